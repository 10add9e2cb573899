/*
 * Runs the app against the external Python stub instead of the in-process FakeServer, waiting for
 * each stage with settle and dumping texts plus a PNG for each screen. The stub process starts
 * first and is destroyed in finally, even when a settle times out and throws. The bonus screen
 * must finish loading before it is captured. The contacts screen is read once it shows rows or a
 * toast.
 */
package it.melvaro.product

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import it.melvaro.product.bonus.ProductivityBonusFragment
import it.melvaro.product.ui.activities.main.MainActivity
import it.melvaro.product.ui.base.ContactScreen
import it.previnet.fondenergia.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.Socket
import java.net.URI

/**
 * The README's start command (not a test): runs stubs/server.py with the data file -Ddata on the
 * port of BuildConfig.ENDPOINT, starts the app from MainActivity, prints what the bonus screen
 * (and its retry dialog) shows, then opens the contacts screen from the menu and prints its rows.
 * Screenshots: target/bonus.png and target/contacts.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Launcher {
    @Test
    fun start() {
        // The stub listens on the endpoint's own port, so the app reaches it without ENDPOINT
        // being changed. URI.port is -1 when the endpoint has no explicit port, and that value is
        // then passed on as it is.
        val port = URI(BuildConfig.ENDPOINT).port
        // inheritIO lets the stub's own output appear alongside the printed texts.
        val server = ProcessBuilder("python3", "stubs/server.py", System.getProperty("data"), "$port").inheritIO().start()
        try {
            // Polls until a TCP connection succeeds, so the app's first request cannot race the
            // stub's startup.
            settle { runCatching { Socket("localhost", port).close() }.isSuccess }
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The cast holds only while MainActivity puts the bonus fragment directly in the
            // content container.
            val bonus = main.supportFragmentManager.findFragmentById(android.R.id.content) as ProductivityBonusFragment
            // Loading turning false ends the first load. A retry dialog may or may not be up after
            // that, so it is printed only if one exists.
            settle { bonus.viewModel.loadingState().value == false }
            show("bonus", main.window.decorView)
            ShadowDialog.getLatestDialog()?.let { show("retry", it.window!!.decorView) }
            shadowOf(main).clickMenuItem(R.id.menu_contacts)
            val contacts = Robolectric.buildActivity(ContactScreen::class.java, shadowOf(main).nextStartedActivity).setup().get()
            // More than one text means rows arrived, while a toast stands for a load that did not
            // fill the list. The wait ends on either.
            settle { texts(contacts.window.decorView).size > 1 || ShadowToast.getLatestToast() != null }
            ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
            show("contacts", contacts.window.decorView)
        } finally {
            // destroy stops the stub even when an earlier step threw, so no process keeps holding
            // the port.
            server.destroy()
        }
    }

    private fun show(name: String, view: View) {
        println("== $name ==")
        texts(view).forEach { println(it) }
        // Draws the view at its laid-out size. A zero width or height would make createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The target directory must already exist. The quality 100 has no effect, since PNG is
        // lossless.
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/$name.png")
    }
}
