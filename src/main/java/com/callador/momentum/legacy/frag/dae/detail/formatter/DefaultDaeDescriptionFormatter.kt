/*
 * Turns a point's phone, site, timetable and access fields into one labelled HTML text, then
 * parses it into a Spanned for display.
 */
package com.callador.momentum.legacy.frag.dae.detail.formatter

import android.content.Context
import android.text.Spanned

import androidx.core.text.HtmlCompat

import com.callador.momentum.R
import com.callador.momentum.legacy.model.TypePoi
import com.callador.momentum.legacy.utils.PolUtils

class DefaultDaeDescriptionFormatter(
        private val context: Context,
) : DaeDescriptionFormatter {
    /**
     * Fields are appended in a fixed order and skipped when null or empty, so a point with none of
     * them yields an empty Spanned; values are appended unescaped, so any markup inside them is
     * parsed too.
     */
    override fun format(poi: TypePoi.PoiLocation): Spanned {
        val builder = StringBuilder()

        if (!poi.phone.isNullOrEmpty()) {
            builder.append(PolUtils.b(context.getString(R.string.uiHomeDaeDetail_text_phone))).append(poi.phone).append("<br>")
        }

        if (!poi.siteNotes.isNullOrEmpty()) {
            builder.append(PolUtils.b(context.getString(R.string.uiHomeDaeDetail_text_sitenotes))).append(poi.siteNotes).append("<br>")
        }

        if (!poi.timetableNotes.isNullOrEmpty()) {
            builder.append(PolUtils.b(context.getString(R.string.uiHomeDaeDetail_text_timetable))).append(poi.timetableNotes).append("<br>")
        }

        if (!poi.accessNotes.isNullOrEmpty()) {
            builder.append(PolUtils.b(context.getString(R.string.uiHomeDaeDetail_text_access_notes))).append(poi.accessNotes).append("<br>")
        }

        // Turning each CR LF pair into <br> keeps multi-line notes on separate lines, e.g. notes
        // "a" CR LF "b" become "a<br>b"; a bare LF is left as it is.
        return HtmlCompat.fromHtml(builder.toString().replace(oldValue = "\r\n", newValue = "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
