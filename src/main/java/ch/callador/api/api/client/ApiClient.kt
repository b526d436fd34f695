/*
 * Supplies Retrofit service proxies: each subclass builds its Retrofit in getRetrofit, usually on
 * an OkHttp client from clientInstance, and callers reach services through get or the retrofit
 * property.
 */
package ch.callador.api.api.client

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class ApiClient {
    companion object {
        private const val TIMEOUT = 10L
    }

    abstract fun getRetrofit(): Retrofit

    val retrofit: Retrofit
        /**
         * Renamed for Java so it does not clash with getRetrofit(); every read builds a fresh
         * Retrofit.
         */
        @JvmName("retrofit") get() = getRetrofit()

    inline fun <reified T> get(): T = getRetrofit().create(T::class.java)

    /**
     * A null interceptor leaves the client with timeouts only.
     */
    protected fun clientInstance(interceptor: Interceptor? = null): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .callTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)

        interceptor?.let { builder.addInterceptor(it) }

        return builder.build()
    }
}
