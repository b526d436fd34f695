package ch.callador.api.api.interceptor

import ch.callador.api.api.interceptor.enums.ApiInterceptorParameters
import ch.callador.core.generic.information.DeviceInformation
import okhttp3.Headers
import okhttp3.Request

/**
 * Object for add of the device information to the [Request].
 */
object DeviceInformationInterceptor {
    /**
     * Add the device information to the [Request].
     *
     * @param deviceInformation [DeviceInformation] of the device.
     * @param request request which is intercepted.
     * @return request with the added device information.
     */
    fun addToRequest(deviceInformation: DeviceInformation, request: Request): Request {
        // Existing headers are copied first because headers(...) replaces the whole set. The
        // device name may contain non-ASCII characters, which add() rejects with an exception, so
        // it goes through addUnsafeNonAscii.
        val newHeaders = Headers.Builder()
            .addAll(request.headers)
            .add(ApiInterceptorParameters.DEVICE_UUID.value, deviceInformation.uuid())
            .add(ApiInterceptorParameters.DEVICE_MODEL.value, deviceInformation.model())
            .addUnsafeNonAscii(ApiInterceptorParameters.DEVICE_NAME.value, deviceInformation.name())
            .add(ApiInterceptorParameters.DEVICE_LANGUAGE.value, deviceInformation.language())
            .build()

        return request.newBuilder()
            .headers(newHeaders)
            .build()
    }
}
