package com.callador.momentum.user.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import ch.callador.core.authentication.repository.IsAuthenticatedRepository

import com.callador.momentum.BootStrap
import com.callador.momentum.databinding.FragmentUserProfileHeaderBinding
import com.callador.momentum.settings.router.SettingsRouter
import com.callador.momentum.user.profile.view_model.UserProfileViewModel

/**
 * Settings header for a logged user: name and email; a tap opens the profile while the user is
 * still authenticated.
 */
class UserProfileHeaderFragment(
    private val isAuthenticatedRepository: IsAuthenticatedRepository? = null
) : Fragment() {

    companion object {
        /**
         * The repository is a constructor argument. If the system recreates this fragment with the
         * no-argument constructor, it is null and taps never open the profile.
         */
        fun newInstance(isAuthenticatedRepository: IsAuthenticatedRepository) =
            UserProfileHeaderFragment(isAuthenticatedRepository)
    }

    private lateinit var binding: FragmentUserProfileHeaderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserProfileHeaderBinding.inflate(inflater, container, false)
        // The layout binds LiveData, which only updates the views once a lifecycle owner is set.
        binding.lifecycleOwner = this
        binding.viewModel = UserProfileViewModel.create(this, BootStrap.instance.serviceLocator)
        binding.root.setOnClickListener {
            // The header is a child of the settings screen, whose navigation holds the profile route.
            if (isAuthenticatedRepository?.isAuthenticated() == true) SettingsRouter(findNavController()).navigateToProfile()
        }
        return binding.root
    }
}
