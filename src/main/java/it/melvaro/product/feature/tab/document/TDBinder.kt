package it.melvaro.product.feature.tab.document

class TDBinder
