package com.callador.momentum

import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.legacy.activity.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class Explore {
    @Test
    fun tabs() {
        ShadowLog.stream = System.out
        AppHost.start()
        val activity = AppHost.launch(MainActivity::class.java)
        AppHost.settle(activity, 2000)
        val nav = Navigation.findNavController(activity, R.id.navHost)
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        for (i in 0 until bar.menu.size()) {
            val item = bar.menu.getItem(i)
            println("=== TAB ${item.title}")
            try {
                bar.selectedItemId = item.itemId
                AppHost.settle(activity, 1500)?.let { println("   started ${it.component}") }
                println("   dest=${nav.currentDestination?.displayName} graph=${nav.graph.displayName}")
                AppHost.texts(activity).forEach { println("   $it") }
                AppHost.picture(activity, File("target/explore/tab-$i.png"))
            } catch (e: Throwable) { e.printStackTrace(System.out) }
        }
        // More list
        bar.selectedItemId = R.id.navigation_more
        AppHost.settle(activity, 1000)
        var n = 0
        while (true) {
            val rv = activity.findViewById<RecyclerView>(R.id.recyclerView) ?: break
            val items = mutableListOf<View>()
            fun collect(v: View) { if (v.hasOnClickListeners()) items.add(v); if (v is android.view.ViewGroup) for (c in 0 until v.childCount) collect(v.getChildAt(c)) }
            collect(rv)
            if (n >= items.size) break
            val v = items[n]
            println("=== MORE item $n: ${AppHost.texts(v)}")
            try {
                v.performClick()
                AppHost.settle(activity, 1500)?.let { println("   started ${it.component}") }
                println("   dest=${nav.currentDestination?.displayName}")
                AppHost.texts(activity).forEach { println("   $it") }
                AppHost.picture(activity, File("target/explore/more-$n.png"))
            } catch (e: Throwable) { e.printStackTrace(System.out) }
            n++
            activity.onBackPressed()
            AppHost.settle(activity, 500)
            if (nav.currentDestination?.id != R.id.moreFragment) { bar.selectedItemId = R.id.navigation_home; AppHost.settle(activity, 300); bar.selectedItemId = R.id.navigation_more; AppHost.settle(activity, 500) }
        }
    }
}
