package ch.callador.api

import android.os.Looper
import androidx.lifecycle.LiveData
import backend.Backend
import ch.callador.api.api.client.factory.ApiClientFactory
import ch.callador.api.authentication.repository.ApiAuthenticationRepository
import ch.callador.core.authentication.events.AuthenticationEvent
import ch.callador.core.authentication.use_case.AuthenticationUseCaseImpl
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.globals.configuration.Configuration
import ch.callador.lib_information.ApplicationInformationImpl
import ch.callador.lib_information.OperatingSystemInformationImpl
import ch.callador.lib_storage.authorization.SharedPreferencesAuthorizationRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's API clients built as ServiceLocatorProduction builds them (ApiClientFactory), reaching
 * the backend stand-in of stubs/backend by the app's own host name.
 */
internal object StandIn {
    const val EMAIL = "anna.meier@demo.example"
    const val PASSWORD = "Rescue-2024"

    val os = OperatingSystemInformationImpl.instance()
    /**
     * A getter, so each access uses the current test's Robolectric application instead of one
     * captured once.
     */
    val app get() = ApplicationInformationImpl.instance(RuntimeEnvironment.getApplication())
    /** DeviceInformationImpl is not compiled yet. */
    val device = object : DeviceInformation {
        override fun language() = "en"
        override fun model() = "Robolectric"
        override fun name() = "robolectric"
        override fun uuid() = "device-1"
    }

    /**
     * Each call wraps the current application's shared preferences, so instances created in one
     * test see the same stored login.
     */
    fun stored() = SharedPreferencesAuthorizationRepository(RuntimeEnvironment.getApplication())

    /** Clients for the values BootStrap takes from CMS_CUSTOMER and CMS_DOMAIN. */
    fun clients(stored: AuthorizationRepository = stored()): ApiClientFactory {
        // Set on every call, so every test builds its clients for the same customer and domain.
        Configuration.CUSTOMER = "demo"
        Configuration.DOMAIN = "dispatch.example"
        Backend.start()
        return ApiClientFactory(os, app, device, stored)
    }

    /** Clients of a user logged in through the app's own login use case. */
    fun signedIn(stored: AuthorizationRepository = stored()): ApiClientFactory = runBlocking {
        val clients = clients(stored)
        val authentication = ApiAuthenticationRepository(clients.getBaseApiClient(), app, device, os)
        // Fails right here if the seeded credentials stop authenticating, rather than later in the
        // calling test.
        assertEquals(AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS, AuthenticationUseCaseImpl(authentication, stored) {}.authenticate(EMAIL, PASSWORD))
        clients
    }

    /** Lets the main looper deliver what repositories posted. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The data a repository posted, once the main looper has delivered it. */
    fun <T> LiveData<StateData<T>>.loaded(): T {
        // Without idling, value may still hold the state from before the posted result.
        idle()
        // The stored error's text is the failure message, so a failed load shows why it failed.
        assertEquals(value?.error?.toString(), StateData.StateDataStatus.SUCCESS, value!!.status)
        // Throws if a successful state carries no data.
        return value!!.data!!
    }
}
