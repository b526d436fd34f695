/*
 * Shows the notification settings screen by inflating a data-bound layout, attaching a
 * SettingsNotificationsViewModel built from the app's service locator, and wiring each control to
 * it. The test-push button, mute switch and volume seek bar pass user input to the view model. The
 * DND button opens the system notification-policy access screen, and the tone rows navigate
 * through SettingsNotificationsRouter. The view model must be bound before the listeners are set.
 */
package com.callador.momentum.settings.notifications

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.navigation.fragment.findNavController

import ch.callador.core.settings.notification_tones.enums.NotificationToneType
import ch.callador.core.settings.notifications.SettingsNotificationsViewModel

import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentSettingsNotificationsBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.settings.notifications.router.SettingsNotificationsRouter

class SettingsNotificationsFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentSettingsNotificationsBinding
    /**
     * Created from the nav controller in onCreateView and used only by the tone-row clicks.
     */
    private lateinit var settingsNotificationsRouter: SettingsNotificationsRouter

    //region lifecycle
    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentSettingsNotificationsBinding.inflate(inflater, container, false)
        // Lets observable data bound in the layout refresh while this fragment is active.
        binding.lifecycleOwner = this
        settingsNotificationsRouter = SettingsNotificationsRouter(findNavController())
        // Must run before initButtonsListeners, because initDndVolume dereferences
        // binding.viewModel with !! and would throw if it were still null.
        initViewModel()
        initButtonsListeners()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Also runs on return from the system settings opened by the DND button, so the displayed
        // status reflects any change made there.
        binding.viewModel?.checkDndOverrideStatus(requireContext())
    }

    override fun getToolbarTitle(): String = getString(R.string.option_notifications)

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.SETTINGS_NOTIFICATION
    //endregion

    //region init
    private fun initViewModel() {
        binding.viewModel = SettingsNotificationsViewModel.create(
            fragment = this,
            serviceLocator = BootStrap.instance.serviceLocator
        )
    }

    private fun initButtonsListeners() {
        initTestPushButton()
        initDndButton()
        initMuteButton()
        initDndVolume()
        initTonesButtons()
    }

    private fun initTestPushButton() {

        // A boolean resource decides visibility, so it can differ per build or resource qualifier;
        // when the button is hidden, no click listener is attached.
        val isTestPushVisible = resources.getBoolean(R.bool.is_push_test_visible_in_info)

        if(isTestPushVisible) {
            binding.btnTestPush.visibility = View.VISIBLE
            binding.btnTestPush.setOnClickListener {
                binding.viewModel?.sendPushTest()
            }
        } else {
            binding.btnTestPush.visibility = View.GONE
        }
    }

    private fun initDndButton() {
        binding.btnDndSettings.setOnClickListener {
            openDndSettings()
        }
    }

    private fun initMuteButton() {
        binding.switchMuteStatus.setOnClickListener {
            // isChecked is read inside the click listener, after the switch has already toggled,
            // so the new state is passed.
            binding.viewModel?.setBypassMute(binding.switchMuteStatus.isChecked)
        }
    }

    private fun initDndVolume() {

        // The seek bar range runs from 0 to the alarm stream maximum; for a device maximum of 7,
        // the bar offers values 0 through 7.
        binding.seekBarVolume.max = getAlarmMaxVolume()
        // Progress is set before the listener is attached, so restoring the stored value does not
        // call setDndVolume back.
        binding.seekBarVolume.progress = binding.viewModel!!.getDndVolume()

        binding.seekBarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so every change, including each step of a drag, is saved at
                // once.
                binding.viewModel?.setDndVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                //No use
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //No use
            }
        })
    }

    private fun getAlarmMaxVolume(): Int {
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
    }

    private fun openDndSettings() {
        // The notification-policy access settings action exists from API 23; on older versions the
        // button click does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivity(Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
        }
    }

    private fun initTonesButtons() {

        binding.layoutInterventionCreate.button.setOnClickListener {
            // Each tone row passes its own displayed title and the matching tone type to the
            // router.
            settingsNotificationsRouter.navigateToTones(binding.layoutInterventionCreate.title.text.toString(),NotificationToneType.INTERVENTION_CREATE)
        }

        binding.layoutInterventionUpdate.button.setOnClickListener {
            settingsNotificationsRouter.navigateToTones(binding.layoutInterventionUpdate.title.text.toString(),NotificationToneType.INTERVENTION_UPDATE)
        }

        binding.layoutInterventionCanceled.button.setOnClickListener {
            settingsNotificationsRouter.navigateToTones(binding.layoutInterventionCanceled.title.text.toString(),NotificationToneType.INTERVENTION_CANCEL)
        }

        binding.layoutNews.button.setOnClickListener {
            settingsNotificationsRouter.navigateToTones(binding.layoutNews.title.text.toString(),NotificationToneType.NEW_NEWS)
        }

        binding.layoutDocument.button.setOnClickListener {
            settingsNotificationsRouter.navigateToTones(binding.layoutDocument.title.text.toString(),NotificationToneType.NEW_DOCUMENT)
        }
    }

    //endregion

}
