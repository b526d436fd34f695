/*
 * Turns InterventionDetail into JSON text and back with Gson, the format the detail repository
 * stores as preference strings.
 */
package ch.callador.lib_storage.intervention.details.converter

import ch.callador.core.intervention.detail.model.InterventionDetail
import com.google.gson.Gson

internal fun InterventionDetail.toJsonString(): String =
    Gson().toJson(this)

internal fun String.toInterventionDetail(): InterventionDetail =
    Gson().fromJson(this, InterventionDetail::class.java)
