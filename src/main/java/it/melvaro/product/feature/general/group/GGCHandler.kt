package it.melvaro.product.feature.general.group

class GGCHandler
