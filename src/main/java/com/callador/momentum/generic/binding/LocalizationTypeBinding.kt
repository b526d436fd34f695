/*
 * Binding adapter that labels a Chip with the localization type as fixed text.
 */
package com.callador.momentum.generic.binding

import androidx.databinding.BindingAdapter
import ch.callador.core.engagement_profiles.enums.LocalizationType
import com.google.android.material.chip.Chip

object LocalizationTypeBinding {

    @JvmStatic
    @BindingAdapter(value= ["binding:localizationTypeAsString"])
    fun setChipText(chip: Chip, localizationType: LocalizationType) {
        // Only GPS is tested; every other LocalizationType constant is shown as AREA.
        chip.text = when(localizationType){
            LocalizationType.GPS -> "GPS"
            else -> "AREA"
        }
    }

}
