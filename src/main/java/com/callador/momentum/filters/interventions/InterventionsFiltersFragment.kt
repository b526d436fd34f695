package com.callador.momentum.filters.interventions

import com.callador.momentum.BootStrap
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.filters.generic.fragment.FiltersFragment
import com.callador.momentum.filters.generic.view_model.FiltersViewModel

class InterventionsFiltersFragment : FiltersFragment() {

    override val analyticsViewType: ScreenViewType
        get() = ScreenViewType.INTERVENTIONS_FILTERS

    /**
     * Getter runs on every access, but the provider returns the fragment's stored instance after
     * the first creation.
     */
    override val filtersViewModel: FiltersViewModel
        get() = FiltersViewModel.createForInterventions(
            this,
            BootStrap.instance.serviceLocator
        )
}
