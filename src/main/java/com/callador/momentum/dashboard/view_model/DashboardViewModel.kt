/*
 * Exposes the enabled widgets to the dashboard and turns widget selections into navigation events.
 * Widgets come from EnabledWidgetsUseCase as LiveData. Selections are posted to viewEvent, wrapped
 * in Event. Instances are obtained through create.
 */
package com.callador.momentum.dashboard.view_model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import ch.callador.core.dashboard.model.Widget
import ch.callador.core.dashboard.use_case.EnabledWidgetsUseCase
import ch.callador.core.generic.event.Event
import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.dashboard.view_model.factory.DashboardViewModelFactory

class DashboardViewModel(
    enabledWidgetsUseCase: EnabledWidgetsUseCase
) : ViewModel() {

    val widgets = enabledWidgetsUseCase.getWidgets().distinctUntilChanged()


    private val _viewEvent = MutableLiveData<Event<DashboardEvents>>()
    val viewEvent: LiveData<Event<DashboardEvents>> = _viewEvent

    fun onWidgetSelected(widget: Widget) {
        when (widget) {
            Widget.PROFILE -> {
                // postValue may be called from any thread and delivers on the main thread. If two
                // posts happen before delivery, only the last one is kept.
                _viewEvent.postValue(Event(DashboardEvents.OPEN_PROFILE))
            }
            Widget.LOGIN -> {
                _viewEvent.postValue(Event(DashboardEvents.OPEN_LOGIN))
            }
            else -> {

            }
        }
    }

    companion object {
        /**
         * The provider is keyed on the activity, so every caller with the same activity gets one
         * shared instance. The factory runs only when none exists yet.
         */
        fun create(activity: FragmentActivity, serviceLocator: ServiceLocator): DashboardViewModel {
            val factory = DashboardViewModelFactory(activity, serviceLocator)
            return ViewModelProvider(activity, factory).get(DashboardViewModel::class.java)
        }
    }
}
