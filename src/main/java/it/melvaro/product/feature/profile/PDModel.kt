package it.melvaro.product.feature.profile

class PDModel
