/*
 * String variant of SharedPreferenceLiveData, reading its key with getString and the given
 * non-null default.
 */
package ch.callador.lib_storage.generic

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(
    sharedPrefs: SharedPreferences,
    key: String,
    defValue: String
): SharedPreferenceLiveData<String>(sharedPrefs, key, defValue) {

    override fun getValue(key: String, defValue: String): String  {
        return sharedPreferences.getString(key, defValue)!!
    }
}
