/*
 * Shows a two-button confirmation alert from a given Context. The confirm button runs the supplied
 * callback, while the cancel button only closes the dialog.
 */
package com.callador.momentum.legacy.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.callador.momentum.R

class DialogHelper {
    companion object {
        fun openAlert(from: Context, title: String, message: String, onConfirm: () -> Unit) {
            val builder = AlertDialog.Builder(from)
            builder.setMessage(message)
                    .setTitle(title)

            // The callback runs when the confirm button is clicked, and the dialog closes on that
            // click as usual for AlertDialog buttons.
            builder.setPositiveButton(R.string.globals_confirm) { _, _ ->
                onConfirm()
            }
                    .setNegativeButton(R.string.globals_cancel) { _, _ -> }

            val dialog: AlertDialog? = builder.create()
            dialog?.show()
        }
    }
}
