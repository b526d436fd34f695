/*
 * Static helpers that check and request location permissions across Android versions. Checks go
 * through ActivityCompat.checkSelfPermission. Requests go to an Activity or Fragment with a
 * caller-chosen request code, so the result arrives in that component's permission-result
 * callback. Background location is a separate permission only from Android 10 (Q); below Q,
 * background checks and requests fall back to the foreground fine and coarse ones.
 */
package ch.callador.lib_location.permissions

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

class LocationPermissions {

    companion object {

        /**
         * True if foreground or background access is granted; below Q both checks test the same
         * two permissions.
         */
        fun isLocationPermissionGranted(context: Context): Boolean {
            return isForegroundLocationPermissionGranted(context)
                    || isBackgroundLocationPermissionGranted(context)
        }

        fun isLocationPermissionNotGranted(context: Context): Boolean {
            return !isLocationPermissionGranted(context)
        }

        /**
         * Either fine or coarse location is enough to count as granted.
         */
        fun isForegroundLocationPermissionGranted(context: Context): Boolean {
            return ActivityCompat.checkSelfPermission(
                context,
                ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(
                        context,
                        ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        }

        fun isBackgroundLocationPermissionGranted(context: Context): Boolean {
            // Below Q there is no separate background permission, so fine or coarse access also
            // covers background use.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ActivityCompat.checkSelfPermission(
                    context,
                    ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                ActivityCompat.checkSelfPermission(
                    context,
                    ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(
                            context,
                            ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
            }
        }

        /**
         * Requests only ACCESS_FINE_LOCATION, never coarse.
         */
        fun requestForegroundLocationPermission(activity: Activity, requestCode: Int) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(ACCESS_FINE_LOCATION),
                requestCode
            )
        }

        fun requestBackgroundLocationPermission(activity: Activity, requestCode: Int) {
            when {
                // On R and later, background access is requested by itself; the platform expects
                // foreground access to be granted beforehand.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    activity.requestPermissions(
                        arrayOf(ACCESS_BACKGROUND_LOCATION),
                        requestCode
                    )
                }
                // On Q exactly, fine and background access are requested together in one dialog.
                Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> {
                    activity.requestPermissions(
                        arrayOf(
                            ACCESS_FINE_LOCATION,
                            ACCESS_BACKGROUND_LOCATION
                        ),
                        requestCode
                    )
                }
                else -> {
                    // Below Q, fine location is all that background access needs.
                    requestForegroundLocationPermission(activity, requestCode)
                }
            }
        }

        /**
         * Fragment.requestPermissions delivers the result to the fragment's own
         * onRequestPermissionsResult.
         */
        fun requestForegroundLocationPermission(fragment: Fragment, requestCode: Int) {
            fragment.requestPermissions(
                arrayOf(ACCESS_FINE_LOCATION),
                requestCode
            )
        }

        /**
         * Same version branching as the Activity overload, routed through the fragment.
         */
        fun requestBackgroundLocationPermission(fragment: Fragment, requestCode: Int) {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    fragment.requestPermissions(
                        arrayOf(ACCESS_BACKGROUND_LOCATION),
                        requestCode
                    )
                }
                Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> {
                    fragment.requestPermissions(
                        arrayOf(
                            ACCESS_FINE_LOCATION,
                            ACCESS_BACKGROUND_LOCATION
                        ),
                        requestCode
                    )
                }
                else -> {
                    requestForegroundLocationPermission(fragment, requestCode)
                }
            }
        }
    }

}
