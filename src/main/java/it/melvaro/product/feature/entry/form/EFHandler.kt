package it.melvaro.product.feature.entry.form

class EFHandler
