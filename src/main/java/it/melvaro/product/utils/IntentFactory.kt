package it.melvaro.product.utils

import android.content.Intent
import android.net.Uri

object IntentFactory {
    fun mapsIntent(address: String) = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)))

    fun callIntent(phoneNumber: String) = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))

    fun emailIntent(email: String) = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))

    fun linkedinIntent(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))
}
