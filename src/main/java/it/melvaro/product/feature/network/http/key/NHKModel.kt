package it.melvaro.product.feature.network.http.key

class NHKModel
