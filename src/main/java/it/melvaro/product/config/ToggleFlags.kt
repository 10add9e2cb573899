/*
 * Provides a PageConfig singleton that keeps the inherited false page flags and maps, and adds
 * three fixed toggles.
 */
package it.melvaro.product.config

object ToggleFlags : PageConfig() {
    val isUploadEnabled = true
    val isLegacyEnabled = false
    val isPreviewEnabled = true
}
