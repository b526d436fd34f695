/*
 * Attendees variant of FiltersFragment: it reports the attendees-filters screen type to analytics
 * and builds its FiltersViewModel through createForAttendees with the app's service locator and an
 * intervention id.
 */
package com.callador.momentum.filters.attendees

import com.callador.momentum.BootStrap
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.filters.generic.fragment.FiltersFragment
import com.callador.momentum.filters.generic.view_model.FiltersViewModel
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromIntentExtras

class AttendeesFiltersFragment: FiltersFragment() {
    /**
     * Read anew on each access from the INTERVENTION_ID extra, which startForAttendees puts.
     */
    private val interventionId: Int
        get() = getIntFromIntentExtras(ArgumentsKeys.INTERVENTION_ID)

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.ATTENDEES_FILTERS

    override fun getFiltersViewModel(): FiltersViewModel =
        FiltersViewModel.createForAttendees(
            this,
            BootStrap.instance.serviceLocator,
            interventionId
        )
}
