/*
 * A fixed data-protection slide that reads its title, message and images from the app's string
 * resources through the Context it holds. The strings are looked up again on every
 * getSlideFragment call. This slide always reports itself as not skippable.
 */
package com.callador.momentum.startup.on_boarding.model.slides

import android.content.Context
import com.callador.momentum.R
import com.callador.momentum.startup.on_boarding.initial_setup.pages.InitialDataProtectionPageFragment
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment

data class DataProtectionSlide(private val context: Context) : OnboardingSlide {

    override fun getSlideFragment(): OnboardingSlideFragment {
        // map all parameters
        val title = context.resources.getString(R.string.permission_data_protection_title)
        val text = context.resources.getString(R.string.permission_data_protection_message)
        // The images are string resources, so they reach the fragment as strings, the same way the
        // configured slides pass theirs.
        val topImage = context.resources.getString(R.string.on_boarding_data_protection_icon)
        val backgroundImage = context.resources.getString(R.string.on_boarding_data_protection_background)

        return InitialDataProtectionPageFragment.newInstance(
            title,
            text,
            topImage,
            backgroundImage
        )
    }

    override fun isSkippable(): Boolean {
        return false
    }

}
