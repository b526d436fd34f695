/*
 * Lists the tone choices for the notification type given in the arguments, with the stored tone
 * preselected. Each pick goes to the view model: the empty name as the default sound, and any
 * other name as that sound. The view model is created in onCreateView before the list is built,
 * because the list reads the selected tone from it. onPause is passed on to the view model, and
 * the toolbar title comes from the arguments.
 */
package com.callador.momentum.settings.notifications.tones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.callador.core.settings.notification_tones.SettingsNotificationsTonesViewModel
import ch.callador.core.settings.notification_tones.enums.NotificationToneType

import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentSettingsNotificationsTonesBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.getStringFromArguments

/**
 * Lets the user pick the default tone or one of the bundled raw tones for one notification type;
 * a picked tone is previewed and stored at once.
 */
class SettingsNotificationsTonesFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentSettingsNotificationsTonesBinding
    private lateinit var viewModel: SettingsNotificationsTonesViewModel

    /**
     * Read from the arguments on every access, so it is only valid while the arguments set by the
     * router are present.
     */
    private val toneType: NotificationToneType
        get() = getSerializableFromArguments(ArgumentsKeys.NOTIFICATION_TONE_TYPE)

    override fun getToolbarTitle(): String = getStringFromArguments(ArgumentsKeys.NOTIFICATION_TONE_TITLE)

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.SETTINGS_NOTIFICATION_TONES

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsNotificationsTonesBinding.inflate(inflater, container, false)
        // Must be assigned before initRecyclerView, which asks it for the selected tone.
        viewModel = SettingsNotificationsTonesViewModel.create(this, BootStrap.instance.serviceLocator)
        initRecyclerView()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    private fun initRecyclerView() {
        // The empty name stands for the default tone, as in the tone storage.
        val tones = listOf("") + resources.getStringArray(R.array.notification_tones)
        // A null stored tone becomes the empty name, so the default row is checked. For example,
        // with nothing stored the first row is checked, and tapping a raw tone name calls
        // soundSelected with that name.
        binding.recyclerView.adapter = SettingsNotificationsTonesAdapter(tones, viewModel.getSelectedTone(toneType) ?: "") { tone ->
            if (tone.isEmpty()) viewModel.defaultSoundSelected(toneType)
            else viewModel.soundSelected(toneType, tone)
        }
    }
}
