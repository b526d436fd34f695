/*
 * Data-binding adapter that writes an AvailabilityType onto a Chip as a fixed uppercase label.
 */
package com.callador.momentum.generic.binding

import androidx.databinding.BindingAdapter
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import com.google.android.material.chip.Chip

object AvailabilityTypeBinding {

    @JvmStatic
    @BindingAdapter(value= ["binding:availabilityTypeAsString"])
    fun setChipText(chip: Chip, availabilityType: AvailabilityType) {
        // Only CALENDAR is tested; every other enum constant is shown as WEEKDAY.
        chip.text = when(availabilityType){
            AvailabilityType.CALENDAR -> "CALENDAR"
            else -> "WEEKDAY"
        }
    }

}
