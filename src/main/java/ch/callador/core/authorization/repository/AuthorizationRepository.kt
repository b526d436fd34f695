package ch.callador.core.authorization.repository

import androidx.lifecycle.LiveData

import ch.callador.core.authorization.model.BasicAuthorization
import ch.callador.core.authorization.model.OauthAuthorization

interface AuthorizationRepository {

    /**
     * Checked before stored credentials are read for automatic reauthentication.
     */
    fun isAuthorizationStored(): Boolean
    fun isAuthorizationStoredLiveData(): LiveData<Boolean>

    fun getOauthAuthorization(): OauthAuthorization?
    fun getBasicAuthorization(): BasicAuthorization?
    /**
     * The email and password may be absent, so callers must handle null.
     */
    fun getEmail(): String?
    fun getPassword(): String?

    fun saveBasicAuthorization(email: String, password: String)

    fun saveOauthAuthorization(oauthAuthorization: OauthAuthorization)
}
