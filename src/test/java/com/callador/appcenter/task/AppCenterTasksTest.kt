/*
 * Runs two app-center tasks against the JDK's HTTP server on a free local port. Each test
 * registers a handler that records the exchange and replies with a fixed body. It then subclasses
 * the task to swap the app-center host in its URL for the local server, executes it and waits for
 * it. Running the main looper afterwards delivers the result, which the listener stores as success
 * flag, task code and body.
 */
package com.callador.appcenter.task

import android.os.Looper
import com.callador.appcenter.manager.DosAppCenterUrlBuilder
import com.callador.dostools.app.DosBootStrapper
import com.callador.networking.task.DosCompleteListener
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream

/** The app-center tasks against a local server: their own URL, with the host swapped for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DosBootStrapper::class)
class AppCenterTasksTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port; the server starts as soon as the test object is
     * built, and stop shuts it down after each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
    private var request: HttpExchange? = null
    private var result: List<Any?>? = null
    /**
     * The listener keeps its three arguments in one list so a test compares them at once.
     */
    private val listener = DosCompleteListener { ok, code, body -> result = listOf(ok, code, body) }

    /**
     * Only the fixed app-center prefix is replaced; path and query stay as the task built them.
     */
    private fun local(url: String) = url.replace("http://appcenter.example/", "http://127.0.0.1:${server.address.port}/")

    /**
     * The handler stores the exchange for later checks, marks the body as gzip when asked, and
     * sends 200 with the exact byte length.
     */
    private fun reply(path: String, body: ByteArray, gzip: Boolean = false) = server.createContext(path) { ex ->
        request = ex
        if (gzip) ex.responseHeaders.add("Content-Encoding", "gzip")
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun beaconAsksForGzipAndHandsBackTheBody() {
        val json = "{\"success\":true,\"data\":{\"zone\":\"z1\"}}"
        // The body is gzip-compressed and labelled so, and the expected result is the plain JSON,
        // so the task must decompress it.
        reply("/api/Beacon", ByteArrayOutputStream().also { GZIPOutputStream(it).use { g -> g.write(json.toByteArray()) } }.toByteArray(), true)
        val task = object : DosTaskBeacon(app, listener, TASK_CODE, "z1") {
            // The URL is swapped inside doInBackground, just before the parent's request runs; the
            // second test swaps it in onPreExecute instead.
            override fun doInBackground(vararg params: String?): Boolean? {
                url = local(url)
                return super.doInBackground(*params)
            }
        }
        // get waits up to ten seconds for the background work; idling the main looper then runs
        // the post-execute callback that calls the listener.
        task.execute().get(10, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()

        // The query carries the app id and the zone id passed to the task.
        assertEquals("appId=com.callador.momentum&zoneId=z1", request!!.requestURI.rawQuery)
        assertEquals("gzip", request!!.requestHeaders.getFirst("Accept-Encoding"))
        assertEquals(listOf(true, DosTaskBeacon.TASK_CODE, json), result)
    }

    @Test
    fun deviceAppInfoSendsTheAppParams() {
        reply("/api/App", "{}".toByteArray())
        val task = object : DosTaskDeviceAppInfo(app, listener) {
            override fun onPreExecute() {
                super.onPreExecute()
                url = local(url)
            }
        }
        task.execute().get(10, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()

        // The app-info task sends exactly the query string the URL builder makes.
        assertEquals(DosAppCenterUrlBuilder.getAppParams(app), request!!.requestURI.rawQuery)
        assertEquals(listOf(true, DosTaskDeviceAppInfo.TASK_CODE, "{}"), result)
        // A successful run also shows a toast.
        assertTrue(ShadowToast.showedToast("EPIC WIN"))
    }
}
