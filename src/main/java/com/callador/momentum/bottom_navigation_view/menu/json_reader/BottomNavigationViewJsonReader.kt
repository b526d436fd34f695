/*
 * Loads the bottom navigation menu by reading the bundled asset json_menu.txt into one string and
 * letting Gson map it onto BottomNavigationViewStructure.
 */
package com.callador.momentum.bottom_navigation_view.menu.json_reader

import android.content.Context
import com.callador.momentum.bottom_navigation_view.menu.model.BottomNavigationViewStructure
import com.google.gson.GsonBuilder

object BottomNavigationViewJsonReader {
    fun read(context: Context): BottomNavigationViewStructure {
        // use closes the reader even if reading throws; a missing asset makes open throw an
        // IOException.
        val json: String = context.assets.open("json_menu.txt").bufferedReader().use { it.readText() }
        val gson = GsonBuilder().create()
        return gson.fromJson(json, BottomNavigationViewStructure::class.java)
    }
}
