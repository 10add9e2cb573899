package it.melvaro.product.feature.query.criteria

class QCBinder
