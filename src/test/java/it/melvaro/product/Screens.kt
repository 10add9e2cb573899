/*
 * Shared helpers for the Robolectric tests: a poll loop that advances the main looper, a collector
 * of visible texts, and an in-process HTTP server fed from the example data file. FakeServer
 * rewrites BuildConfig.ENDPOINT when it is constructed, so it must exist before any activity makes
 * a request.
 */
package it.melvaro.product

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/** The README's example data file, which stubs/server.py serves. */
val example = JSONObject(File("stubs/example.json").readText())

/** Runs the main looper until done() holds: the server's answers come from another thread. */
fun settle(done: () -> Boolean) {
    // Up to 400 rounds of 50 ms looper time plus 10 ms real sleep come to about 20 s of virtual
    // time and 4 s of real time before it gives up.
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // done is checked only after idling, so a condition that already holds still costs one
        // round.
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("the screen did not settle")
}

/** The texts that a person sees in the view, in layout order. */
fun texts(view: View): List<String> = when {
    // A hidden or gone parent hides its whole subtree, because recursion stops at it.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** A server that answers each path with its JSON body, and 404 where it has none. */
class FakeServer {
    val web = MockWebServer()
    val answers = ConcurrentHashMap<String, String>()
    /**
     * The delay is read when each request is dispatched, so changing it affects only later
     * requests.
     */
    var delayMillis = 0L

    init {
        web.dispatcher = object : Dispatcher() {
            // Matches the full request path, query string included, so a request with parameters
            // finds no answer and gets 404.
            override fun dispatch(request: RecordedRequest) = answers[request.path]
                ?.let { MockResponse().setBody(it).setBodyDelay(delayMillis, TimeUnit.MILLISECONDS) }
                ?: MockResponse().setResponseCode(404)
        }
        // Seeds /me, /bonus and /contacts from the example file's top-level keys. A missing key
        // makes JSONObject.get throw.
        for (key in listOf("me", "bonus", "contacts")) answers["/$key"] = example[key].toString()
        // Points the app's endpoint at this server, so requests built from ENDPOINT reach the
        // dispatcher above.
        BuildConfig.ENDPOINT = web.url("/").toString()
    }
}
