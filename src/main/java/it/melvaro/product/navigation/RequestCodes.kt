package it.melvaro.product.navigation

/** The request codes of the screens started for a result. */
enum class RequestCodes(private val code: Int) {
    BonusRequest(1001);

    fun code() = code
}
