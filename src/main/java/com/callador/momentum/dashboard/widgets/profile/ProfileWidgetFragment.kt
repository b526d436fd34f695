/*
 * Dashboard widget that shows the user profile. It inflates its data-binding layout, attaches a
 * user profile view model, and forwards taps on the profile button to the callback its creator
 * passed in.
 */
package com.callador.momentum.dashboard.widgets.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.BootStrap
import com.callador.momentum.dashboard.widgets_model.WidgetFragment
import com.callador.momentum.databinding.FragmentProfileWidgetBinding
import com.callador.momentum.user.profile.view_model.UserProfileViewModel

class ProfileWidgetFragment(
    override val onWidgetClickListener: () -> Unit = {}
) : WidgetFragment() {

    private lateinit var binding: FragmentProfileWidgetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileWidgetBinding.inflate(inflater, container, false)
        // Needed so that LiveData expressions in the layout are observed and refreshed while this
        // fragment is active.
        binding.lifecycleOwner = this
        // Runs only after inflate because both helpers write to binding, which is uninitialised
        // until then.
        initViewModel()
        bindWidgetClickListener()
        return binding.root
    }

    private fun bindWidgetClickListener() {
        binding.btnProfile.setOnClickListener { onWidgetClickListener.invoke() }
    }

    private fun initViewModel() {
        binding.viewModel = UserProfileViewModel.create(this,
            BootStrap.instance.serviceLocator)
    }

}
