/*
 * Maps each interceptor parameter to the exact key string it is sent under, so callers should use
 * value, not the constant name.
 */
package ch.callador.api.api.interceptor.enums

enum class ApiInterceptorParameters(val value: String) {
    AUTHORIZATION("Authorization"),
    EMAIL("email"),
    PASSWORD("password"),
    PLATFORM_NAME("Platform-Name"),
    PLATFORM_VERSION("Platform-Version"),
    APP_ID("App-Id"),
    APP_VERSION("App-Version"),
    DEVICE_UUID("Device-UUID"),
    DEVICE_MODEL("Device-Model"),
    DEVICE_NAME("Device-Name"),
    DEVICE_LANGUAGE("Device-Language");
}
