/*
 * Defines an open maxItems default of 6, which FeatureFlags inherits without overriding.
 */
package it.melvaro.product.config

open class Limits {
    open val maxItems = 6
}
