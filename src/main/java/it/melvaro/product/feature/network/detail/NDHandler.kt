package it.melvaro.product.feature.network.detail

class NDHandler
