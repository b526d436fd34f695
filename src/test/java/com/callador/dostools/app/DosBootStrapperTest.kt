/*
 * Starts the application under Robolectric with the bootstrapper as its application class and
 * checks its startup work. The bootstrapper must be the singleton instance, must have registered
 * the network-state receiver, and its app-info task must in the end show its toast.
 */
package com.callador.dostools.app

import android.os.Looper
import com.callador.dostools.service.DosNetworkStateReceiver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = DosBootStrapper::class)
class DosBootStrapperTest {

    @Test
    fun startUpRunsTheAppInfoTaskAndWatchesTheNetwork() {
        val app = RuntimeEnvironment.getApplication()
        // The singleton must be the very object Robolectric created as the application.
        assertTrue(DosBootStrapper.getInstance() === app)
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is DosNetworkStateReceiver })

        // Whatever the request gives, the task's result reaches resultCallback (id 1001).
        for (i in 0 until 100) {
            // The task works on a background thread, so the test polls for about five seconds,
            // idling the main looper each round so results can arrive.
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.showedToast("Ciao sono il task 2")) break
            Thread.sleep(50)
        }
        assertTrue(ShadowToast.showedToast("Ciao sono il task 2"))
    }
}
