package com.callador.momentum

import com.callador.momentum.startup.on_boarding.initial_setup.InitialSetupActivityContainer
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class Explore2 {
    @Test
    fun analytics() {
        ShadowLog.stream = System.out
        org.robolectric.Shadows.shadowOf(AppHost.app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE")
        AppHost.start()
        val events = mutableListOf<String>()
        val c = FirebaseApp.getInstance().get(AnalyticsConnector::class.java)
        println("connector=$c")
        val h = c.registerAnalyticsConnectorListener("fiam") { id, extras -> println("EVENT $id $extras"); events.add("$id $extras") }
        println("handle=$h"); h?.registerEventNames(setOf("screen_view"))
        val pm = AppHost.app.packageManager
        pm.getPackageInfo(AppHost.app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions?.forEach {
            val info = try { pm.getPermissionInfo(it, 0) } catch (e: Exception) { null }
            println("PERM $it ${info?.protection}")
        }
        val activity = AppHost.launch(InitialSetupActivityContainer::class.java)
        AppHost.settle(activity, 3000)
        println("EVENTS=$events")
        for (f in AppHost.app.databaseList()) println("DB $f")
    }
}
