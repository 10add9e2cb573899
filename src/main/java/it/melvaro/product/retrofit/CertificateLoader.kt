package it.melvaro.product.retrofit

import okhttp3.CertificatePinner
import java.io.InputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

object CertificateLoader {
    /** The pin ("sha256/...") of the X.509 certificate read from the stream, which it closes. */
    fun pin(stream: InputStream): String = stream.use {
        CertificatePinner.pin(CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate)
    }
}
