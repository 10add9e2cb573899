package it.melvaro.product.feature.tab.fund

class TFBinder
