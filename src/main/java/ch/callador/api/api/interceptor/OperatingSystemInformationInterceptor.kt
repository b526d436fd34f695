package ch.callador.api.api.interceptor

import ch.callador.api.api.interceptor.enums.ApiInterceptorParameters
import ch.callador.core.generic.information.OperatingSystemInformation
import okhttp3.Request

/**
 * Object for add of the operating system information to the [Request].
 */
object OperatingSystemInformationInterceptor {
    /**
     * Add the operating system of the [android.os.Build.VERSION] to the [Request].
     *
     * @param operatingSystemInformation operating system information of the [android.os.Build.VERSION].
     * @param request request which is intercepted.
     * @return request with the added information about the operating system.
     */
    fun addToRequest(operatingSystemInformation: OperatingSystemInformation, request: Request): Request = request.newBuilder()
        .addHeader(ApiInterceptorParameters.PLATFORM_NAME.value, operatingSystemInformation.name())
        .addHeader(ApiInterceptorParameters.PLATFORM_VERSION.value, operatingSystemInformation.version())
        .build()
}
