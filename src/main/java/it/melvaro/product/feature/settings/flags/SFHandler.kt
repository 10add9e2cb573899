package it.melvaro.product.feature.settings.flags

class SFHandler
