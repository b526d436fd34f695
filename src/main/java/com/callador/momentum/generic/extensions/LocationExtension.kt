/*
 * Converts an Android Location to a Maps LatLng, keeping only latitude and longitude.
 */
package com.callador.momentum.generic.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng

fun Location.toLatLng(): LatLng = LatLng(this.latitude, this.longitude)
