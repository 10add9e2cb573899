package it.melvaro.product.utils.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layout: Int): View =
    LayoutInflater.from(context).inflate(layout, this, false)

/** Shows the text, or hides the view when there is none. */
fun TextView.show(text: String?) {
    this.text = text
    visibility = if (text == null) View.GONE else View.VISIBLE
}
