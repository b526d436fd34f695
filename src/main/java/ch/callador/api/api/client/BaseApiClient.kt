/*
 * Default client for the main backend: every Retrofit it builds targets Endpoints.BASE_URL,
 * converts bodies with Gson and sends requests through an ApiInterceptor fed with operating
 * system, application and device information.
 */
package ch.callador.api.api.client

import ch.callador.api.api.endpoint.Endpoints
import ch.callador.api.api.interceptor.ApiInterceptor
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class BaseApiClient constructor(
    protected val operatingSystemInformation: OperatingSystemInformation,
    protected val applicationInformation: ApplicationInformation,
    protected val deviceInformation: DeviceInformation
) : ApiClient() {
    override fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Endpoints.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(clientInstance(ApiInterceptor(operatingSystemInformation, applicationInformation, deviceInformation)))
            .build()
    }
}
