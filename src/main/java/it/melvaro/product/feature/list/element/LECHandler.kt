package it.melvaro.product.feature.list.element

class LECHandler
