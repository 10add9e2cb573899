/*
 * Provides a BaseExtras singleton that fixes the overridden isExtraEnabled flag at true.
 */
package it.melvaro.product.config

object ExtraFlags : BaseExtras() {
    override val isExtraEnabled: Boolean = true
}
