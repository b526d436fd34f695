/*
 * Reports device facts: an app UUID from DosUtils, a display model name, the Build device codename
 * and the default locale's language. Each is read on every call through a lazily created single
 * instance that keeps the first Context passed.
 */
package ch.callador.lib_information

import android.content.Context
import android.os.Build
import ch.callador.core.generic.information.DeviceInformation
import com.callador.dostools.utils.DosUtils
import java.util.Locale

class DeviceInformationImpl private constructor(
    private val context: Context
) : DeviceInformation {

    companion object {
        private var instance: DeviceInformationImpl? = null

        fun instance(context: Context): DeviceInformationImpl {
            if (instance == null) {
                instance = DeviceInformationImpl(context)
            }
            return instance!!
        }
    }

    override fun uuid(): String = DosUtils.getAppUUID(context)

    override fun model(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        // Avoids repeating the brand, and the check is case-sensitive: MANUFACTURER "Google" with
        // MODEL "Google Pixel" gives "Google Pixel", while "samsung" with "SM-G991B" gives
        // "Samsung SM-G991B".
        return if (model.startsWith(manufacturer)) {
            model.capitalize(Locale.getDefault())
        } else {
            "$manufacturer $model".capitalize(Locale.getDefault())
        }
    }

    override fun name(): String = Build.DEVICE

    override fun language(): String = Locale.getDefault().language
}
