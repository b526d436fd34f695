/*
 * A serializable description of the onboarding flow. toSlides expands it into an ordered list:
 * first the configured slides, which share one skip flag, then the optional data-protection slide,
 * then the optional geolocation slide.
 */
package com.callador.momentum.startup.on_boarding.model.slides

import android.content.Context
import java.io.Serializable

data class OnboardingDTO(
    val onboardingSlidesCount: Int,
    val isSkipEnabled: Boolean,
    val topImageArray: List<String>,
    val backgroundArray: List<String>,
    val titlesArray: List<String>,
    val textsArray: List<String>,
    val isDataProtectionSlideEnabled: Boolean,
    val isGeolocationSlideEnabled: Boolean,
) : Serializable {

    fun toSlides(context: Context): MutableList<OnboardingSlide> {
        val slides = mutableListOf<OnboardingSlide>()

        // build the configured slides
        for (i in 0 until onboardingSlidesCount) {
            // Slide i takes entry i of each list, so every list needs at least
            // onboardingSlidesCount entries or indexing throws IndexOutOfBoundsException; a count
            // of zero or less adds nothing.
            slides.add(
                BaseOnboardingSlide(
                    isSkipEnabled,
                    topImageArray[i],
                    backgroundArray[i],
                    titlesArray[i],
                    textsArray[i]
                )
            )
        }

        // add local slides
        if (isDataProtectionSlideEnabled) slides.add(DataProtectionSlide(context))
        // Geolocation always comes last; a count of 2 with both flags set gives four slides.
        if (isGeolocationSlideEnabled) slides.add(GeolocationSlide(context))

        return slides
    }

}
