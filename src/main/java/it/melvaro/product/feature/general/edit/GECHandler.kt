package it.melvaro.product.feature.general.edit

class GECHandler
