package it.melvaro.product.feature.general

class GAHandler
