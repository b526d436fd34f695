/*
 * Carries the single isBackEnabled navigation argument to and from a Bundle, and both the
 * constructor and fromBundle default it to true.
 */
package com.callador.momentum.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingsFragmentArgs(
    val isBackEnabled: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBackEnabled", this.isBackEnabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
            bundle.setClassLoader(SettingsFragmentArgs::class.java.classLoader)
            val __isBackEnabled : Boolean
            // A missing key yields true, so an empty Bundle gives isBackEnabled true.
            if (bundle.containsKey("isBackEnabled")) {
                __isBackEnabled = bundle.getBoolean("isBackEnabled")
            } else {
                __isBackEnabled = true
            }
            return SettingsFragmentArgs(__isBackEnabled)
        }
    }
}
