package it.melvaro.product.utils.variant

/** The certificate of the "collaudo" flavour's server: the system property product.certificate. */
object BuildVariant {
    fun getCertificate(): String? = System.getProperty("product.certificate")
}
