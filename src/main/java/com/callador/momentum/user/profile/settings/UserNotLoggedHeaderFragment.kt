/*
 * Inflates the settings header for a user who is not logged in, and routes its login button
 * through SettingsRouter with this fragment's NavController.
 */
package com.callador.momentum.user.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.callador.momentum.databinding.FragmentUserNotLoggedHeaderBinding
import com.callador.momentum.settings.router.SettingsRouter

/**
 * Settings header shown while nobody is logged in; its button opens the login screen.
 */
class UserNotLoggedHeaderFragment : Fragment() {

    companion object {
        fun newInstance() = UserNotLoggedHeaderFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUserNotLoggedHeaderBinding.inflate(inflater, container, false)
        // findNavController is looked up on each click, once the fragment sits in the navigation
        // hierarchy, and a new router is built for every click.
        binding.btnLogin.setOnClickListener { SettingsRouter(findNavController()).navigateToLogin() }
        return binding.root
    }
}
