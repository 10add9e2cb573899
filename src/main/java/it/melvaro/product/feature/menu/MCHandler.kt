package it.melvaro.product.feature.menu

class MCHandler
