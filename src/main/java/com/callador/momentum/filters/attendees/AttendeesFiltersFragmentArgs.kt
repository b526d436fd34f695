/*
 * Navigation arguments holding one flag, isBackEnabled, written to and read from a Bundle under
 * the key "isBackEnabled".
 */
package com.callador.momentum.filters.attendees

import android.os.Bundle

import androidx.navigation.NavArgs

data class AttendeesFiltersFragmentArgs(val isBackEnabled: Boolean = true): NavArgs {
    @Suppress("unused")
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("isBackEnabled", this@AttendeesFiltersFragmentArgs.isBackEnabled)
    }

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttendeesFiltersFragmentArgs {
            bundle.classLoader = AttendeesFiltersFragmentArgs::class.java.classLoader
            // A bundle without the key, including an empty one, yields isBackEnabled = true, the
            // same as the constructor default.
            return AttendeesFiltersFragmentArgs(
                if (bundle.containsKey("isBackEnabled")) bundle.getBoolean("isBackEnabled") else true
            )
        }
    }
}
