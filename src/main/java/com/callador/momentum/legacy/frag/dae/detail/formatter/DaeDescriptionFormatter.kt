package com.callador.momentum.legacy.frag.dae.detail.formatter

import android.text.Spanned

import com.callador.momentum.legacy.model.TypePoi

/**
 * Format DaePOI attributes giving back a text description to be shown at the user
 */
interface DaeDescriptionFormatter {
    /**
     * Returns styled text; an empty Spanned when no attribute is set.
     */
    fun format(poi: TypePoi.PoiLocation) : Spanned
}
