/*
 * Renders the logout widget and attaches a LogoutWidgetViewModel, obtained with the app-wide
 * service locator, to its binding. A tap on the logout button calls the view model's onLogout
 * first and then the host's click listener. Both setup steps run in onCreateView after inflation,
 * because they need the lateinit binding.
 */
package com.callador.momentum.dashboard.widgets.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callador.momentum.BootStrap
import com.callador.momentum.dashboard.widgets.logout.view_model.LogoutWidgetViewModel
import com.callador.momentum.dashboard.widgets_model.WidgetFragment
import com.callador.momentum.databinding.FragmentLogoutWidgetBinding

class LogoutWidgetFragment(override val onWidgetClickListener: () -> Unit = {}) : WidgetFragment() {

    private lateinit var binding: FragmentLogoutWidgetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLogoutWidgetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        initViewModel()
        bindWidgetClickListener()

        return binding.root
    }

    private fun initViewModel() {
        val activity = requireActivity()
        // The result is stored on the binding so the layout expressions can reach it.
        binding.viewModel = LogoutWidgetViewModel.create(activity, BootStrap.instance.serviceLocator)
    }

    private fun bindWidgetClickListener() {
        binding.btnLogout.setOnClickListener {
            // The ?. call skips onLogout when no view model is set, but the host listener still
            // runs afterwards.
            binding.viewModel?.onLogout()
            onWidgetClickListener()
        }
    }

}
