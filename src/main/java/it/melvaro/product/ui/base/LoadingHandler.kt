package it.melvaro.product.ui.base

interface LoadingHandler {
    fun showLoading()

    fun hideLoading()
}
