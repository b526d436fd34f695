/*
 * Declares a non-suspending call that starts a user profile fetch and returns nothing.
 */
package ch.callador.core.user.profile.use_case

interface FetchUserProfileUseCase {
    fun fetch()
}
