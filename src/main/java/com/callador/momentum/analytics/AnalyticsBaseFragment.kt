/*
 * Fragment counterpart of the base activity. It logs a Firebase screen_view on each resume
 * whenever getAnalyticsViewType returns non-null. The analytics instance is obtained in onCreate,
 * before any onResume.
 */
package com.callador.momentum.analytics

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

abstract class AnalyticsBaseFragment : Fragment() {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * A null result disables tracking for this fragment.
     */
    abstract fun getAnalyticsViewType(): ScreenViewType?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
    }

    override fun onResume() {
        super.onResume()
        // The class name comes from the concrete fragment subclass.
        getAnalyticsViewType()?.let { screenType ->
            ScreenViewTracking.trackScreenView(firebaseAnalytics, screenType, javaClass.simpleName)
        }
    }
}
