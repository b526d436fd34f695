/*
 * Shows non-cancelable confirmation dialogs whose buttons run callbacks supplied by the caller.
 * Back presses and outside taps are disabled, so the user can close a dialog only by tapping one
 * of its buttons.
 */
package com.callador.momentum.generic.alerts

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.callador.momentum.R

object ConfirmationAlertDialog {
    /**
     * One-button form: the only button is OK, and tapping it runs onPositiveButtonClicked.
     */
    fun show(
        context: Context,
        title: String?,
        message: String?,
        onPositiveButtonClicked: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ ->
                onPositiveButtonClicked()
            }
            .create()
            .show()
    }

    /**
     * Two-button form: the button labels come from the globals_ok and globals_cancel resources,
     * not from the caller, and each button runs its own callback.
     */
    fun show(
        context: Context,
        title: String?,
        message: String?,
        onPositiveButtonClicked: () -> Unit,
        onNegativeButtonClicked: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.globals_ok)) { _, _ ->
                onPositiveButtonClicked()
            }
            .setNegativeButton(context.resources.getString(R.string.globals_cancel)) { _, _ ->
                onNegativeButtonClicked()
            }
            .create()
            .show()
    }
}
