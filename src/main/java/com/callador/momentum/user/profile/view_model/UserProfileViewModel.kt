/*
 * Exposes the profile repository's first name, last name, email and certificate expiration as
 * LiveData for data binding. The constructor starts a fetch through FetchUserProfileUseCaseImpl.
 * create obtains the model through ViewModelProvider with UserProfileViewModelFactory and scopes
 * it to the fragment. A fragment therefore reuses one instance while its ViewModelStore lives, and
 * the fetch runs again only when the provider has to build a new instance.
 */
package com.callador.momentum.user.profile.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.user.profile.repository.UserProfileRepository
import ch.callador.core.user.profile.use_case.FetchUserProfileUseCaseImpl

import com.callador.momentum.user.profile.view_model.factory.UserProfileViewModelFactory

/**
 * The user's profile for the layouts; it is fetched again each time a view model is created.
 */
class UserProfileViewModel(
    userProfileRepository: UserProfileRepository
) : ViewModel() {

    val firstName: LiveData<String> = userProfileRepository.firstNameLiveData()
    val lastName: LiveData<String> = userProfileRepository.lastNameLiveData()
    val email: LiveData<String> = userProfileRepository.emailLiveData()
    val certificateExpiration: LiveData<String> =
        userProfileRepository.certificateExpirationLiveData()

    init {
        FetchUserProfileUseCaseImpl(userProfileRepository).fetch()
    }

    companion object {
        fun create(fragment: Fragment, serviceLocator: ServiceLocator): UserProfileViewModel {
            val factory = UserProfileViewModelFactory(fragment.requireContext(), serviceLocator)
            return ViewModelProvider(fragment, factory).get(UserProfileViewModel::class.java)
        }
    }
}
