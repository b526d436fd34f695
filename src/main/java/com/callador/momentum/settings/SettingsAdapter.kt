/*
 * Turns the given flags into a fixed list of rows when the adapter is built, and binds each row to
 * an item layout. Taps on selectable rows and clicks on switches are routed by the row's
 * SettingTypeEnum to the Callback. The rows are built once, so a change of login state or flags
 * needs a new adapter. Switch rows start from the given status and report the switch's checked
 * state after each click.
 */
package com.callador.momentum.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.R
import com.callador.momentum.databinding.ItemSettingsBinding
import com.callador.momentum.settings.display_model.SettingDisplayModel

/**
 * Builds the settings rows from the login, picket and geolocation flags it is given; the picket,
 * geolocation and logout rows exist only for a logged user.
 */
class SettingsAdapter(
    context: Context,
    isLoggedUser: Boolean,
    isPicket: Boolean,
    showContinuousGeolocationValue: Boolean,
    showContinuousGeolocationVisible: Boolean,
    private val callback: Callback
) : RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {

    interface Callback {
        fun openNotificationsSettings()
        fun openTerms()
        fun openPrivacy()
        fun openCredits()
        fun logout()
        fun setIsPicket(value: Boolean)
        fun setIsContinuousGeolocationActive(value: Boolean)
    }

    /**
     * Order: picket, then continuous geolocation when its visible flag is set, four selectable
     * rows, and logout last. For example, a logged user with geolocation hidden gets 6 rows
     * (picket, notifications, terms, privacy, credits, logout), and a user who is not logged in
     * gets 4.
     */
    private val settings: List<SettingDisplayModel> = mutableListOf<SettingDisplayModel>().apply {
        if (isLoggedUser) {
            add(switchSetting(context, SettingTypeEnum.PICKET, R.string.settings_picket, isPicket))
            if (showContinuousGeolocationVisible) {
                add(switchSetting(context, SettingTypeEnum.CONTINUOUS_GEOLOCATION, R.string.settings_continuous_geolocation, showContinuousGeolocationValue))
            }
        }
        add(selectableSetting(context, SettingTypeEnum.NOTIFICATIONS, R.string.option_notifications))
        add(selectableSetting(context, SettingTypeEnum.TERMS, R.string.settings_terms))
        add(selectableSetting(context, SettingTypeEnum.PRIVACY, R.string.settings_privacy))
        add(selectableSetting(context, SettingTypeEnum.CREDITS, R.string.settings_credits))
        if (isLoggedUser) {
            add(selectableSetting(context, SettingTypeEnum.LOGOUT, R.string.settings_logout))
        }
    }

    /**
     * Switch rows carry their boolean status and are editable but not selectable, so a tap on the
     * row itself does nothing.
     */
    private fun switchSetting(context: Context, type: SettingTypeEnum, @StringRes title: Int, status: Boolean) =
        SettingDisplayModel(type, null, context.getString(title), null, status, selectable = false, editable = true)

    /**
     * Selectable rows have a null status and are not editable.
     */
    private fun selectableSetting(context: Context, type: SettingTypeEnum, @StringRes title: Int) =
        SettingDisplayModel(type, null, context.getString(title), null, null, selectable = true, editable = false)

    override fun getItemCount(): Int = settings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(settings[position])

    /**
     * The two switch types fall into else and do nothing, so a row tap can't toggle them.
     */
    private fun onSettingClick(type: SettingTypeEnum) = when (type) {
        SettingTypeEnum.NOTIFICATIONS -> callback.openNotificationsSettings()
        SettingTypeEnum.TERMS -> callback.openTerms()
        SettingTypeEnum.PRIVACY -> callback.openPrivacy()
        SettingTypeEnum.CREDITS -> callback.openCredits()
        SettingTypeEnum.LOGOUT -> callback.logout()
        else -> {}
    }

    /**
     * Only the picket and geolocation types reach the callback; any other type is ignored.
     */
    private fun onSettingSwitched(type: SettingTypeEnum, value: Boolean) = when (type) {
        SettingTypeEnum.PICKET -> callback.setIsPicket(value)
        SettingTypeEnum.CONTINUOUS_GEOLOCATION -> callback.setIsContinuousGeolocationActive(value)
        else -> {}
    }

    inner class ViewHolder(private val binding: ItemSettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(setting: SettingDisplayModel) {
            binding.setting = setting
            // Applies the new setting right away, so a recycled row shows this setting's title and
            // state rather than the previous one's until the next frame.
            binding.executePendingBindings()

            // Both listeners are set again on every bind, replacing those of the setting the
            // recycled row showed before.
            itemView.setOnClickListener { if (setting.selectable) onSettingClick(setting.type) }
            // The switch already shows its new state when the click arrives.
            binding.switchStatus.setOnClickListener { onSettingSwitched(setting.type, binding.switchStatus.isChecked) }
        }
    }
}
