package it.melvaro.product.feature.network.http.json

class NHJHandler
