package ch.callador.core.user.profile.use_case

import ch.callador.core.user.profile.repository.UserProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FetchUserProfileUseCaseImpl(
    private val userProfileRepository: UserProfileRepository,
) : FetchUserProfileUseCase {

    override fun fetch() {
        // A new unscoped coroutine per call, so nothing cancels it and overlapping calls each run
        // a separate fetch.
        CoroutineScope(Dispatchers.IO).launch {
            userProfileRepository.fetch()
        }
    }
}
