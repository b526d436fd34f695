/*
 * Holds the operating system, application, device and authorization inputs once and hands out the
 * four ApiClient kinds. Each getter constructs a new client on every call. Every getter is typed
 * as ApiClient, so callers reach services only through get or retrofit.
 */
package ch.callador.api.api.client.factory

import ch.callador.api.api.client.ApiClient
import ch.callador.api.api.client.AuthorizationApiClient
import ch.callador.api.api.client.BaseApiClient
import ch.callador.api.api.client.EmptyHeadersApiClient
import ch.callador.api.api.client.MockApiClient
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation

class ApiClientFactory(
    private val operatingSystemInformation: OperatingSystemInformation,
    private val applicationInformation: ApplicationInformation,
    private val deviceInformation: DeviceInformation,
    private val authorizationRepository: AuthorizationRepository
) {
    fun getBaseApiClient(): ApiClient {
        return BaseApiClient(operatingSystemInformation, applicationInformation, deviceInformation)
    }

    fun getAuthorizationApiClient(): ApiClient {
        // Only this client receives the authorization repository.
        return AuthorizationApiClient(operatingSystemInformation, applicationInformation, deviceInformation, authorizationRepository)
    }

    /**
     * Takes none of the injected information, and neither does the mock client below.
     */
    fun getEmptyHeadersApiClient(): ApiClient {
        return EmptyHeadersApiClient()
    }

    fun getMockApiClient(): ApiClient {
        return MockApiClient()
    }
}
