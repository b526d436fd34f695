/*
 * Builds a Retrofit against the mock server; since no client is set, Retrofit uses its own default
 * OkHttpClient, so the shared timeouts do not apply.
 */
package ch.callador.api.api.client

import ch.callador.api.api.endpoint.Endpoints
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MockApiClient : ApiClient() {
    override fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Endpoints.BASE_URL_MOCK)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
