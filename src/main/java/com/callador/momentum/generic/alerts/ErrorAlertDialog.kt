/*
 * Shows non-cancelable error dialogs titled with globals_attention, which close only through an OK
 * button that does nothing else.
 */
package com.callador.momentum.generic.alerts

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.callador.momentum.R

object ErrorAlertDialog {
    /**
     * Resolves the message through the context from a string resource id; an id with no matching
     * resource makes getString throw Resources.NotFoundException.
     */
    fun show(context: Context, @StringRes messageResourceId: Int) {
        AlertDialog.Builder(context)
            .setTitle(R.string.globals_attention)
            .setMessage(context.getString(messageResourceId))
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ -> }
            .create()
            .show()
    }

    /**
     * Uses the message text exactly as given, for errors that arrive as strings rather than as
     * resource ids.
     */
    fun show(context: Context, message: String) {
        AlertDialog.Builder(context)
                .setTitle(R.string.globals_attention)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ -> }
                .create()
                .show()
    }
}
