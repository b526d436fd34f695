/*
 * Picks which formatter builds point descriptions: only an exact package name match gives the
 * Geneve variant, and every other package gets the default one.
 */
package com.callador.momentum.legacy.frag.dae.detail.formatter

import android.content.Context

class DaeDescriptionFormatterFactory {
    companion object {
        fun instance(context: Context): DaeDescriptionFormatter {
            return if (context.packageName == "com.callador.momentum_geneve")
                GeneveDaeDescriptionFormatter(context)
            else
                DefaultDaeDescriptionFormatter(context)
        }
    }
}
