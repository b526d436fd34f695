/*
 * Holds one patch step: operation name, target path and optional value.
 */
package ch.callador.api.api.patch

import androidx.annotation.Keep

@Keep
data class PatchOperation<T>(
    val op: String,
    val path: String,
    val value: T? = null
)
