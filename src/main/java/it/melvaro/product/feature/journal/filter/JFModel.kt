package it.melvaro.product.feature.journal.filter

class JFModel
