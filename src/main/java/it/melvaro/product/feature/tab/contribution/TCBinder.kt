package it.melvaro.product.feature.tab.contribution

class TCBinder
