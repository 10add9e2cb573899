package it.melvaro.product.feature.entry

class EDModel
