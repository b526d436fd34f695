/*
 * Pair of a nullable String value with a changeable previous value.
 */
package ch.callador.core.generic.data_class

data class StringPair(override val value: String?, override var oldValue: String?) : GenericPair<String>
