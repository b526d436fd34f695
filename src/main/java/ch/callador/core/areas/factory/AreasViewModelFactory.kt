/*
 * Builds an AreasViewModel for one engagement profile. It picks the group-scoped areas use case
 * when a parent group is given and the profile-wide one otherwise, then hands the view model
 * whichever parent area and parent group were passed in.
 */
package ch.callador.core.areas.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.areas.AreasViewModel
import ch.callador.core.areas.model.Area
import ch.callador.core.groups.model.Group
import ch.callador.core.service_locator.ServiceLocator

class AreasViewModelFactory constructor(
    private val context: Context,
    private val serviceLocator: ServiceLocator,
    private val engagementProfileUuid: String,
    private val parentArea: Area?,
    private val parentGroup: Group?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only parentGroup decides which use case is built; parentArea has no effect on that
        // choice.
        val areasUseCase = if (parentGroup != null) {
            serviceLocator.getGroupAreasUseCase(context, engagementProfileUuid, parentGroup.id)
        } else {
            serviceLocator.getAreasUseCase(context, engagementProfileUuid)
        }

        @Suppress("UNCHECKED_CAST")
        return AreasViewModel(areasUseCase = areasUseCase).apply {
            // Each parent is set only when it is non-null, so the view model keeps its own
            // defaults for a missing one.
            parentArea?.let {
                setParentArea(it)
            }

            parentGroup?.let {
                setParentGroup(it)
            }
        } as T
    }
}
