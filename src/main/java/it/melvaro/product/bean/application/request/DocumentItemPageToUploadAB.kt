package it.melvaro.product.bean.application.request

import it.melvaro.product.bean.application.basebean.ApplicationBean

class DocumentItemPageToUploadAB : ApplicationBean() {
    companion object {
        enum class DOC_UPLOAD_TYPE(val type: String) {
            DOCUMENTO_IDENTITA("DOCUMENTO_IDENTITA"),
            DOCUMENTO_FIRMATO("DOCUMENTO_FIRMATO")
        }
    }
}
