package it.melvaro.product.feature.settings.flags

class EModel
