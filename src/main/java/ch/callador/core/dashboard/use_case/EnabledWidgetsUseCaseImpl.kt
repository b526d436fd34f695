/*
 * Keeps a LiveData list of dashboard widgets filtered by login state. On each authentication
 * change, the new state is stored in a field, and the customer's widget list is reread, filtered
 * against it and posted. MediatorLiveData listens to its sources only while it has active
 * observers, so the list is recomputed only while getWidgets is observed.
 */
package ch.callador.core.dashboard.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.callador.core.authentication.repository.IsAuthenticatedRepository
import ch.callador.core.dashboard.model.Widget
import ch.callador.core.dashboard.repository.CustomerWidgetsRepository

class EnabledWidgetsUseCaseImpl(
    private val customerWidgetsRepository: CustomerWidgetsRepository,
    isAuthenticatedRepository: IsAuthenticatedRepository
) : EnabledWidgetsUseCase {

    private var isAuthenticated: Boolean = false

    private val _widgets: MediatorLiveData<List<Widget>> = MediatorLiveData()
    private val widgets: LiveData<List<Widget>> = _widgets

    init {
        _widgets.addSource(isAuthenticatedRepository.isAuthenticatedLiveData()) {
            isAuthenticated = it
            updateWidgets()
        }
    }

    override fun getWidgets() = widgets

    private fun updateWidgets() {
        val widgetsFilteredList = customerWidgetsRepository.getCustomerWidgets()
            .filter { isWidgetEnabled(it) }
        // postValue accepts the update from any thread but delivers it later on the main thread,
        // so several quick changes may arrive as one value.
        _widgets.postValue(widgetsFilteredList)
    }

    /**
     * Example: with the customer list [APP_LOGO, LOGIN, LOGOUT], logged in yields [APP_LOGO,
     * LOGOUT] and logged out yields [APP_LOGO, LOGIN].
     */
    private fun isWidgetEnabled(widget: Widget) = when (widget) {
        Widget.PROFILE -> isAuthenticated
        Widget.LOGIN -> isAuthenticated.not()
        Widget.LOGOUT -> isAuthenticated
        else -> true
    }
}
