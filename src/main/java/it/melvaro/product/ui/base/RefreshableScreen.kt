package it.melvaro.product.ui.base

/** A screen whose data is loaded anew each time it is created. */
interface RefreshableScreen {
    fun shouldRefresh(): Boolean = true
}
