// A plain stand-in for firebase-analytics-ktx (com.google.firebase.analytics.ktx), written from this
// project's callers (AnalyticsBaseActivity, AnalyticsBaseFragment): the one extension they use,
// handing on to the real FirebaseAnalytics. The KTX artifact is not served by any registry
// reachable here.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

/**
 * The FirebaseAnalytics instance of the default FirebaseApp.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
