/*
 * Helpers for a Fragment that commit child-fragment transactions without a back stack and route
 * navigation to the host activity. They also toggle the activity's blocking overlay and run a
 * repeating poll on a Handler the caller owns. Typed reads from arguments and intent extras fall
 * back to defaults.
 */
package com.callador.momentum.generic.extensions

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys

/**
 * add stacks the fragment over whatever is already in the container, whereas replaceFragment first
 * removes those fragments.
 */
fun Fragment.addFragment(containerId: Int, fragment: Fragment) {
    childFragmentManager.beginTransaction()
        .add(containerId, fragment)
        .disallowAddToBackStack()
        .commit()
}

fun Fragment.replaceFragment(containerId: Int, fragment: Fragment) {
    childFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .disallowAddToBackStack()
        .commit()
}

fun Fragment.removeFragment(fragment: Fragment) {
    childFragmentManager.beginTransaction()
        .remove(fragment)
        .disallowAddToBackStack()
        .commit()
}

/**
 * Removes views only; fragments attached to that container stay registered with the child fragment
 * manager.
 */
fun Fragment.removeSubviews(containerId: Int) {
    view?.findViewById<ViewGroup>(containerId)?.removeAllViews()
}

/**
 * Uses the activity's back handling and does nothing when the fragment is detached.
 */
fun Fragment.pop() {
    activity?.onBackPressed()
}

fun Fragment.finishActivity() {
    activity?.finish()
}

fun Fragment.startBlockingLoader() {
    activity?.findViewById<View>(R.id.blockingLayout)?.visibility = View.VISIBLE
}

fun Fragment.stopBlockingLoader() {
    activity?.findViewById<View>(R.id.blockingLayout)?.visibility = View.GONE
}

/**
 * The runnable posts itself again after each tick, so ticks repeat every refresh_polling_time
 * milliseconds until stopPolling; the first tick comes after one interval, not immediately.
 */
fun Fragment.startPolling(handler: Handler, onPollingTick: () -> Unit) {
    val refreshTime = resources.getInteger(R.integer.refresh_polling_time).toLong()
    val runnable = object : Runnable {
        override fun run() {
            onPollingTick()
            handler.postDelayed(this, refreshTime)
        }
    }

    handler.postDelayed(runnable, refreshTime)
}

fun Fragment.stopPolling(handler: Handler) {
    // A null token removes every pending callback and message on this handler, not only the ones
    // posted by startPolling.
    handler.removeCallbacksAndMessages(null)
}

fun Fragment.getIntFromIntentExtras(argumentsKeys: ArgumentsKeys): Int =
    activity?.intent?.getIntExtra(argumentsKeys.key, 0) ?: 0

/**
 * getInt returns 0 for a missing key, the same as when there are no arguments.
 */
fun Fragment.getIntFromArguments(argumentsKeys: ArgumentsKeys): Int = arguments?.getInt(argumentsKeys.key) ?: 0

fun Fragment.getStringFromArguments(argumentsKeys: ArgumentsKeys): String = arguments?.getString(argumentsKeys.key, "") ?: ""

fun Fragment.getBooleanFromArguments(argumentsKeys: ArgumentsKeys): Boolean = arguments?.getBoolean(argumentsKeys.key, false) ?: false

fun <T> Fragment.getSerializableFromIntentExtras(argumentsKeys: ArgumentsKeys): T{

    val context = activity
    val intent = context?.intent

    // Returns null when the fragment is not attached to an activity or the activity has no intent.
    return if(context == null || intent == null)
         null as T
    else
        intent.getSerializableExtra(argumentsKeys.key) as T
}

/**
 * requireArguments throws IllegalStateException when the fragment has no arguments.
 */
fun <T> Fragment.getSerializableFromArguments(argumentsKeys: ArgumentsKeys): T  =
    requireArguments().getSerializable(argumentsKeys.key) as T
