package ch.callador.core.generic.extensions

import ch.callador.core.generic.data_class.GenericPair

/**
 * Update oldValue with value as new reference.
 *
 * For example:
 *
 *  <code>
 *  val pair = GenericPair(2f)
 *  pair.value = 3f
 *  pair.updateOldValue()
 *  </code>
 *
 *   oldValue and value references the same instance.
 */
fun <T> GenericPair<T>.updateOldValue() {
    // Assigns the same reference, so a later mutation through value also shows through oldValue
    // for mutable types.
    oldValue = value
}
