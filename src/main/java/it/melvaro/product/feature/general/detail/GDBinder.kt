package it.melvaro.product.feature.general.detail

class GDBinder
