package it.melvaro.product.bean.application

import it.melvaro.product.bean.application.basebean.ApplicationBean

/** The fund's contacts, as the contacts screen shows them. */
class ContactApplicationBean(
    val registeredOffice: RegisteredOffice? = null,
    val email: String? = null,
    val webSiteLink: String? = null,
    val privacyWebsiteLink: String? = null,
    val privacyLink: String? = null,
    val documentsLink: String? = null,
    val onlineRegistrationLink: String? = null,
    val linkFaq: String? = null,
    val linkedinLink: String? = null
) : ApplicationBean() {
    class RegisteredOffice(
        val address: String? = null,
        val zipCode: String? = null,
        val city: String? = null,
        val provinceCode: String? = null,
        val phoneNumber: String? = null,
        val openinghoursString: String? = null,
        val email: String? = null
    )
}
