/*
 * Builds the Retrofit for authorized calls, with the same base URL and Gson conversion as
 * BaseApiClient, but here the interceptor also receives the authorization repository, which no
 * other client passes to it.
 */
package ch.callador.api.api.client

import ch.callador.api.api.endpoint.Endpoints
import ch.callador.api.api.interceptor.ApiInterceptor
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthorizationApiClient(
    operatingSystemInformation: OperatingSystemInformation,
    applicationInformation: ApplicationInformation,
    deviceInformation: DeviceInformation,
    private val authorizationRepository: AuthorizationRepository
) : BaseApiClient(operatingSystemInformation, applicationInformation, deviceInformation) {
    /**
     * Overrides instead of reusing BaseApiClient's version so that the four-argument
     * ApiInterceptor is installed; a new Retrofit and a new OkHttp client are built on every call.
     */
    override fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Endpoints.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(clientInstance(
                ApiInterceptor(
                    operatingSystemInformation,
                    applicationInformation,
                    deviceInformation,
                    authorizationRepository
                )
            ))
            .build()
    }
}
