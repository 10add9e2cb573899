package it.melvaro.product.feature.web

class WebHandler
