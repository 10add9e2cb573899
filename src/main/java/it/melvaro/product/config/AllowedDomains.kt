/*
 * Holds a fixed list of three host names and returns it from the getDomains override of
 * BaseDomains.
 */
package it.melvaro.product.config

object AllowedDomains : BaseDomains() {
    private val domains = listOf<String>(
            "www.fund.example",
            "portal.vendor.example",
            "linkedin.com"
    )

    override fun getDomains(): List<String> {
        return domains
    }
}
