package it.melvaro.product.feature.general.edit.extra

class GEEBinder
