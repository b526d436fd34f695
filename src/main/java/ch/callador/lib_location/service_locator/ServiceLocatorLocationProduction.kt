/*
 * Builds the production location dependencies on demand from an Android Context, and holds no
 * state of its own. The background-location use case combines device information, a location
 * request and an API repository. That repository gets an authorization API client from a factory,
 * which in turn combines operating-system, application and device information with a
 * shared-preferences authorization repository. Every call constructs new use case, repository,
 * request and factory objects, while the three information objects come from their classes' own
 * instance() methods.
 */
package ch.callador.lib_location.service_locator

import android.content.Context

import ch.callador.api.api.client.ApiClient
import ch.callador.api.api.client.factory.ApiClientFactory
import ch.callador.api.background_location.repository.ApiBackgroundLocationRepository
import ch.callador.core.background_location.use_case.BackgroundLocationUseCase
import ch.callador.core.background_location.use_case.BackgroundLocationUseCaseImpl
import ch.callador.core.service_locator.ServiceLocatorLocation
import ch.callador.lib_information.ApplicationInformationImpl
import ch.callador.lib_information.DeviceInformationImpl
import ch.callador.lib_information.OperatingSystemInformationImpl
import ch.callador.lib_location.location.BackgroundLocationRequestImpl
import ch.callador.lib_storage.authorization.SharedPreferencesAuthorizationRepository

internal object ServiceLocatorLocationProduction : ServiceLocatorLocation {

    /**
     * The callback is handed through unchanged, and each call builds a fresh repository, API
     * client factory and client underneath the use case.
     */
    override fun getBackgroundLocationUseCase(context: Context, callback: BackgroundLocationUseCase.Callback): BackgroundLocationUseCaseImpl =
        BackgroundLocationUseCaseImpl(
            this.getDeviceInformation(context),
            this.getBackgroundLocationRequest(context),
            this.getBackgroundLocationRepository(context),
            callback
        )

    /**
     * The repository always receives the authorization client, so its requests go through the
     * factory built from the authorization repository below.
     */
    override fun getBackgroundLocationRepository(context: Context): ApiBackgroundLocationRepository =
        ApiBackgroundLocationRepository(
            this.getAuthorizationApiClient(context)
        )

    override fun getBackgroundLocationRequest(context: Context): BackgroundLocationRequestImpl =
        BackgroundLocationRequestImpl(context)

    override fun getAuthorizationRepository(context: Context): SharedPreferencesAuthorizationRepository =
        SharedPreferencesAuthorizationRepository(context)

    override fun getDeviceInformation(context: Context): DeviceInformationImpl =
        DeviceInformationImpl.instance(context)

    override fun getApplicationInformation(context: Context): ApplicationInformationImpl =
        ApplicationInformationImpl.instance(context)

    override fun getOperatingSystemInformation(): OperatingSystemInformationImpl =
        OperatingSystemInformationImpl.instance()

    /**
     * A new factory is created for every client request, so nothing is shared between two
     * repositories apart from what the information and storage classes share themselves.
     */
    private fun getAuthorizationApiClient(context: Context): ApiClient =
        this.getApiClientFactory(context).getAuthorizationApiClient()

    /**
     * The factory receives the same information objects that this locator exposes publicly, so
     * callers and the API client see one consistent device and application description.
     */
    private fun getApiClientFactory(context: Context): ApiClientFactory =
        ApiClientFactory(
            this.getOperatingSystemInformation(),
            this.getApplicationInformation(context),
            this.getDeviceInformation(context),
            this.getAuthorizationRepository(context)
        )

}
