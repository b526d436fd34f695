/*
 * Tests DosTaskPostJsonListener end to end against a local JDK HttpServer. The subclass fills url
 * and jsonPostString from the execute parameters before delegating, so the real POST goes to the
 * server. The server records the method, Content-Type and body it receives and answers 401 with
 * "{}". The listener result, delivered on the main looper, must then be (true, 7, "{}").
 */
package com.callador.networking.task

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DosTaskPostJsonListenerTest {

    @Test
    fun postsTheJsonAsUtf8AndHandsBackTheReply() {
        var seen: List<String>? = null
        // Port 0 lets the system choose a free port, which is read back from server.address when
        // building the URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/v1/auth") { ex ->
            seen = listOf(ex.requestMethod, ex.requestHeaders.getFirst("Content-Type"), ex.requestBody.readBytes().toString(Charsets.UTF_8))
            // A content length of 2 matches the two bytes of "{}" written next.
            ex.sendResponseHeaders(401, 2)
            ex.responseBody.use { it.write("{}".toByteArray()) }
        }
        server.start()
        var result: List<Any?>? = null
        // Set up the way the app's tasks do it: url and body from the execute parameters.
        val task = object : DosTaskPostJsonListener(RuntimeEnvironment.getApplication(), DosCompleteListener { ok, code, body ->
            result = listOf(ok, code, body)
        }, 7) {
            override fun doInBackground(vararg params: String?): Boolean? {
                url = params[0]
                jsonPostString = params[1]
                return super.doInBackground(*params)
            }
        }
        try {
            // get blocks until doInBackground finishes and fails the test after 10 seconds; the
            // finally then stops the server at once, even on failure.
            task.execute("http://127.0.0.1:${server.address.port}/api/v1/auth", "{\"email\":\"zoë@example.org\"}").get(10, TimeUnit.SECONDS)
        } finally {
            server.stop(0)
        }
        // The listener is called from onPostExecute on the main thread, so the main looper must be
        // idled before reading result.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("POST", "application/json; charset=UTF-8", "{\"email\":\"zoë@example.org\"}"), seen)
        // Any HTTP status counts once a body was read.
        assertEquals(listOf(true, 7, "{}"), result)
    }
}
