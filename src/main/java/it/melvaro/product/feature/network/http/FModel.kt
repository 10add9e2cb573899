package it.melvaro.product.feature.network.http

class FModel
