/*
 * Checks the legacy home area through LegacyHost: the home buttons and canton grid, the user
 * manual, the info hub's share, Do Not Disturb and website links, the CMS pages with and without
 * login parameters, document and guide PDFs, credits, the metronome, and the DAE list, detail and
 * catalogue update. Many steps use the intent that LegacyHost.tap or AppHost.settle returns, so
 * the test checks where the app wants to go without running that activity. AppHost.launch runs
 * such an intent when its screen matters. The catalogue test raises the backend's DAE version and
 * sets it back in a finally block.
 */
package com.callador.momentum.legacy

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.callador.momentum.AppHost
import com.callador.momentum.R
import com.callador.momentum.generic.custom_views.fragment.MomentumWebViewClient
import com.callador.momentum.generic.custom_views.fragment.MomentumWebViewClientWithCredentials
import com.callador.momentum.legacy.LegacyHost.locate
import com.callador.momentum.legacy.LegacyHost.main
import com.callador.momentum.legacy.LegacyHost.more
import com.callador.momentum.legacy.LegacyHost.screen
import com.callador.momentum.legacy.LegacyHost.tap
import com.callador.momentum.legacy.LegacyHost.tapText
import com.callador.momentum.legacy.LegacyHost.texts
import com.callador.momentum.legacy.activity.GalleryActivity
import com.callador.momentum.legacy.frag.dae.DaeFragmentContainer
import com.callador.momentum.legacy.frag.dae.detail.DaeDetailFragment
import com.callador.momentum.legacy.frag.dae.detail.DaeDetailMapFragment
import com.callador.momentum.legacy.frag.home.HomeFragGuide
import com.callador.momentum.legacy.frag.home.HomeFragInfo
import com.callador.momentum.legacy.frag.profile.Profile
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.startup.configuration.ConfigurationActivity
import com.callador.momentum.startup.on_boarding.user_manual.UserManualActivityContainer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Home, the info hub and its pages, the guide, the user manual, credits, metronome and the DAE. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LegacyHomeTest {

    private val app = AppHost.app
    /**
     * Base of every CMS address checked below; page paths are appended to it.
     */
    private val cms = "https://app-demo.dispatch.example/"

    @Test
    fun homeOpensInfoGuideDaeProfileAndShowsTheCantons() {
        val main = main()

        val cantons = main.findViewById<GridView>(R.id.cantonsGridView)
        // The grid has one cell per entry of the canton array, and the first cell is AG.
        assertEquals(app.resources.getStringArray(R.array.national_cantons).size, cantons.adapter.count)
        assertEquals("AG", (cantons.adapter.getView(0, null, cantons) as TextView).text)
        for ((button, screen) in listOf(R.id.btnInfo to HomeFragInfo::class, R.id.btnGuide to HomeFragGuide::class,
                R.id.btnDae to DaeFragmentContainer::class, R.id.btnProfile to Profile::class)) {
            // Each button is checked from home: tap, check the fragment, then back and settle so
            // the next tap starts from home again.
            tap(main, button)
            assertEquals(screen, screen(main)::class)
            main.onBackPressed()
            AppHost.settle(main, 300)
        }
    }

    @Test
    fun userManualShowsItsPagesAndFaq() {
        // Logged out, the login layout is on screen and holds the user manual button.
        val main = main(login = false)

        // tap returns the intent the click started; the manual activity is launched from that
        // intent.
        val started = tap(main, main.findViewById<View>(R.id.layoutLogin).findViewById(R.id.btnUserManual))!!
        assertEquals(UserManualActivityContainer::class.java.name, started.component!!.className)
        val manual = AppHost.launch(started)
        assertTrue(texts(manual).contains(app.resources.getStringArray(R.array.user_manual_texts)[0]))
    }

    @Test
    fun infoHubSharesTheAppOpensTheSiteAndTheDndAccess() {
        val main = main()
        tap(main, R.id.btnInfo)

        // Share starts a chooser that wraps the share intent, and the share text is the store
        // link.
        val chooser = tap(main, R.id.btnShare)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=com.callador.momentum", share.getStringExtra(Intent.EXTRA_TEXT))

        assertEquals("Grant Do Not Disturb access", main.findViewById<TextView>(R.id.btnDnd).text)
        // The button opens the system's notification policy access settings.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, tap(main, R.id.btnDnd)!!.action)

        screen(main).onOptionsItemSelected(RoboMenuItem(R.id.item_website))
        // The website item's intent is what settle returns after 300 ms.
        assertEquals(Uri.parse("https://www.example.com/"), AppHost.settle(main, 300)!!.data)
    }

    @Test
    fun infoPagesLoadTheirCmsPagesWithTheLogin() {
        val main = main()
        tap(main, R.id.btnInfo)

        for ((button, page) in listOf(R.id.btnNews to "news/index", R.id.btnFaq to "faq/index", R.id.btnDocuments to "documents/index")) {
            tap(main, button)
            val web = shadowOf(main.findViewById<WebView>(R.id.webView))
            // Passing the URL as the message shows it on failure. The prefix holds the page and
            // app parameters; the next check reads the login parameters at the end.
            assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("${cms}$page?User-Engine=SampleEngine&appId=com.callador.momentum&appVersion=1.0"))
            // The email is URL-encoded, so @ appears as %40.
            assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("&email=anna.meier%40demo.example&password=a5adce5ed083680d788e3cf67180aa42"))
            assertTrue(web.webViewClient is MomentumWebViewClientWithCredentials)
            main.onBackPressed()
            AppHost.settle(main, 300)
        }
        tap(main, R.id.btnYammer)
        val yammer = shadowOf(main.findViewById<WebView>(R.id.webView))
        // Yammer gets only User-Engine, with no app or login parameters.
        assertEquals("${cms}yammer/index?User-Engine=SampleEngine", yammer.lastLoadedUrl)
        // The exact class is compared, not an is check, so a credentials client does not pass
        // here.
        assertEquals(MomentumWebViewClient::class.java, yammer.webViewClient.javaClass)
    }

    @Test
    fun aDocumentPdfIsDownloadedAndOpened() {
        val main = main()
        tap(main, R.id.btnInfo)
        tap(main, R.id.btnDocuments)

        val url = "${cms}documents/first-aid.pdf"
        // The download listener is called as the WebView would call it for a PDF link; the app
        // fetches the file and starts a viewer.
        shadowOf(main.findViewById<WebView>(R.id.webView)).downloadListener.onDownloadStart(url, "", "", "application/pdf", 0)
        val viewer = AppHost.settle(main)!!
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // The viewer's content URI must serve the same bytes as the backend file, so the download
        // arrived whole.
        assertArrayEquals(File("stubs/backend/files/documents/first-aid.pdf").readBytes(),
                app.contentResolver.openInputStream(viewer.data!!)!!.readBytes())
    }

    @Test
    fun guideShowsItsCardsAndOpensTheProtocolPdf() {
        val main = main()
        tap(main, R.id.btnGuide)

        assertTrue(texts(main).contains("Cardiopulmonary resuscitation"))
        val list = main.findViewById<ListView>(R.id.homeFragGuide_listView)
        // Row 0's button opens the CPR protocol, whose PDF comes from the app's assets.
        val viewer = tap(main, list.getChildAt(0).findViewById(R.id.elementGuide_textView_button))!!
        assertEquals("application/pdf", viewer.type)
        assertArrayEquals(app.assets.open("guide_cpr.pdf").readBytes(), app.contentResolver.openInputStream(viewer.data!!)!!.readBytes())
    }

    @Test
    fun creditsShowTheVersionAndTheCreditsPage() {
        val main = main()
        more(main, "Credits")

        assertTrue(texts(main).contains("Version 1.0"))
        // Credits load from the app center page with the credits page type and the app's id and
        // version.
        assertTrue(shadowOf(main.findViewById<WebView>(R.id.creditsFrag_webView)).lastLoadedUrl
                .startsWith("http://appcenter.example/api/App?pageType=credits&appId=com.callador.momentum&appVersion=1.0"))
    }

    @Test
    fun metronomeStartsAndStopsTheBeat() {
        // The device's player knows the asset's length (a 110 bpm beat).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(545, 0) }
        // The media info provider is set before the screen opens, so the player prepared for the
        // beat gets it.
        val main = main()
        more(main, "CPR rhythm")

        val button = main.findViewById<TextView>(R.id.btnStartStop)
        tap(main, button)
        assertEquals("Stop", button.text)
        assertNotNull(main.findViewById<ImageView>(R.id.imgHeart).animation)
        assertNotNull(main.findViewById<ImageView>(R.id.imgCircle).animation)
        // Tapping the heart stops the beat just as the button would, and clears the heart's
        // animation.
        tap(main, R.id.imgHeart)
        assertEquals("Start", button.text)
        assertEquals(null, main.findViewById<ImageView>(R.id.imgHeart).animation)
    }

    @Test
    fun daeCatalogueIsStoredOnlyWhenItsVersionChanged() {
        // Even without login, the configuration run stores the DAE catalogue with version 3.
        main(login = false)
        val stored = PolUtils.getJsonDaeString(app)
        assertEquals(3, PolUtils.getDaeVersion(app))

        // The same version: the server sends no records and the stored catalogue stays.
        AppHost.settle(AppHost.launch(ConfigurationActivity::class.java))
        assertEquals(stored, PolUtils.getJsonDaeString(app))
        try {
            // With the server at version 4, the next configuration run stores the new catalogue,
            // and the stored JSON carries version 4.
            Backend.change { it.getAsJsonObject("dae").addProperty("version", 4) }
            AppHost.settle(AppHost.launch(ConfigurationActivity::class.java))
            assertEquals(4, PolUtils.getDaeVersion(app))
            assertTrue(PolUtils.getJsonDaeString(app).contains("\"version\":4"))
        } finally {
            // Done in finally so that a failed assertion does not leave version 4 in the backend
            // for later tests.
            Backend.change { it.getAsJsonObject("dae").addProperty("version", 3) }
        }
    }

    @Test
    fun daeListIsNearestFirstWithDistanceAndFollowsTheUser() {
        val main = main()
        locate(46.9490, 7.4390) // at the railway station
        tap(main, R.id.btnDae)

        assertEquals(listOf("Railway station", "City hall", "Hospital"), companies(main))
        // Distances show in km with two decimals; from the station the nearest device is 0.01 km
        // away.
        assertEquals("0.01 km", row(main, 0).findViewById<TextView>(R.id.elementDae_textViewDistance).text)
        // A new fix reorders the open list without the screen being reopened.
        locate(46.9471, 7.4245) // at the hospital
        AppHost.settle(main, 300)
        assertEquals(listOf("Hospital", "Railway station", "City hall"), companies(main))
    }

    @Test
    fun daeDetailCallsAPickedLocationNavigatesAndShowsMapAndPhoto() {
        val main = main()
        locate(46.9471, 7.4245)
        tap(main, R.id.btnDae)
        val list = main.findViewById<ListView>(R.id.homeFragDaeList_listView)
        // Clicks row 0, which is the hospital when the user stands there.
        list.performItemClick(row(main, 0), 0, 0)
        AppHost.settle(main, 500)
        assertEquals(DaeDetailFragment::class, screen(main)::class)
        assertTrue(texts(main).contains("Emergency ward, reception"))

        // Call: the explanation, the system's permission dialog, then a pick among the locations.
        tap(main, R.id.homeFragDaeDetail_imageViewPhone)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the explanation leads, after the permission step, to a picker that lists the
        // locations.
        AppHost.settle(main, 1000)
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 1, the second location, is picked, and its number goes into the call intent's tel:
        // URI.
        picker.listView.performItemClick(null, 1, 1)
        val call = AppHost.settle(main, 300)!!
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:+41 31 555 20 10"), call.data)

        // Navigate: a toast without Google Maps, the navigation with it.
        tap(main, R.id.homeFragDaeDetail_textViewNav)
        assertEquals(app.getString(R.string.globals_noGoogleNavigator), ShadowToast.getTextOfLatestToast())
        // Installing a package under the maps app's name makes the app send a navigation intent
        // instead of the toast.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.maps" })
        assertEquals(Uri.parse("google.navigation:q=46.947,7.424"), tap(main, R.id.homeFragDaeDetail_textViewNav)!!.data)

        val gallery = tap(main, R.id.homeFragDaeDetail_imageViewPhoto)!!
        // The gallery intent carries the photo address as its url extra.
        assertEquals("${cms}dae/photos/3.png", gallery.getStringExtra("url"))
        val photo = AppHost.launch(gallery)
        // Two seconds let the image load; after that the spinner is gone and the view has a
        // drawable.
        AppHost.settle(photo, 2000)
        assertEquals(View.GONE, photo.findViewById<View>(R.id.galleryActy_progressBarLoading).visibility)
        assertNotNull(photo.findViewById<ImageView>(R.id.galleryActy_ImageViewPhoto).drawable)

        tap(main, R.id.homeFragDaeDetail_imageViewMap)
        assertEquals(DaeDetailMapFragment::class, screen(main)::class)
    }

    /**
     * Builds a row view from the adapter, so rows can be read whether or not the list has laid
     * them out.
     */
    private fun row(main: com.callador.momentum.legacy.activity.main.MainActivity, position: Int): View {
        val list = main.findViewById<ListView>(R.id.homeFragDaeList_listView)
        return list.adapter.getView(position, null, list)
    }

    /**
     * Company names in adapter order, which puts the nearest DAE first.
     */
    private fun companies(main: com.callador.momentum.legacy.activity.main.MainActivity) =
        (0 until main.findViewById<ListView>(R.id.homeFragDaeList_listView).adapter.count)
            .map { row(main, it).findViewById<TextView>(R.id.elementDae_textViewCompany).text.toString() }
}
