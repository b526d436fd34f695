/*
 * Screen that hosts two child fragments inside its own layout: one for the user location and one
 * for the emergency numbers list. It sits under a toolbar titled with the call tab string and
 * inflates menu_empty for its options menu.
 */
package com.callador.momentum.emergency_numbers.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentEmergencyNumbersContainerBinding
import com.callador.momentum.emergency_numbers.list.EmergencyNumbersFragment
import com.callador.momentum.emergency_numbers.location.EmergencyNumbersLocationFragment
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.replaceFragment

class EmergencyNumbersContainerFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentEmergencyNumbersContainerBinding

    override fun getAnalyticsViewType(): ScreenViewType? {
        return null
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.tab_call_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmergencyNumbersContainerBinding.inflate(inflater, container, false)

        // Runs on every view creation, so both containers get fresh child instances whenever this
        // view is rebuilt, such as after returning from the back stack.
        replaceFragment(R.id.containerUserLocation, EmergencyNumbersLocationFragment.newInstance())
        replaceFragment(R.id.containerEmergencyNumbers, EmergencyNumbersFragment.newInstance())

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflates the menu_empty resource into the menu after the superclass has had its turn.
        inflater.inflate(R.menu.menu_empty, menu)
    }

}
