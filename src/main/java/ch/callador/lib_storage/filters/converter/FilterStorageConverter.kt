/*
 * Gson-based conversion between FilterStorage and its JSON string, used for preference storage.
 */
package ch.callador.lib_storage.filters.converter

import ch.callador.lib_storage.filters.model.FilterStorage
import com.google.gson.Gson

fun FilterStorage.toJsonString(): String = Gson().toJson(this)
fun String.toFilterStorage(): FilterStorage = Gson().fromJson(this, FilterStorage::class.java)
