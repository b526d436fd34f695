/*
 * Shows a fixed, non-cancelable error dialog, titled globals_attention with the generic_error
 * message, for failures that have no specific text; its OK button only closes it.
 */
package com.callador.momentum.generic.alerts

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.callador.momentum.R

object GenericErrorAlertDialog {
    fun show(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(R.string.globals_attention)
            .setMessage(context.getString(R.string.generic_error))
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ -> }
            .create()
            .show()
    }
}
