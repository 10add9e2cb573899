package it.melvaro.product.feature.query

class QueryHandler
