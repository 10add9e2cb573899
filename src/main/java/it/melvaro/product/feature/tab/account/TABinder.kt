package it.melvaro.product.feature.tab.account

class TABinder
