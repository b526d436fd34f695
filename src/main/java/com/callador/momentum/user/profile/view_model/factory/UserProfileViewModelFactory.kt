/*
 * Builds UserProfileViewModel with the profile repository that the service locator gives for the
 * stored context.
 */
package com.callador.momentum.user.profile.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.user.profile.view_model.UserProfileViewModel

class UserProfileViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is not checked. UserProfileViewModel.create only asks this
        // factory for UserProfileViewModel.
        return UserProfileViewModel(serviceLocator.getUserProfileRepository(context)) as T
    }
}
