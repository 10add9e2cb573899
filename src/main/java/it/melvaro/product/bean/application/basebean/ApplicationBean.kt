package it.melvaro.product.bean.application.basebean

/** Base of the beans that the server sends. */
open class ApplicationBean
