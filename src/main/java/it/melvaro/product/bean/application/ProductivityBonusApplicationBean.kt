package it.melvaro.product.bean.application

import it.melvaro.product.bean.application.basebean.ApplicationBean

class ProductivityBonusApplicationBean(
    val list: MutableList<ProductivityBonusItem>? = null,
    val bonusEnabled: Boolean? = null
) : ApplicationBean()

class ProductivityBonusItem(val year: Int, val bonusValue: Double? = null, val barcode: String? = null)
