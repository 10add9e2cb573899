package it.melvaro.product.config

/** How many pages a document type may and must have. */
class PageLimits(val maxPages: Int, val minPages: Int)
