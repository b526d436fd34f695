/*
 * Builds a GroupsViewModel wired to the groups and configuration-area use cases from the service
 * locator. When a parent group was given, it scopes the model to that group before handing it to
 * the ViewModelProvider.
 */
package ch.callador.core.groups.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.groups.GroupsViewModel
import ch.callador.core.groups.model.Group
import ch.callador.core.service_locator.ServiceLocator

class GroupsViewModelFactory(private val context: Context,
                             private val serviceLocator: ServiceLocator,
                             private val engagementProfileUuid: String,
                             private val parentGroup: Group?) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = GroupsViewModel(
            serviceLocator.getGroupsUseCase(context, engagementProfileUuid),
            serviceLocator.getConfigurationAreasUseCase(context)
        )
        if (this.parentGroup != null) {
            viewModel.setParentGroup(this.parentGroup)
        }
        // The cast is unchecked, so only requests for GroupsViewModel get a matching type.
        return viewModel as T
    }

}
