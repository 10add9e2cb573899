package it.melvaro.product.utils

import java.text.NumberFormat
import java.util.Locale

/** The amount in euro, written the Italian way (1.234,50 €). */
fun Double.formatCurrency(): String = NumberFormat.getCurrencyInstance(Locale.ITALY).format(this)
