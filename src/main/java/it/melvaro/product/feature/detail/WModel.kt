package it.melvaro.product.feature.detail

class WModel
