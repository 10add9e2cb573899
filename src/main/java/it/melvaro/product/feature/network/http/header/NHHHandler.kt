package it.melvaro.product.feature.network.http.header

class NHHHandler
