package it.melvaro.product.feature.update

class UBinder
