package it.melvaro.product.feature.report

class RBinder
