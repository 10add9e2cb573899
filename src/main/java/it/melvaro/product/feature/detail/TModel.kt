package it.melvaro.product.feature.detail

class TModel
