/*
 * Adapts the generic filters screen for interventions by giving it an analytics screen type and a
 * view model built through the interventions factory.
 */
package com.callador.momentum.filters.interventions

import com.callador.momentum.BootStrap
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.filters.generic.fragment.FiltersFragment
import com.callador.momentum.filters.generic.view_model.FiltersViewModel

class InterventionsFiltersFragment : FiltersFragment() {

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.INTERVENTIONS_FILTERS

    /**
     * The view model is built from the app-wide locator held by BootStrap.
     */
    override fun getFiltersViewModel(): FiltersViewModel =
        FiltersViewModel.createForInterventions(
            this,
            BootStrap.instance.serviceLocator
        )
}
