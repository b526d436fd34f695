/*
 * Checks that the app-center query string and the device object carry the same parameters with the
 * same values.
 */
package com.callador.appcenter.manager

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DosAppCenterUrlBuilderTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun typeDeviceCarriesTheAppParamsOfEveryUrl() {
        // The query string is attached to a dummy host so that Uri can parse its parameters.
        val query = Uri.parse("http://host/?" + DosAppCenterUrlBuilder.getAppParams(app))
        // Gson turns the device object into a JSON object whose field names match the query
        // parameter names.
        val device = Gson().toJsonTree(DosAppCenterUrlBuilder.getAppParamsTypeDevice(app)) as JsonObject

        val names = listOf("appId", "appVersion", "osName", "osVersion", "model", "deviceName", "uuid", "lang", "debug")
        // The parameters must appear in exactly this order.
        assertEquals(names, query.queryParameterNames.toList())
        assertEquals("com.callador.momentum", query.getQueryParameter("appId"))
        // 36 characters is the length of a UUID string with hyphens.
        assertEquals(36, query.getQueryParameter("uuid")!!.length)
        for (name in names) {
            // Each query value must equal the device field of the same name; the name serves as
            // the failure message.
            assertEquals(name, query.getQueryParameter(name), device.get(name).asString)
        }
    }
}
