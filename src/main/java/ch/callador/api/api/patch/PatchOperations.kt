/*
 * Exposes an ordered list of patch steps that share one value type.
 */
package ch.callador.api.api.patch

import androidx.annotation.Keep

@Keep
interface PatchOperations<T> {
    val operations: List<PatchOperation<T>>
}
