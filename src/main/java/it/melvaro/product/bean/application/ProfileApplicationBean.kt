package it.melvaro.product.bean.application

import it.melvaro.product.bean.application.basebean.ApplicationBean

/** The member's profile. */
class ProfileApplicationBean(val profileComplete: Boolean? = null) : ApplicationBean()
