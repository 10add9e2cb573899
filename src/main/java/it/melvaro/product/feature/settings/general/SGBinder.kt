package it.melvaro.product.feature.settings.general

class SGBinder
