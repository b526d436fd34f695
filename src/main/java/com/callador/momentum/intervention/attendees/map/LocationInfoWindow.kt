/*
 * Supplies the info window for the intervention location marker. getInfoWindow returns null so the
 * default frame is kept, and getInfoContents fills that frame with a layout titled by the location
 * string, with the coordinates' toString text as snippet. Every marker gets the same contents,
 * because the marker argument is not read.
 */
package com.callador.momentum.intervention.attendees.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.androidmapsextensions.GoogleMap
import com.androidmapsextensions.Marker
import com.callador.momentum.R
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel

/**
 * InfoWindow for location of intervention.
 */
class LocationInfoWindow(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    private val coordinates: InterventionDetailCoordinatesDisplayModel
) :
    GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View {
        val v = layoutInflater.inflate(R.layout.info_window_location, null)
        // The non-null assertions throw if the info_window_location layout lacks the title or
        // snippet ids.
        val title = v.findViewById<TextView>(R.id.title)!!
        val snippet = v.findViewById<TextView>(R.id.snippet)!!
        title.text = context.getString(R.string.intervention_location)
        snippet.text = coordinates.toString()
        return v
    }
}
