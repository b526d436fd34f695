/*
 * Renders the login widget and forwards taps on its login button to the click listener given at
 * construction, which defaults to a no-op.
 */
package com.callador.momentum.dashboard.widgets.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callador.momentum.dashboard.widgets_model.WidgetFragment
import com.callador.momentum.databinding.FragmentLoginWidgetBinding

class LoginWidgetFragment(override val onWidgetClickListener: () -> Unit = {}) : WidgetFragment() {

    private lateinit var binding: FragmentLoginWidgetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginWidgetBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        // Must run after inflation, because it reads the lateinit binding.
        bindWidgetClickListener()
        return binding.root
    }

    private fun bindWidgetClickListener() {
        binding.btnLogin.setOnClickListener {
            onWidgetClickListener()
        }
    }

}
