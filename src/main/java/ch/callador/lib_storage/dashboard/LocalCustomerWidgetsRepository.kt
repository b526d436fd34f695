/*
 * Loads the dashboard widget list from a JSON asset. readJSON reads the named file into a
 * WidgetsListDTO with Gson, and getCustomerWidgets turns each entry's type into a Widget in file
 * order. The file is read again on every call.
 */
package ch.callador.lib_storage.dashboard

import android.content.res.AssetManager
import ch.callador.core.dashboard.model.Widget
import ch.callador.core.dashboard.repository.CustomerWidgetsRepository
import ch.callador.lib_storage.dashboard.dto.WidgetsListDTO
import com.google.gson.GsonBuilder

class LocalCustomerWidgetsRepository(private val assetManager: AssetManager, private val widgetsJSONFileName: String): CustomerWidgetsRepository {

    override fun getCustomerWidgets(): List<Widget> {
        return readJSON().widgets.map {
            // valueOf needs an exact enum constant name and throws IllegalArgumentException for
            // any other type string.
            Widget.valueOf(it.type)
        }
    }

    private fun readJSON(): WidgetsListDTO {
        val inputStream = assetManager.open(widgetsJSONFileName)

        val widgetsJSON = inputStream.bufferedReader().use { it.readText() }

        return GsonBuilder().create().fromJson(widgetsJSON, WidgetsListDTO::class.java)
    }

}
