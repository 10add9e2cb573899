package it.melvaro.product.navigation

object ContributionActions {
    /** The contribution flows, each with the request code its screen is started for. */
    enum class Action(val requestCode: RequestCodes) {
        ADD_BONUS(RequestCodes.BonusRequest)
    }
}
