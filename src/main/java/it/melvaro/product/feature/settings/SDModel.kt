package it.melvaro.product.feature.settings

class SDModel
