/*
 * Shows the app-logo widget on the dashboard by inflating its data-binding layout and returning
 * the root view.
 */
package com.callador.momentum.dashboard.widgets.app_logo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callador.momentum.dashboard.widgets_model.WidgetFragment
import com.callador.momentum.databinding.FragmentAppLogoWidgetBinding

class AppLogoWidgetFragment(override val onWidgetClickListener: () -> Unit = {}) : WidgetFragment() {

    private lateinit var binding: FragmentAppLogoWidgetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        binding = FragmentAppLogoWidgetBinding.inflate(inflater, container, false)
        // With a lifecycle owner set, LiveData bound in the layout updates while this fragment is
        // active.
        binding.lifecycleOwner = this
        return binding.root
    }
}
