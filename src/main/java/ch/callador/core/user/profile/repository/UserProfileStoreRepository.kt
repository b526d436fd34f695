/*
 * Declares how a User profile is saved and how it is wiped.
 */
package ch.callador.core.user.profile.repository

import ch.callador.core.user.profile.model.User

interface UserProfileStoreRepository {
    fun store(user: User)
    fun clear()
}
