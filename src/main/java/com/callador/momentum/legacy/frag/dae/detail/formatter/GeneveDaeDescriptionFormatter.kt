package com.callador.momentum.legacy.frag.dae.detail.formatter

import android.content.Context
import android.text.Spanned

import androidx.core.text.HtmlCompat

import com.callador.momentum.R
import com.callador.momentum.legacy.model.TypePoi
import com.callador.momentum.legacy.utils.PolUtils

class GeneveDaeDescriptionFormatter(
        private val context: Context,
) : DaeDescriptionFormatter {
    override fun format(poi: TypePoi.PoiLocation): Spanned {
        val builder = StringBuilder()

        if (!poi.structureType.isNullOrEmpty()) {
            builder.append(PolUtils.b(context.getString(R.string.uiHomeDaeDetail_structure_type))).append(poi.structureType).append("<br>")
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

        if (!poi.model.isNullOrEmpty()) {
            builder.append(PolUtils.b(context.getString(R.string.uiHomeDaeDetail_model))).append(poi.model).append("<br>")
        }

        // CR LF pairs inside values become <br> before parsing in legacy HTML mode.
        return HtmlCompat.fromHtml(builder.toString().replace(oldValue = "\r\n", newValue = "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
