package it.melvaro.product.extensions

fun <T> value(value: T): T = value
