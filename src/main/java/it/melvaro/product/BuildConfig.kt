package it.melvaro.product

/**
 * The build's settings. ENDPOINT (the server's address) and FLAVOR are read from the system
 * properties product.endpoint and product.flavor, which pom.xml sets.
 */
object BuildConfig {
    const val APPLICATION_ID = "it.previnet.fondenergia"

    @JvmField
    var FLAVOR: String = System.getProperty("product.flavor")

    @JvmField
    var ENDPOINT: String = System.getProperty("product.endpoint")
}
