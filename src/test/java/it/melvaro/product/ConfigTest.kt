/*
 * Checks the page limits that ToggleFlags keeps for each document type, each read as a max and min
 * pair, and that ExtraFlags reports itself enabled.
 */
package it.melvaro.product

import it.melvaro.product.bean.application.request.DocumentItemPageToUploadAB.Companion.DOC_UPLOAD_TYPE
import it.melvaro.product.config.ExtraFlags
import it.melvaro.product.config.ToggleFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigTest {
    @Test
    fun pageLimitsAreLookedUpByDocumentTypeAndExtrasAnswerIsEnabled() {
        val identity = DOC_UPLOAD_TYPE.DOCUMENTO_IDENTITA.type
        val signed = DOC_UPLOAD_TYPE.DOCUMENTO_FIRMATO.type
        // The identity type allows at most 2 pages and at least 1, and it is absent from the
        // signed map. The signed type has no identity entry, so its 4 and 1 come only from
        // signedPagesByType.
        assertEquals(listOf(2, 1), ToggleFlags.identityPagesByType[identity]!!.run { listOf(maxPages, minPages) })
        assertNull(ToggleFlags.identityPagesByType[signed])
        assertEquals(listOf(4, 1), ToggleFlags.signedPagesByType[signed]!!.run { listOf(maxPages, minPages) })
        assertTrue(ExtraFlags.isEnabled())
    }
}
