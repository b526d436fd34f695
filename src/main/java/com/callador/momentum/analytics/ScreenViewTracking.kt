/*
 * Builds the Firebase screen_view event bundle from the screen type's value and a class name, then
 * logs it.
 */
package com.callador.momentum.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object ScreenViewTracking {

    fun trackScreenView(firebaseAnalytics: FirebaseAnalytics, screenName: ScreenViewType, screenClass: String) {
        val bundle = Bundle()
        // The screen name is the type's value string, not its enum-style name.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName.value)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
