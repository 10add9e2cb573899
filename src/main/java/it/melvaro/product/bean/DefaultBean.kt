package it.melvaro.product.bean

import it.melvaro.product.bean.application.basebean.ApplicationBean

/** A bean with no data: NULL stands for a load in progress. */
class DefaultBean : ApplicationBean() {
    companion object {
        val NULL = DefaultBean()
    }
}
