/*
 * Base activity that logs a Firebase screen_view event on every resume, but only when the subclass
 * returns a non-null screen type. The analytics instance is fetched in onCreate, which always runs
 * before onResume.
 */
package com.callador.momentum.analytics

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

abstract class AnalyticsBaseActivity : AppCompatActivity() {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Return null to skip tracking for this screen.
     */
    abstract fun getAnalyticsViewType(): ScreenViewType?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
    }

    override fun onResume() {
        super.onResume()
        // javaClass is the runtime subclass, so each screen reports its own simple name.
        getAnalyticsViewType()?.let { screenType ->
            ScreenViewTracking.trackScreenView(firebaseAnalytics, screenType, javaClass.simpleName)
        }
    }
}
