/*
 * Pair of a nullable Double value with a changeable previous value.
 */
package ch.callador.core.generic.data_class

data class DoublePair(override val value: Double?, override var oldValue: Double?) : GenericPair<Double>
