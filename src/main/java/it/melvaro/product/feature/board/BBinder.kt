package it.melvaro.product.feature.board

class BBinder
