package it.melvaro.product.feature.journal

class JCHandler
