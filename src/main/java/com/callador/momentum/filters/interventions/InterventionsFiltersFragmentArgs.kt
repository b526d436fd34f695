/*
 * Carries the interventions filter screen's one navigation argument, whether back navigation is
 * enabled, into and out of a Bundle.
 */
package com.callador.momentum.filters.interventions

import android.os.Bundle
import androidx.navigation.NavArgs

data class InterventionsFiltersFragmentArgs(val isBackEnabled:Boolean = true) : NavArgs{
    fun toBundle() = Bundle().apply { putBoolean("isBackEnabled",isBackEnabled)  }
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): InterventionsFiltersFragmentArgs {
                bundle.classLoader = InterventionsFiltersFragmentArgs::class.java.classLoader
                // A missing key falls back to true, the same as the constructor default, so an
                // empty bundle yields isBackEnabled = true.
                return InterventionsFiltersFragmentArgs(if(bundle.containsKey("isBackEnabled"))
                    bundle.getBoolean("isBackEnabled") else true
                )
            }
    }
}
