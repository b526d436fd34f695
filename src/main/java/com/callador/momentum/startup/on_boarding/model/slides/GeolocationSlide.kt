/*
 * A fixed geolocation slide whose strings come from resources through the held Context and are
 * looked up again on each fragment request. Like the data-protection slide, it always reports
 * itself as not skippable.
 */
package com.callador.momentum.startup.on_boarding.model.slides

import android.content.Context
import com.callador.momentum.R
import com.callador.momentum.startup.on_boarding.initial_setup.pages.InitialLocationPageFragment
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment

data class GeolocationSlide(private val context: Context) : OnboardingSlide {

    override fun getSlideFragment(): OnboardingSlideFragment {
        // map all parameters
        val title = context.resources.getString(R.string.permission_location_title)
        // The message is the app name, a space, then the location message, so an app name "X" and
        // a message "uses your location" give "X uses your location".
        val text = context.resources.getString(R.string.app_name) + " " +
                context.resources.getString(R.string.permission_location_message)
        val topImage = context.resources.getString(R.string.on_boarding_location_icon)
        val backgroundImage = context.resources.getString(R.string.on_boarding_location_background)

        return InitialLocationPageFragment.newInstance(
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
