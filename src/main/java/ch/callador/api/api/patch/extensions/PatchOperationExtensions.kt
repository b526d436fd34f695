/*
 * Serializes a patch step with Gson and then reparses that text into an org.json JSONObject.
 */
package ch.callador.api.api.patch.extensions

import androidx.annotation.Keep
import ch.callador.api.api.patch.PatchOperation
import com.google.gson.GsonBuilder
import org.json.JSONObject

@Keep
internal fun <T> PatchOperation<T>.toJsonObject(): JSONObject {
    // Gson's default builder skips null fields, so a null value is left out.
    val json = GsonBuilder().create().toJson(this, PatchOperation::class.java)
    return JSONObject(json)
}
