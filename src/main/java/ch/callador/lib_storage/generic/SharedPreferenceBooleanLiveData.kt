/*
 * Boolean variant of SharedPreferenceLiveData, reading its key with getBoolean and falling back to
 * the default when the key is absent.
 */
package ch.callador.lib_storage.generic

import android.content.SharedPreferences

class SharedPreferenceBooleanLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: Boolean
): SharedPreferenceLiveData<Boolean>(sharedPrefs, key, defValue) {

    override fun getValue(key: String, defValue: Boolean): Boolean  {
        return sharedPreferences.getBoolean(key, defValue)
    }
}
