package it.melvaro.product.feature.journal.entry.archive

class JEABinder
