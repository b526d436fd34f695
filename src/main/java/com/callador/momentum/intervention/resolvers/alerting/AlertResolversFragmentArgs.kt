/*
 * Carries this screen's single navigation argument, a back-enabled flag, to and from a Bundle
 * under the key isBackEnabled. toBundle always writes the flag. fromBundle reads it back and falls
 * back to true when the key is absent.
 */
package com.callador.momentum.intervention.resolvers.alerting

import android.os.Bundle
import androidx.navigation.NavArgs

data class AlertResolversFragmentArgs(
    val isBackEnabled: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isBackEnabled", this.isBackEnabled)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertResolversFragmentArgs {
            bundle.classLoader = AlertResolversFragmentArgs::class.java.classLoader
            val __isBackEnabled : Boolean
            if (bundle.containsKey("isBackEnabled")) {
                __isBackEnabled = bundle.getBoolean("isBackEnabled")
            } else {
                // This matches the constructor default, so an empty Bundle yields isBackEnabled =
                // true.
                __isBackEnabled = true
            }
            return AlertResolversFragmentArgs(__isBackEnabled)
        }
    }
}
