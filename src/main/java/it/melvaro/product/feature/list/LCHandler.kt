package it.melvaro.product.feature.list

class LCHandler
