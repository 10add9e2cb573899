package it.melvaro.product

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import it.melvaro.product.bean.application.ProductivityBonusApplicationBean
import it.melvaro.product.bean.application.ProductivityBonusItem
import it.melvaro.product.bonus.ProductivityBonusFragment
import it.melvaro.product.ui.activities.fullscreen.FullscreenActivity
import it.melvaro.product.ui.activities.main.MainActivity
import it.previnet.fondenergia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BonusScreenTest {
    private val server = FakeServer()
    private val started = ArrayList<ActivityController<MainActivity>>()

    @After
    fun stop() {
        started.forEach { it.close() }
        server.web.shutdown()
    }

    /** Starts the app and waits for the bonus to load. */
    private fun open(settled: Boolean = true): ProductivityBonusFragment {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started.add(controller)
        val fragment = controller.get().supportFragmentManager.findFragmentById(android.R.id.content)
        fragment as ProductivityBonusFragment
        if (settled) settle { fragment.viewModel.loadingState().value == false }
        return fragment
    }

    private fun ProductivityBonusFragment.find(id: Int) = requireView().findViewById<View>(id)

    private fun ProductivityBonusFragment.rows() = texts(find(R.id.fragment_bonus_recycler))

    @Test
    fun rowsShowYearValueAndToConfirmWithoutBarcode() {
        val fragment = open()
        assertEquals(listOf("2025", "1.250,50\u00a0€", "2026", "Da confermare", "980,00\u00a0€"), fragment.rows())
        assertEquals(View.GONE, fragment.find(R.id.fragment_bonus_ok_container).visibility)
    }

    @Test
    fun emptyListShowsTheSuccessState() {
        server.answers["/bonus"] = """{"bonus_enabled": true, "list": []}"""
        val fragment = open()
        assertEquals(View.VISIBLE, fragment.find(R.id.fragment_bonus_ok_container).visibility)
        assertEquals(View.GONE, fragment.find(R.id.fragment_bonus_recycler).visibility)
    }

    @Test
    fun failedLoadShowsTheRetryDialogAndRetryLoadsAgain() {
        server.answers.remove("/bonus")
        val fragment = open()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("HTTP 404 Client Error", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        server.answers["/bonus"] = example["bonus"].toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { fragment.rows().size == 5 }
    }

    @Test
    fun addIsOfferedWhenBonusEnabledAndProfileCompleteAndItsResultReReadsTheBonus() {
        server.answers["/me"] = """{"profile_complete": false}"""
        assertEquals(View.GONE, open().find(R.id.base_bonus_add).visibility)
        server.answers["/me"] = example["me"].toString()
        server.answers["/bonus"] = """{"bonus_enabled": false, "list": []}"""
        assertEquals(View.GONE, open().find(R.id.base_bonus_add).visibility)
        server.answers["/bonus"] = example["bonus"].toString()
        val fragment = open()
        fragment.find(R.id.base_bonus_add).performClick()
        val activity = shadowOf(fragment.requireActivity())
        val intent = activity.nextStartedActivityForResult.intent
        assertEquals(FullscreenActivity::class.java.name, intent.component!!.className)
        fragment.viewModel.bonusData().value =
            ProductivityBonusApplicationBean(mutableListOf(ProductivityBonusItem(2020, 1.0, "1")), true)
        settle { fragment.rows() == listOf("2020", "1,00\u00a0€") }
        activity.receiveResult(intent, Activity.RESULT_OK, null)
        settle { fragment.rows().size == 5 }
    }

    @Test
    fun recyclerHeightLeavesOutHeaderTwoMarginsAndOnePadding() {
        val fragment = open()
        (fragment.viewModel.recyclerHeight as MutableLiveData).value = 1000
        val header = fragment.find(R.id.fragment_bonus_recycler_header).height
        assertEquals(1000 - (header + 2 * 16 + 24), fragment.find(R.id.fragment_bonus_recycler).layoutParams.height)
    }

    @Test
    fun loaderShowsWhileLoadingAndALoadInProgressIsNotStartedTwice() {
        server.delayMillis = 500
        val fragment = open(settled = false)
        assertEquals(View.VISIBLE, fragment.find(R.id.base_bonus_loader).visibility)
        fragment.viewModel.loadBonus(fragment.shouldRefresh())
        settle { fragment.viewModel.loadingState().value == false }
        assertEquals(View.GONE, fragment.find(R.id.base_bonus_loader).visibility)
        assertEquals(2, server.web.requestCount)
        fragment.viewModel.loadBonus(fragment.shouldRefresh())
        settle { fragment.viewModel.loadingState().value == false }
        assertEquals(4, server.web.requestCount)
    }
}
