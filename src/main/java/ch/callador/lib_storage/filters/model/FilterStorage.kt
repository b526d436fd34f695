/*
 * Pair of ids held as one JSON entry per active filter.
 */
package ch.callador.lib_storage.filters.model

data class FilterStorage(val filterTypeId: String, val filterId : String)
