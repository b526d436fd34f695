/*
 * Runs the app's API repositories under Robolectric against the Backend that StandIn.clients
 * starts. Each test builds its own clients and repositories. runBlocking lets a plain JUnit test
 * call the suspending repository methods. StandIn.idle and loaded flush the main looper, so values
 * the repositories posted to LiveData can be read right after the call.
 */
package ch.callador.api

import android.location.Location
import ch.callador.api.StandIn.loaded
import ch.callador.api.authentication.repository.ApiAuthenticationRepository
import ch.callador.api.configuration.cache.ConfigurationCacheImpl
import ch.callador.api.configuration.repository.ApiConfigurationRepository
import ch.callador.api.configuration.repository.ApiDirectionsConfigurationRepository
import ch.callador.api.emergency_numbers.repository.ApiEmergencyNumbersRepository
import ch.callador.api.user.ApiUserProfileProfileRepository
import ch.callador.api.user_distance.repository.ApiRoutesRepository
import ch.callador.core.authentication.events.AuthenticationEvent
import ch.callador.core.authentication.use_case.AuthenticationUseCaseImpl
import ch.callador.core.intervention.routes.model.RouteMode
import ch.callador.core.intervention.routes.service.BaseRoutesService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Login, user profile, configuration with directions, emergency numbers against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountBackendTest {

    @Test
    fun `a wrong password is a wrong login and stores nothing`() = runBlocking {
        // A single SharedPreferences repository goes to both the clients and the use case. The
        // final assertion therefore checks the same storage that a successful login would write
        // to.
        val stored = StandIn.stored()
        val clients = StandIn.clients(stored)
        val authentication = ApiAuthenticationRepository(clients.getBaseApiClient(), StandIn.app, StandIn.device, StandIn.os)

        assertEquals(AuthenticationEvent.WRONG_LOGIN, AuthenticationUseCaseImpl(authentication, stored) {}.authenticate(StandIn.EMAIL, "wrong"))
        assertFalse(stored.isAuthorizationStored())
    }

    @Test
    fun `the picket switch is kept by the server`() = runBlocking {
        val profile = ApiUserProfileProfileRepository.instance(StandIn.signedIn().getAuthorizationApiClient())
        profile.fetch()
        // fetch posts its result. The main looper has to deliver it before value can be read, and
        // the !! below fails the test if nothing arrived.
        StandIn.idle()
        val before = profile.isPicketLiveData().value!!

        // The test flips the flag instead of setting a fixed value, so it works from either seeded
        // state as long as the server keeps the change. The second fetch reads the value back from
        // the server.
        profile.setIsPicket(!before)
        profile.fetch()
        StandIn.idle()

        assertEquals(!before, profile.isPicketLiveData().value)
    }

    @Test
    fun `a route is asked for with the directions key of the configuration`() = runBlocking {
        val clients = StandIn.clients()
        val configuration = ApiConfigurationRepository.instance(clients.getBaseApiClient(), ConfigurationCacheImpl(RuntimeEnvironment.getApplication()))
        val routes = BaseRoutesService(ApiRoutesRepository(clients.getEmptyHeadersApiClient()), ApiDirectionsConfigurationRepository.instance(configuration))
        // Two points on the same meridian, 0.01 degree of latitude apart.
        fun at(latitude: Double) = Location("test").apply { this.latitude = latitude; longitude = 7.451 }

        // update runs before getRoute, so the directions repository built on this configuration
        // already has the key the route request needs.
        configuration.update()
        val route = routes.getRoute(at(46.9476), at(46.9576), RouteMode.WALKING)

        // 0.01 degree of latitude is 1112 m, walked at 5 km/h in 801 s.
        assertEquals(listOf(1112, 801), listOf(route.distanceMeters, route.durationSeconds))
        assertEquals(listOf(RouteMode.WALKING), route.modes)
    }

    @Test
    fun `emergency numbers are read without a login`() = runBlocking {
        // StandIn.clients is used without signedIn, so no login is made before this request.
        val numbers = ApiEmergencyNumbersRepository(StandIn.clients().getBaseApiClient())
        numbers.fetchEmergencyNumbers()
        assertEquals(listOf("118", "144", "117"), numbers.emergencyNumbersStateLiveData().loaded().map { it.getPhoneNumber() })
    }
}
