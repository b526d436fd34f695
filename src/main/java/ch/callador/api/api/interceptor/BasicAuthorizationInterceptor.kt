package ch.callador.api.api.interceptor

import ch.callador.api.api.interceptor.enums.ApiInterceptorParameters
import ch.callador.core.authorization.model.BasicAuthorization
import ch.callador.core.authorization.repository.AuthorizationRepository
import okhttp3.Request
import java.net.URLEncoder

/**
 * Object for add of the basic authorization to the [Request].
 */
object BasicAuthorizationInterceptor {
    /**
     * Add the basic authorization information to the [Request].
     *
     * @param authorizationRepository repository of the authorization info. The stored info
     * needs to be based on the basic authorization.
     * @param request request which is intercepted.
     * @return request with the added basic authorization as query parameter.
     */
    fun addToRequest(authorizationRepository: AuthorizationRepository, request: Request): Request {
        var requestWithAuthorization = request

        getBasicAuthorization(authorizationRepository)?.let {
            // The separator depends on whether the URL already has a query. For example,
            // ".../calls?page=2" gets "&" and ".../calls" gets "?".
            if (requestWithAuthorization.url.queryParameterNames.size > 0) {
                requestWithAuthorization = requestWithAuthorization.newBuilder().url(requestWithAuthorization.url.toString() + "&").build()
            } else {
                requestWithAuthorization = requestWithAuthorization.newBuilder().url(requestWithAuthorization.url.toString() + "?").build()
            }

            requestWithAuthorization = requestWithAuthorization.newBuilder()
                .url(
                    requestWithAuthorization.url.toString() +
                            ApiInterceptorParameters.EMAIL.value + "=" + encode(it.email) +
                            "&" +
                            ApiInterceptorParameters.PASSWORD.value + "=" + encode(it.password)
                ).build()
        }

        return requestWithAuthorization
    }

    //PRIVATE
    private fun getBasicAuthorization(authorizationRepository: AuthorizationRepository): BasicAuthorization? =
        if (!authorizationRepository.isAuthorizationStored()) {
            // Nothing is stored, so the request passes through unchanged.
            null
        } else {
            authorizationRepository.getBasicAuthorization()
        }

    // Encodes a value for use as a query parameter value
    private fun encode(value: String?): String = URLEncoder.encode(value.toString(), "UTF-8")
}
