/*
 * Builds MainToolbarViewModel for ViewModelProvider, passing the context only through a weak
 * reference, along with authorization and user profile repositories obtained from the service
 * locator with that context.
 */
package com.callador.momentum.legacy.activity.main.toolbar.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.legacy.activity.main.toolbar.view_model.MainToolbarViewModel

import java.lang.ref.WeakReference

class MainToolbarViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked because MainToolbarViewModel is returned whatever modelClass is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MainToolbarViewModel(
            WeakReference<Context>(context),
            serviceLocator.getAuthorizationRepository(context),
            serviceLocator.getUserProfileRepository(context)
        ) as T
    }
}
