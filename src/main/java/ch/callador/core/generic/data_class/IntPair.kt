/*
 * Pair of a nullable Int value with a changeable previous value.
 */
package ch.callador.core.generic.data_class

data class IntPair(override val value: Int?, override var oldValue: Int?) : GenericPair<Int>
