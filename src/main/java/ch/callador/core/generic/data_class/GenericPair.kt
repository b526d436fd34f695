/*
 * Sealed, serializable pair of a fixed value and a changeable previous value.
 */
package ch.callador.core.generic.data_class

import java.io.Serializable

sealed interface GenericPair<T> : Serializable {
    val value: T?

    var oldValue: T?
}
