package it.melvaro.product.feature.tab.event

class TEBinder
