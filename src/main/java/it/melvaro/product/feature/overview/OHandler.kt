package it.melvaro.product.feature.overview

class OHandler
