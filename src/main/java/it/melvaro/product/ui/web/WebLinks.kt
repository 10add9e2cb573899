package it.melvaro.product.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri

object WebLinks {
    object WebLinkOpener {
        /** Opens the link in the browser; an empty link opens nothing. */
        fun open(link: String, activity: Activity) {
            if (link.isNotEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
}
