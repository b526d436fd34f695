/*
 * Logs in and out through the screens and through the use cases beneath them. Each test checks
 * what the UI shows, what Backend recorded and what the authorization repository holds. The UI
 * tests fill edtUser and edtPassword, press btnLogin, then let the main looper run through rest.
 * rest stops early when the app starts an activity or a given condition holds. The use-case tests
 * run their suspend calls on Dispatchers.IO through await, while waitUntil idles the main looper
 * where the legacy tasks post their results. Each test begins with AppHost.start, and stored asks
 * the service locator for the repository on every read.
 */
package com.callador.momentum.login

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.lifecycle.Observer
import backend.Backend
import ch.callador.core.authentication.events.AuthenticationEvent
import ch.callador.core.generic.event.Event
import com.callador.momentum.AppHost
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.generic.custom_views.fragment.MomentumWebViewClient
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.globals.BaseUrl
import com.callador.momentum.legacy.push.FirebaseService
import com.callador.momentum.login.use_case.LegacyAuthenticationUseCaseImpl
import com.callador.momentum.login.use_case.after_authentication.AfterAuthenticationTasksImpl
import com.callador.momentum.login.view_model.LoginViewModel
import com.callador.momentum.settings.SettingsActivityContainer
import com.callador.momentum.startup.configuration.ConfigurationActivity
import com.callador.momentum.startup.on_boarding.user_manual.UserManualActivityContainer
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Log in and out on both login paths, from the screens that lead there, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LoginJobsTest {

    private val stored get() = BootStrap.instance.serviceLocator.getAuthorizationRepository(AppHost.app)

    @Before
    fun start() = AppHost.start()

    @Test
    fun `the dashboard's login widget opens login, success stores the login, sends the push token and pops back`() {
        // A token registered before any login; the login must send it once more.
        Robolectric.buildService(FirebaseService::class.java).create().get().onNewToken("token-1")
        val main = AppHost.launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_dashboard
        AppHost.settle(main, 500)
        main.findViewById<View>(R.id.btnLogin).performClick()
        AppHost.settle(main, 500)
        // Counted after the login form is open, so the check below sees only the record added by
        // logging in.
        val pushes = Backend.records("pushTokens").size()

        // Done once the dashboard shows the user's name.
        logIn(main, EMAIL, PASSWORD) { AppHost.texts(main).contains("Anna Meier") }

        assertTrue(AppHost.texts(main).containsAll(listOf("Anna Meier", "Profile", "Logout")))
        assertEquals(EMAIL, Backend.records("logins").last().asJsonObject["email"].asString)
        assertEquals(PASSWORD, stored.getPassword())
        assertNotNull(stored.getOauthAuthorization())
        // Exactly one new push token record, and it holds token-1.
        assertEquals(pushes + 1, Backend.records("pushTokens").size())
        assertEquals("token-1", Backend.records("pushTokens").last().asJsonObject["token"].asString)
    }

    @Test
    fun `blocking login - empty fields and a wrong password show their dialogs, success opens the main screen`() {
        val login = AppHost.launch(LoginActivity::class.java)
        AppHost.settle(login, 200)

        // Empty fields: done as soon as any dialog shows text.
        logIn(login, "", "") { dialog().isNotEmpty() }
        assertTrue(dialog().contains("Enter your e-mail and password."))
        logIn(login, EMAIL, "wrong") { dialog().contains("Wrong e-mail or password.") }
        // Neither failed attempt may leave an authorization in the repository.
        assertFalse(stored.isAuthorizationStored())

        // done never holds, so rest returns only the intent of a started activity; if no activity
        // starts within its 80 rounds, it returns null and the next assertion fails.
        val next = logIn(login, EMAIL, PASSWORD) { false }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun `the login forms of login and Home open password recovery and registration web pages and the user manual`() {
        // Both screens carry the same button ids, so one loop checks both forms.
        for (screen in listOf(LoginActivity::class.java, MainActivity::class.java)) {
            val activity = AppHost.launch(screen)
            for ((button, page) in listOf(R.id.btnPasswordRecover to "account/recovery", R.id.btnRegister to "account/register")) {
                AppHost.settle(activity, 200)
                activity.findViewById<View>(button).performClick()
                AppHost.settle(activity, 200)
                val web = shadowOf(activity.findViewById<WebView>(R.id.webView))
                // Each button must load its page on the demo host with the User-Engine query, in a
                // web view using MomentumWebViewClient.
                assertEquals("https://app-demo.dispatch.example/$page?User-Engine=SampleEngine", web.lastLoadedUrl)
                assertEquals(MomentumWebViewClient::class.java, web.webViewClient.javaClass)
                // Back must leave the web page before the next button is tapped.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            AppHost.settle(activity, 200)
            activity.findViewById<View>(R.id.btnUserManual).performClick()
            // settle returns the intent of an activity the app started; here it must be the user
            // manual.
            assertEquals(UserManualActivityContainer::class.java.name, AppHost.settle(activity)?.component?.className)
        }
    }

    @Test
    fun `legacy login (PTaskLogin) stores the CMS token and sends the push token (PTaskPush)`() {
        Robolectric.buildService(FirebaseService::class.java).create().get().onNewToken("token-2")
        // Built by hand around the same repository, so the stored results can be read through
        // stored.
        val useCase = LegacyAuthenticationUseCaseImpl(AppHost.app, stored, AfterAuthenticationTasksImpl(AppHost.app))

        // A wrong password must give WRONG_LOGIN and leave the next call free to succeed.
        assertEquals(AuthenticationEvent.WRONG_LOGIN, await { useCase.authenticate(EMAIL, "wrong") })
        assertEquals(AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS, await { useCase.authenticate(EMAIL, PASSWORD) })

        val login = Backend.records("logins").last().asJsonObject
        assertEquals(EMAIL, login["email"].asString)
        // The login record must carry the app's package name as appId.
        assertEquals(AppHost.app.packageName, login["appId"].asString)
        assertTrue(stored.getOauthAuthorization()!!.accessToken.isNotBlank())
        // The push token goes out in the background: the test waits for at least two records, and
        // the newest must then be token-2.
        waitUntil { Backend.records("pushTokens").size() >= 2 }
        assertEquals("token-2", Backend.records("pushTokens").last().asJsonObject["token"].asString)
    }

    @Test
    fun `shared login (PTaskCustomer) stores the customer and the credentials and reports the customer selected`() {
        val viewModel = LoginViewModel(LegacyAuthenticationUseCaseImpl(AppHost.app, stored, AfterAuthenticationTasksImpl(AppHost.app)), stored)
        val events = mutableListOf<AuthenticationEvent?>()
        // Collects what ifNotHandled yields from each event the view model emits.
        viewModel.event().observeForever(Observer<Event<AuthenticationEvent>> { events += it.ifNotHandled })
        viewModel.email.value = EMAIL
        viewModel.password.value = PASSWORD

        // Uses the email and password set on the view model just above.
        viewModel.getCustomer()
        waitUntil { events.isNotEmpty() }

        // Exactly one event, and it must be CUSTOMER_SELECTED.
        assertEquals(listOf(AuthenticationEvent.CUSTOMER_SELECTED), events)
        assertFalse(BaseUrl.isCustomerNotSaved(AppHost.app))
        assertEquals(EMAIL, stored.getEmail())
    }

    @Test
    fun `at start the stored credentials log in again`() {
        // Only basic credentials are stored; the configuration screen must log in with them and
        // obtain an OAuth authorization.
        stored.saveBasicAuthorization(EMAIL, PASSWORD)
        val configuration = AppHost.launch(ConfigurationActivity::class.java)

        AppHost.settle(configuration)

        assertEquals(EMAIL, Backend.records("logins").last().asJsonObject["email"].asString)
        assertNotNull(stored.getOauthAuthorization())
    }

    @Test
    fun `Home logs in, shows the logged-in part, and logs out (PTaskLogout) clearing the login`() {
        val main = AppHost.launch(MainActivity::class.java)
        AppHost.settle(main, 200)

        logIn(main, EMAIL, PASSWORD) { stored.isAuthorizationStored() }
        AppHost.settle(main, 300)
        // After login, Home shows the logged-in layout.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layoutLoginSuccessful).visibility)

        main.findViewById<View>(R.id.btnLogout).performClick()
        // Stops as soon as the repository no longer holds an authorization.
        rest(main) { !stored.isAuthorizationStored() }
        assertEquals(EMAIL, Backend.records("logouts").last().asJsonObject["email"].asString)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layoutLogin).visibility)
        // Logging out also clears the saved customer.
        assertTrue(BaseUrl.isCustomerNotSaved(AppHost.app))
    }

    @Test
    fun `the settings list logs out`() {
        // Logs in through the use case directly, without any screen.
        runBlocking { BootStrap.instance.serviceLocator.getAuthenticationUseCase(AppHost.app).authenticate(EMAIL, PASSWORD) }
        val settings = AppHost.launch(SettingsActivityContainer::class.java)
        AppHost.settle(settings, 300)

        // Taps the row whose text reads "Log out".
        AppHost.tap(settings, "Log out")
        rest(settings) { !stored.isAuthorizationStored() }

        assertEquals(EMAIL, Backend.records("logouts").last().asJsonObject["email"].asString)
    }

    /** Types the credentials into the login form and taps its login button; returns an activity the app started. */
    private fun logIn(activity: Activity, email: String, password: String, done: () -> Boolean): android.content.Intent? {
        activity.findViewById<EditText>(R.id.edtUser).setText(email)
        activity.findViewById<EditText>(R.id.edtPassword).setText(password)
        activity.findViewById<View>(R.id.btnLogin).performClick()
        return rest(activity, done)
    }

    /** Lets the app work until the condition holds or it starts an activity. */
    private fun rest(activity: Activity, done: () -> Boolean): android.content.Intent? {
        // Up to 80 rounds of 50 ms, about 4000 ms of app time; an activity start returns its
        // intent at once, before done is checked.
        repeat(80) {
            AppHost.settle(activity, 50)?.let { return it }
            if (done()) return null
        }
        return null
    }

    /**
     * The texts of the newest dialog, or an empty list when no dialog was shown.
     */
    private fun dialog(): List<String> = ShadowDialog.getLatestDialog()?.let { AppHost.texts(it.window!!.decorView) } ?: emptyList()

    /** Runs a call of the legacy tasks off the main thread while the main looper delivers their results. */
    private fun <T> await(call: suspend () -> T): T {
        // On Dispatchers.IO, so the call may block while this thread keeps idling the main looper.
        val result = CoroutineScope(Dispatchers.IO).async { call() }
        waitUntil { result.isCompleted }
        // By now the call has finished; runBlocking only hands back its result or rethrows its
        // exception.
        return runBlocking { result.await() }
    }

    private fun waitUntil(done: () -> Boolean) {
        // Eight seconds of wall time; once they pass, the assertion fails the test with "timed
        // out".
        val end = System.currentTimeMillis() + 8000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Delivers what the tasks posted to the main looper; the 20 ms sleep gives the
            // background threads time to go on.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private companion object {
        const val EMAIL = "anna.meier@demo.example"
        const val PASSWORD = "Rescue-2024"
    }
}
