package com.callador.momentum.startup.on_boarding.initial_setup

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.attachFragment
import com.callador.momentum.startup.on_boarding.model.slides.OnboardingDTO

/**
 * The activity in charge of containing the [InitialSetupFragment].
 */
class InitialSetupActivityContainer : AppCompatActivity() {

    /**
     * Set the container layout and attach the [InitialSetupFragment]
     * with its on boarding configuration.
     *
     * @param savedInstanceState If the activity is being re-created from a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_container)

        attachFragment(
            R.id.container,
            InitialSetupFragment().apply {
                // The configuration is passed as a serializable argument so the fragment can
                // rebuild its slides after being recreated.
                arguments = bundleOf(
                    ArgumentsKeys.ONBOARDING_ADAPTER_CONFIGURATION.key
                            to getOnboardingAdapterConfiguration()
                )
            }
        )
    }

    /**
     * Get the configuration of the [OnboardingDTO] to be passed to the
     * [InitialSetupFragment] to generate his [ViewPager].
     */
    private fun getOnboardingAdapterConfiguration(): OnboardingDTO {
        // Each value comes from resources, so a build variant changes the on boarding content
        // without code changes.
        val totalPageNumber = resources.getInteger(R.integer.on_boarding_total_page_number)
        val skippable = resources.getBoolean(R.bool.on_boarding_skippable)
        val images = resources.getStringArray(R.array.on_boarding_images).toList()
        val backgrounds = resources.getStringArray(R.array.on_boarding_backgrounds).toList()
        val titles = resources.getStringArray(R.array.on_boarding_titles).toList()
        val texts = resources.getStringArray(R.array.on_boarding_texts).toList()
        val showDataProtectionPage =
            resources.getBoolean(R.bool.on_boarding_show_data_protection_page)
        val showLocationPage = resources.getBoolean(R.bool.on_boarding_show_location_page)

        // Argument order must match the OnboardingDTO constructor, as several parameters share the
        // same type.
        return OnboardingDTO(
            totalPageNumber,
            skippable,
            images,
            backgrounds,
            titles,
            texts,
            showDataProtectionPage,
            showLocationPage
        )
    }
}
