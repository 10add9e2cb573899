package it.melvaro.product.feature.catalog

class CHandler
