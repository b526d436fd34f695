/*
 * Supplies the app's package name as its id and the version name read from the package manager.
 * Both come through a lazily created single instance that keeps the first Context it is given.
 */
package ch.callador.lib_information

import android.content.Context
import android.content.pm.PackageManager
import ch.callador.core.generic.information.ApplicationInformation

class ApplicationInformationImpl private constructor(
    private val context: Context
) : ApplicationInformation {

    companion object {
        private var instance: ApplicationInformationImpl? = null

        /**
         * Later calls ignore their context argument and return the instance built from the first
         * one.
         */
        fun instance(context: Context): ApplicationInformationImpl {
            if (instance == null) {
                instance = ApplicationInformationImpl(context)
            }
            return instance!!
        }
    }

    override fun id(): String = context.packageName

    override fun version(): String = getAppVersion(context)

    private fun getAppVersion(context: Context): String {
        // Stays empty when versionName is null or when the package lookup throws
        // NameNotFoundException.
        var result = ""
        val appContext = context.applicationContext
        try {
            val version = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            if (version.versionName != null) {
                result = version.versionName ?: ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return result
    }

}
