package it.melvaro.product.feature.tab.balance

class TBBinder
