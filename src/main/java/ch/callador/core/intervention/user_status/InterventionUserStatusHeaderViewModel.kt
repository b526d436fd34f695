/*
 * Backs the intervention user status header. Visibility, name and color come from a use case bound
 * to one intervention, and the picket flag comes from the user profile repository. Each LiveData
 * is fetched once at construction, so observers keep the same streams for the ViewModel's
 * lifetime. Instances are obtained through create, which builds them with the matching factory.
 */
package ch.callador.core.intervention.user_status

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.intervention.user_status.factory.InterventionUserStatusHeaderViewModelFactory
import ch.callador.core.intervention.user_status.use_case.InterventionUserStatusHeaderUseCase
import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.user.profile.repository.UserProfileRepository

class InterventionUserStatusHeaderViewModel(
    interventionUserStatusHeaderUseCase: InterventionUserStatusHeaderUseCase,
    userProfileRepository: UserProfileRepository
) : ViewModel() {

    val isVisible: LiveData<Boolean> =
        interventionUserStatusHeaderUseCase.isVisibleLiveData()

    val name: LiveData<String> =
        interventionUserStatusHeaderUseCase.nameLiveData()

    val color: LiveData<String> =
        interventionUserStatusHeaderUseCase.colorLiveData()

    val isPicket: LiveData<Boolean> =
        userProfileRepository.isPicketLiveData()

    companion object {
        fun create(
            fragment: Fragment,
            interventionId: Int,
            serviceLocator: ServiceLocator
        ): InterventionUserStatusHeaderViewModel {
            // ViewModelProvider reuses an existing instance from the fragment's store, so the
            // factory and interventionId only take effect on the first call. requireContext throws
            // if the fragment is not attached, so call this only after attachment.
            return ViewModelProvider(
                fragment,
                InterventionUserStatusHeaderViewModelFactory(
                    fragment.requireContext(),
                    interventionId,
                    serviceLocator
                )
            ).get(InterventionUserStatusHeaderViewModel::class.java)
        }
    }
}
