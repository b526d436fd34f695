package ch.callador.api.api.interceptor

import ch.callador.api.api.interceptor.enums.ApiInterceptorParameters
import ch.callador.core.generic.information.ApplicationInformation
import okhttp3.Request

/**
 * Object for add of the application information to the [Request].
 */
object ApplicationInformationInterceptor {
    /**
     * Add the application information to the [Request].
     *
     * @param applicationInformation [ApplicationInformation] of the application.
     * @param request request which is intercepted.
     * @return request with the added application information.
     */
    fun addToRequest(applicationInformation: ApplicationInformation, request: Request): Request = request.newBuilder()
        .addHeader(ApiInterceptorParameters.APP_ID.value, applicationInformation.id())
        .addHeader(ApiInterceptorParameters.APP_VERSION.value, applicationInformation.version())
        .build()
}
