/*
 * Wraps a single integer id field, kept for serialization.
 */
package ch.callador.api.api.patch.model

import androidx.annotation.Keep

@Keep
data class Id(val id: Int)
