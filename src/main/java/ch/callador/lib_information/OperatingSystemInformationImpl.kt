/*
 * Reports the operating system as the fixed name "Android" and the release string from
 * Build.VERSION.RELEASE. It goes through a lazily created single instance that holds no state.
 */
package ch.callador.lib_information

import android.os.Build
import ch.callador.core.generic.information.OperatingSystemInformation

class OperatingSystemInformationImpl private constructor() :
    OperatingSystemInformation {

    companion object {
        private var instance: OperatingSystemInformationImpl? = null

        fun instance(): OperatingSystemInformationImpl {
            if (instance == null) {
                instance = OperatingSystemInformationImpl()
            }
            return instance!!
        }
    }

    override fun version(): String {
        return Build.VERSION.RELEASE
    }

    override fun name(): String {
        return "Android"
    }
}
