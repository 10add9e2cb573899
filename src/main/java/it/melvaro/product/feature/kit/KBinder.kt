package it.melvaro.product.feature.kit

class KBinder
