/*
 * Drives the contacts screen under Robolectric: MainActivity opens it through the contacts menu
 * item, and the screen fills its RecyclerView from a FakeServer created with the test. The test
 * then reads the visible texts and the intents that clicks fire. The list is read only after
 * settle sees rows, because the answers arrive off the main thread.
 */
package it.melvaro.product

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.product.ui.activities.main.MainActivity
import it.melvaro.product.ui.base.ContactScreen
import it.previnet.fondenergia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ContactScreenTest {
    /**
     * Creating FakeServer repoints BuildConfig.ENDPOINT at its own URL, so it must happen before
     * the activities start. It is shut down after each test.
     */
    private val server = FakeServer()

    @After
    fun stop() = server.web.shutdown()

    @Test
    fun rowsComeInTheProviderOrderAndOpenTheirIntents() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).clickMenuItem(R.id.menu_contacts)
        // The screen is built from the exact intent the menu click started, so it gets whatever
        // MainActivity put into it.
        val screen = Robolectric.buildActivity(ContactScreen::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        settle { list.childCount > 0 }
        assertEquals(
            listOf(
                "Sede legale", "Via Roma 1, 00100 Roma (RM)", "Telefono", "06 1234567", "(lun-ven 9-13)",
                "E-mail", "info@fund.example", "PEC", "fondo@pec.fund.example", "Sito web", "www.fund.example",
                "Privacy del sito", "Vai al sito", "Privacy", "Vai al sito", "Documenti", "Vai al sito",
                "Regolamenti", "Vai al sito", "FAQ", "Vai al sito", "Social"
            ), texts(list)
        )
        // Clicks a whole row, or when child is given the child-th view inside that row's
        // contact_item_children group, and returns the fired intent as its action and data.
        fun opens(row: Int, child: Int? = null): String {
            val view = list.getChildAt(row)
            (if (child == null) view else view.findViewById<ViewGroup>(R.id.contact_item_children).getChildAt(child)).performClick()
            return shadowOf(screen).nextStartedActivity.let { "${it.action} ${it.data}" }
        }
        // The address row opens a geo query carrying the address text percent-encoded, with spaces
        // as %20 and the comma as %2C.
        assertEquals("${Intent.ACTION_VIEW} geo:0,0?q=Via%20Roma%201%2C%2000100%20Roma%20(RM)", opens(1))
        assertEquals("${Intent.ACTION_VIEW} https://www.fund.example", opens(5))
        // This row is clicked through its first nested child rather than the row itself.
        assertEquals("${Intent.ACTION_VIEW} https://linkedin.com/company/fund", opens(11, child = 0))
    }
}
