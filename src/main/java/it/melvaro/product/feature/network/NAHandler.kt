package it.melvaro.product.feature.network

class NAHandler
