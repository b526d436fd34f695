package ch.callador.core.user.profile.use_case

import ch.callador.core.user.profile.repository.UserProfileRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FetchUserProfileUseCaseImpl(
    private val userProfileRepository: UserProfileRepository,
) : FetchUserProfileUseCase {

    override fun fetch() {
        // A new unscoped coroutine per call, so nothing cancels it and overlapping calls each run
        // a separate fetch. A failed fetch (e.g. no network) keeps the last values instead of
        // ending the app: nobody awaits this coroutine to handle its error.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            userProfileRepository.fetch()
        }
    }
}
