package it.melvaro.product.feature.network.http.log

class NHLModel
