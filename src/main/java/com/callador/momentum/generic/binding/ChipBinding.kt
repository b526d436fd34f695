/*
 * Binding adapter that gives a Chip a white fill, with an outline and text color chosen from an
 * intervention status string.
 */
package com.callador.momentum.generic.binding

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.databinding.BindingAdapter
import ch.callador.core.intervention.status.enums.InterventionStatusEnum
import com.google.android.material.chip.Chip

object ChipBinding {

    @JvmStatic
    @BindingAdapter(value= ["app:colorStatus"])
    fun Chip.setColor(interventionStatusString: String?) {
        // A null status leaves the chip unchanged.
        interventionStatusString?.let {
            // The string is capitalized before it is compared with the enum values, so a lowercase
            // first letter still matches; any status other than ACTIVE or CLOSED gets the third
            // color.
            val color = when (it.capitalize()) {
                InterventionStatusEnum.ACTIVE.value -> Color.parseColor("#00e676")
                InterventionStatusEnum.CLOSED.value -> Color.parseColor("#e7e7e7")
                else -> Color.parseColor("#ff9100")
            }


            chipBackgroundColor= ColorStateList.valueOf(Color.WHITE)
            chipStrokeColor = ColorStateList.valueOf(color)
            setTextColor(color)
        }
    }

}
