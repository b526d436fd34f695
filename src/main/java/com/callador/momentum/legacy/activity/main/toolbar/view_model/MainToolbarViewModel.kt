/*
 * Keeps the toolbar's settings icon in step with login and picket state. A MediatorLiveData merges
 * two sources: the stored-authorization flag and the picket flag. When either source changes, the
 * other flag is read on demand. calculateSettingsIcon then picks one of three drawables, caches it
 * in _settingsIcon and posts it. getSettingsIcon returns the cached drawable synchronously,
 * starting with the plain icon loaded in init. create builds the instance through the factory,
 * while getFrom only looks it up and returns null on failure.
 */
package com.callador.momentum.legacy.activity.main.toolbar.view_model

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.user.profile.repository.UserProfileRepository

import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.toolbar.factory.MainToolbarViewModelFactory

import java.lang.ref.WeakReference

class MainToolbarViewModel(
    private val context: WeakReference<Context>,
    authorizationRepository: AuthorizationRepository,
    userProfileRepository: UserProfileRepository
) : ViewModel() {

    private val _settingsIconLiveData = MediatorLiveData<Drawable>()
    val settingsIconLiveData: LiveData<Drawable> = _settingsIconLiveData

    /**
     * Last chosen icon; assigned in init, so it has a value before either source emits.
     */
    private var _settingsIcon: Drawable

    /**
     * Outlives the activity, so icons can still be resolved after the weakly held context is gone.
     */
    private val applicationContext: Context = context.get()!!.applicationContext

    init {
        // The context must still be reachable at construction; otherwise the !! throws.
        _settingsIcon =
            ContextCompat.getDrawable(context.get()!!, R.drawable.ic_settings)!!

        _settingsIconLiveData.addSource(authorizationRepository.isAuthorizationStoredLiveData()) {
            // Uses the picket LiveData's current value; a null value, before the LiveData has one,
            // counts as not picket.
            val isPicket = userProfileRepository.isPicketLiveData().value ?: false
            _settingsIconLiveData.postValue(
                calculateSettingsIcon(
                    it,
                    isPicket
                )
            )
        }

        _settingsIconLiveData.addSource(userProfileRepository.isPicketLiveData()) {
            // Authorization is read straight from the repository here, not from its LiveData.
            val isAuthorized = authorizationRepository.isAuthorizationStored()
            _settingsIconLiveData.postValue(calculateSettingsIcon(isAuthorized, it))
        }
    }

    /**
     * Not authorized takes precedence over picket state: (false, true) gives ic_settings, (true,
     * false) gives ic_settings_logged and (true, true) gives ic_settings_logged_picket. Although
     * the return type is nullable, the result is never null.
     */
    private fun calculateSettingsIcon(isAuthorized: Boolean, isPicket: Boolean): Drawable? {
        // A collected context falls back to the application context.
        val ctx = context.get() ?: applicationContext

        _settingsIcon = when {
            !isAuthorized -> {
                ContextCompat.getDrawable(ctx, R.drawable.ic_settings)!!
            }
            !isPicket -> {
                ContextCompat.getDrawable(ctx, R.drawable.ic_settings_logged)!!
            }
            else -> {
                ContextCompat.getDrawable(ctx, R.drawable.ic_settings_logged_picket)!!
            }
        }

        return _settingsIcon
    }

    companion object {
        fun create(
            activity: FragmentActivity,
            serviceLocator: ServiceLocator
        ): MainToolbarViewModel {
            // Reuses the activity's existing instance if there is one; otherwise the factory
            // constructs a new one.
            return ViewModelProvider(
                activity,
                MainToolbarViewModelFactory(activity, serviceLocator)
            ).get(MainToolbarViewModel::class.java)
        }

        /**
         * Without a factory, any exception from the lookup yields null, for example when the
         * default factory cannot construct this class.
         */
        fun getFrom(activity: FragmentActivity): MainToolbarViewModel? {
            return try {
                ViewModelProvider(activity).get(MainToolbarViewModel::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Reflects the latest calculation at once, even before the posted LiveData value reaches
     * observers.
     */
    fun getSettingsIcon(): Drawable = _settingsIcon
}
