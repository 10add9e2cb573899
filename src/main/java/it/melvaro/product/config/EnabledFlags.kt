/*
 * Provides a BaseFlags singleton whose only added flag, isEnabled, is fixed at true.
 */
package it.melvaro.product.config

object EnabledFlags : BaseFlags() {
    val isEnabled = true
}
