package ch.callador.api.api.interceptor

import ch.callador.api.api.interceptor.enums.ApiInterceptorParameters
import ch.callador.core.authorization.repository.AuthorizationRepository
import okhttp3.Request

/**
 * Object for add of the oauth authorization to the [Request].
 */
object OauthAuthorizationInterceptor {
    /**
     * Add the oauth authorization token to the [Request].
     *
     * @param authorizationRepository repository of the authorization info. The stored info
     * needs to be based on the oauth authorization.
     * @param request request which is intercepted.
     * @return request with the oauth authorization token.
     */
    fun addToRequest(authorizationRepository: AuthorizationRepository, request: Request): Request {
        var requestWithAuthorization = request
        val accessToken = getAccessToken(authorizationRepository)

        // A null, empty or whitespace-only token adds no header, and the request goes out without
        // bearer authorization.
        if (!accessToken.isNullOrBlank()) {
            // addHeader appends, so any Authorization header already on the request is kept next
            // to this one.
            requestWithAuthorization = requestWithAuthorization.newBuilder()
                .addHeader(ApiInterceptorParameters.AUTHORIZATION.value, "Bearer $accessToken")
                .build()
        }

        return requestWithAuthorization
    }

    //PRIVATE
    private fun getAccessToken(authorizationRepository: AuthorizationRepository): String? =
        if (!authorizationRepository.isAuthorizationStored() || authorizationRepository.getOauthAuthorization() == null) {
            // Null when nothing is stored or no oauth authorization exists. Otherwise the
            // repository is read a second time for the token.
            null
        } else {
            authorizationRepository.getOauthAuthorization()?.accessToken
        }
}
