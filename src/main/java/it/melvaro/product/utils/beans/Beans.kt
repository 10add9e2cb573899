package it.melvaro.product.utils.beans

import it.melvaro.product.bean.application.ProductivityBonusApplicationBean
import it.melvaro.product.bean.application.ProfileApplicationBean

fun ProductivityBonusApplicationBean.isBonusEnabled() = bonusEnabled == true

/** Drops the null rows that a JSON list holding nulls gives. */
fun ProductivityBonusApplicationBean.validateBonus() {
    list?.removeAll { it == null }
}

fun ProfileApplicationBean.isProfileComplete() = profileComplete == true
