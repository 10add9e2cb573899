package it.melvaro.product

import it.previnet.fondenergia.R

/** The ids of the views that the bonus screen looks up. */
object ViewIds {
    const val bonus_item_year = R.id.bonus_item_year
    const val bonus_item_value = R.id.bonus_item_value
    const val bonus_item_status = R.id.bonus_item_status
    const val fragment_bonus_recycler = R.id.fragment_bonus_recycler
    const val fragment_bonus_recycler_header = R.id.fragment_bonus_recycler_header
    const val fragment_bonus_ok_container = R.id.fragment_bonus_ok_container
    const val fragment_bonus_ok_image = R.id.fragment_bonus_ok_image
}
