package it.melvaro.product.ui.base

interface ErrorHandler {
    /** Shows the message with a retry button, which runs onSuccess. */
    fun showRetryDialog(message: String?, onSuccess: () -> Unit)
}

/** What a view model posts on EventBus for its screen to show the retry dialog. */
class RetryRequest(val message: String?, val onSuccess: () -> Unit)
