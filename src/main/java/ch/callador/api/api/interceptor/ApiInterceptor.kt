package ch.callador.api.api.interceptor

import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation
import okhttp3.Interceptor
import okhttp3.Response

/**
 * [Interceptor] for a request.
 *
 * @property operatingSystemInformation operating system information of the [android.os.Build.VERSION].
 * @property applicationInformation information about the calling application.
 * @property deviceInformation information about the calling device.
 */
class ApiInterceptor(
    private val operatingSystemInformation: OperatingSystemInformation,
    private val applicationInformation: ApplicationInformation,
    private val deviceInformation: DeviceInformation
) : Interceptor {
    //PRIVATE
    private var authorizationRepository: AuthorizationRepository? = null

    //CONSTRUCTOR
    /**
     * Constructor with an authorization repository.
     *
     * @property operatingSystemInformation operating system information of the [android.os.Build.VERSION].
     * @property applicationInformation information about the calling application.
     * @property deviceInformation information about the calling device.
     * @property authorizationRepository repository of the authorization info.
     */
    constructor(
        operatingSystemInformation: OperatingSystemInformation,
        applicationInformation: ApplicationInformation,
        deviceInformation: DeviceInformation,
        authorizationRepository: AuthorizationRepository
    ) : this(operatingSystemInformation, applicationInformation, deviceInformation) {
        // Only this constructor sets the repository. With the primary constructor it stays null,
        // and intercept adds no authorization at all.
        this.authorizationRepository = authorizationRepository
    }

    //OVERRIDE
    /**
     * This function is called to process the intercepted request.
     *
     * @param chain chain of interceptor.
     * @return response of the intercepted request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Request is immutable, so each step returns a new Request that replaces the previous one.
        var request = chain.request()

        // Both schemes are tried in turn, and each leaves the request unchanged when its kind of
        // authorization is absent. If both are stored, the request carries a bearer header and the
        // email and password query parameters.
        authorizationRepository?.let {
            request = OauthAuthorizationInterceptor.addToRequest(it, request)
            request = BasicAuthorizationInterceptor.addToRequest(it, request)
        }
        request = OperatingSystemInformationInterceptor.addToRequest(operatingSystemInformation, request)
        request = ApplicationInformationInterceptor.addToRequest(applicationInformation, request)
        // This step must stay last. It rebuilds the header set from the request's current headers,
        // so every header added above is carried over.
        request = DeviceInformationInterceptor.addToRequest(deviceInformation, request)

        return chain.proceed(request)
    }
}
