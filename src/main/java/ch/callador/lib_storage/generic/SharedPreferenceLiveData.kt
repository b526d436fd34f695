/*
 * LiveData that mirrors one SharedPreferences key: when it gains an active observer it emits the
 * current value and starts listening, and while it is listening each change to that key is re-read
 * and emitted. Subclasses only supply the typed read.
 */
package ch.callador.lib_storage.generic

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

abstract class SharedPreferenceLiveData<T>(
    val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defValue: T): LiveData<T>() {

    abstract fun getValue(key: String, defValue: T): T

    override fun onActive() {
        super.onActive()
        setValue(getValue(key, defValue))
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }

    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
        if (s == key) {
            setValue(getValue(s, defValue))
        }
    }

}
