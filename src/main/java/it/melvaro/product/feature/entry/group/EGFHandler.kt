package it.melvaro.product.feature.entry.group

class EGFHandler
