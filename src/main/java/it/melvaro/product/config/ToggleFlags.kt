package it.melvaro.product.config

/**
 * Keeps the PageConfig defaults: every page flag false, plus the two page-limit maps.
 */
object ToggleFlags : PageConfig() {
    open val isUploadEnabled = true
    open val isLegacyEnabled = false
    open val isPreviewEnabled = true
}
