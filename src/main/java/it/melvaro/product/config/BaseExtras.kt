package it.melvaro.product.config

abstract class BaseExtras {
    open val isExtraEnabled: Boolean = false

    fun isEnabled() = isExtraEnabled
}
