/*
 * Builds and immediately shows a non-cancelable dialog with a single button whose only job is to
 * close it.
 */
package com.callador.momentum.generic.alerts

import android.content.Context
import com.callador.momentum.R

object AlertDialog {
    fun show(context: Context, title: String?, message: String?, button: String?) {
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .apply {
                // A null, empty or whitespace-only label falls back to the globals_ok string, so
                // the dialog always has a labelled button to close it.
                if (button.isNullOrBlank()) {
                    setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ -> }
                } else {
                    setPositiveButton(button) { _, _ -> }
                }
            }
            .create()
            .show()
    }
}
