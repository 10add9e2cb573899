package it.melvaro.product.config

abstract class BaseDomains {
    abstract fun getDomains(): List<String>
}
