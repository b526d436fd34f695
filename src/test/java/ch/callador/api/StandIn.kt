package ch.callador.api

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import backend.Backend
import ch.callador.api.api.client.factory.ApiClientFactory
import ch.callador.api.authentication.repository.ApiAuthenticationRepository
import ch.callador.core.authentication.events.AuthenticationEvent
import ch.callador.core.authentication.use_case.AuthenticationUseCaseImpl
import ch.callador.core.authorization.model.BasicAuthorization
import ch.callador.core.authorization.model.OauthAuthorization
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.extensions.md5
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.globals.configuration.Configuration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/**
 * The app's API clients built as ServiceLocatorProduction builds them (ApiClientFactory), reaching
 * the backend stand-in of stubs/backend by the app's own host name.
 */
internal object StandIn {
    const val EMAIL = "anna.meier@demo.example"
    const val PASSWORD = "Rescue-2024"

    val os = object : OperatingSystemInformation {
        override fun name() = "Android"
        override fun version() = "15"
    }
    val app = object : ApplicationInformation {
        override fun id() = "com.callador.momentum"
        override fun version() = "1.0"
    }
    val device = object : DeviceInformation {
        override fun language() = "en"
        override fun model() = "Robolectric"
        override fun name() = "robolectric"
        override fun uuid() = "device-1"
    }

    /** Keeps in memory what the app stores after a login (basic authorization as md5). */
    class Stored : AuthorizationRepository {
        private var email: String? = null
        private var password: String? = null
        private var oauth: OauthAuthorization? = null
        override fun isAuthorizationStored() = email != null
        override fun isAuthorizationStoredLiveData(): LiveData<Boolean> = MutableLiveData(isAuthorizationStored())
        override fun getOauthAuthorization() = oauth
        override fun getBasicAuthorization() = email?.let { BasicAuthorization(it, password!!.md5()) }
        override fun getEmail() = email
        override fun getPassword() = password
        override fun saveBasicAuthorization(email: String, password: String) {
            this.email = email
            this.password = password
        }
        override fun saveOauthAuthorization(oauthAuthorization: OauthAuthorization) {
            oauth = oauthAuthorization
        }
    }

    /** Clients for the values BootStrap takes from CMS_CUSTOMER and CMS_DOMAIN. */
    fun clients(stored: AuthorizationRepository = Stored()): ApiClientFactory {
        Configuration.CUSTOMER = "demo"
        Configuration.DOMAIN = "dispatch.example"
        Backend.start()
        return ApiClientFactory(os, app, device, stored)
    }

    /** Clients of a user logged in through the app's own login use case. */
    fun signedIn(stored: Stored = Stored()): ApiClientFactory = runBlocking {
        val clients = clients(stored)
        val authentication = ApiAuthenticationRepository(clients.getBaseApiClient(), app, device, os)
        assertEquals(AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS, AuthenticationUseCaseImpl(authentication, stored) {}.authenticate(EMAIL, PASSWORD))
        clients
    }

    /** Lets the main looper deliver what repositories posted. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The data a repository posted, once the main looper has delivered it. */
    fun <T> LiveData<StateData<T>>.loaded(): T {
        idle()
        assertEquals(value?.error?.toString(), StateData.StateDataStatus.SUCCESS, value!!.status)
        return value!!.data!!
    }
}
