/*
 * Reports authentication state as a one-off check and as observable LiveData.
 */
package ch.callador.core.authentication.repository

import androidx.lifecycle.LiveData

interface IsAuthenticatedRepository {

    fun isAuthenticated(): Boolean
    fun isAuthenticatedLiveData(): LiveData<Boolean>
}
