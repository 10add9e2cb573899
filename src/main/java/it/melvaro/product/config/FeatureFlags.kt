/*
 * Fixes the camera and gallery flags on and debug off, and inherits maxItems of 6 from Limits
 * unchanged.
 */
package it.melvaro.product.config

object FeatureFlags : Limits() {
    val isCameraEnabled = true
    val isGalleryEnabled = true
    val isDebugEnabled = false
}
