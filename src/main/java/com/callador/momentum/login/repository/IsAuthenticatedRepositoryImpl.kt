/*
 * Answers authentication checks by delegating to the authorization repository. A user counts as
 * authenticated exactly when an authorization is stored. The answer is available both as a one-off
 * Boolean and as LiveData.
 */
package com.callador.momentum.login.repository

import androidx.lifecycle.LiveData
import ch.callador.core.authentication.repository.IsAuthenticatedRepository
import ch.callador.core.authorization.repository.AuthorizationRepository

//Authorizations over here the actual login and password
class IsAuthenticatedRepositoryImpl(private val authorizationRepository: AuthorizationRepository) : IsAuthenticatedRepository  {

    override fun isAuthenticated(): Boolean
            = authorizationRepository.isAuthorizationStored()

    override fun isAuthenticatedLiveData(): LiveData<Boolean>
            = authorizationRepository.isAuthorizationStoredLiveData()

}
