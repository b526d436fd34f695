/*
 * Helpers for an AppCompatActivity that swap in fragments without a back stack, toggle a shared
 * blocking overlay and read typed intent extras by an ArgumentsKeys key.
 */
package com.callador.momentum.generic.extensions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys

fun AppCompatActivity.attachFragment(containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .disallowAddToBackStack()
        .commit()
}

fun AppCompatActivity.startBlockingLoader() {
    // If the layout has no blockingLayout view, nothing changes.
    findViewById<View>(R.id.blockingLayout)?.visibility = View.VISIBLE

}

fun AppCompatActivity.stopBlockingLoader() {
    findViewById<View>(R.id.blockingLayout)?.visibility = View.GONE
}

/**
 * Returns 0 when the extra is absent.
 */
fun AppCompatActivity.getIntFromIntentExtras(argumentsKeys: ArgumentsKeys) : Int =
    intent.getIntExtra(argumentsKeys.key, 0)

/**
 * The cast is unchecked because of type erasure, so a missing extra comes back as null even for a
 * non-null T.
 */
fun <T> AppCompatActivity.getSerializableFromIntentExtras(argumentsKeys: ArgumentsKeys): T  =
    intent.getSerializableExtra(argumentsKeys.key) as T
