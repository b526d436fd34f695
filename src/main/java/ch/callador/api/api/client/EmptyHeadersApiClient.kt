/*
 * Builds a Retrofit for the main backend whose OkHttp client has the shared timeouts but no
 * interceptor, because clientInstance is called without one.
 */
package ch.callador.api.api.client

import ch.callador.api.api.endpoint.Endpoints
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class EmptyHeadersApiClient : ApiClient() {
    override fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Endpoints.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(clientInstance())
            .build()
    }
}
