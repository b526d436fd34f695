/*
 * Sets a LinearLayout's weightSum through data binding so that it matches the weights of the
 * children being shown. The adapter reads a base login weight from resources, then adds the header
 * image weight and the header button weight only for the sections flagged visible.
 */
package com.callador.momentum.legacy.binding

import android.content.res.Resources
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.callador.momentum.R

@SuppressWarnings("unused")
class BindingWeight {
    companion object {
        @JvmStatic
        @BindingAdapter( "isHeaderImageVisible", "isHeaderButtonsVisible")
        fun setWeightSum(linearLayout: LinearLayout, isHeaderImageVisible: Boolean, isHeaderButtonsVisible: Boolean) {
            val resources = linearLayout.resources
            linearLayout.weightSum = calculateWeightSum(resources, isHeaderImageVisible, isHeaderButtonsVisible)
        }

        private fun calculateWeightSum(
            resources: Resources,
            isHeaderImageVisible: Boolean,
            isHeaderButtonsVisible: Boolean
        ): Float {
            // For example, with a base of 2, an image weight of 1 and a button weight of 1, both
            // flags true give 4, and only the image flag gives 3.
            var weightSum = getFloatResource(resources, R.dimen.home_login_weight)
            if (isHeaderImageVisible)
                weightSum += getFloatResource(resources, R.dimen.home_header_image_weight)
            if (isHeaderButtonsVisible)
                weightSum += getFloatResource(resources, R.dimen.home_header_buttons_weight)
            return weightSum
        }

        private fun getFloatResource(resources: Resources, resourceId: Int): Float {
            val typedValue = TypedValue()
            // resolveRefs true follows resource references to the final value; reading it as a
            // float assumes the dimen is declared as a plain float.
            resources.getValue(resourceId, typedValue, true)
            return typedValue.float
        }
    }
}
