/*
 * Holds the creation fragment's navigation arguments and converts them to and from a Bundle under
 * the key isBackEnabled, which must be spelled the same in toBundle and fromBundle.
 */
package com.callador.momentum.intervention.creation

import android.os.Bundle
import androidx.navigation.NavArgs

data class InterventionCreationFragmentArgs(
    val isBackEnabled: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBackEnabled", this.isBackEnabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InterventionCreationFragmentArgs {
            bundle.classLoader =
                    InterventionCreationFragmentArgs::class.java.classLoader
            val __isBackEnabled : Boolean
            // A missing key falls back to true, the same default as the constructor, so an empty
            // bundle yields back navigation enabled.
            if (bundle.containsKey("isBackEnabled")) {
                __isBackEnabled = bundle.getBoolean("isBackEnabled")
            } else {
                __isBackEnabled = true
            }
            return InterventionCreationFragmentArgs(
                __isBackEnabled
            )
        }
    }
}
