/*
 * Defines open page flags, all false by default, and two mutable HashMaps from upload-type strings
 * to PageLimits, built anew for each instance. The identity type maps to PageLimits(2, 1) in both
 * maps, and only signedPagesByType also holds the signed type, with PageLimits(4, 1).
 */
package it.melvaro.product.config

import it.melvaro.product.bean.application.request.DocumentItemPageToUploadAB

open class PageConfig {
    open val isSinglePageEnabled = false
    open val isFrontPageEnabled = false
    open val isBackPageEnabled = false
    open val isSignedPageEnabled = false
    open val isMultiPageEnabled = false

    open val identityPagesByType = hashMapOf<String, PageLimits>(
        DocumentItemPageToUploadAB.Companion.DOC_UPLOAD_TYPE.DOCUMENTO_IDENTITA.type to PageLimits(2, 1))
    open val signedPagesByType = hashMapOf<String, PageLimits>(
        DocumentItemPageToUploadAB.Companion.DOC_UPLOAD_TYPE.DOCUMENTO_IDENTITA.type to PageLimits(2, 1),
        DocumentItemPageToUploadAB.Companion.DOC_UPLOAD_TYPE.DOCUMENTO_FIRMATO.type to PageLimits(4, 1))
}
