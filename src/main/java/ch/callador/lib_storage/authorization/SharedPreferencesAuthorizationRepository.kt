/*
 * Persists login state in a private preferences file. Basic login keeps email and password as
 * plain strings, and OAuth login keeps the whole OauthAuthorization as one Gson JSON string. Both
 * set a logged-in flag that isAuthorizationStored and the LiveData read. Every write goes through
 * commit, so it is on disk when the call returns, and clear wipes the file and leaves the flag at
 * false.
 */
package ch.callador.lib_storage.authorization

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import ch.callador.core.authorization.model.BasicAuthorization
import ch.callador.core.authorization.model.OauthAuthorization
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.extensions.md5
import ch.callador.lib_storage.generic.SharedPreferenceBooleanLiveData
import com.google.gson.Gson

/**
 * Implementation of the Repository that communicates with the device memory to save simple String values associated
 * with an identification key. It reads and writes authorization values in Shared Preferences.
 *
 * @param context Context of the app to read and write in Shared Preferences
 */
class SharedPreferencesAuthorizationRepository(context: Context): AuthorizationRepository {

    companion object {
        private const val SHARED_PREFERENCES_NAME = "LoginData"
        private const val EMAIL = "user"
        private const val PASSWORD = "password"
        private const val LOGGED_IN = "loggedIn"
        private const val TOKENS = "tokens"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun saveBasicAuthorization(email: String, password: String) {
        setString(EMAIL, email)
        setString(PASSWORD, password)
        // The flag is committed after the credentials, in its own commit, so it turns true only
        // once they are written.
        setBoolean(LOGGED_IN, true)
    }

    override fun saveOauthAuthorization(oauthAuthorization: OauthAuthorization) {
        val tokens = Gson().toJson(oauthAuthorization)
        getEditor().putString(TOKENS,tokens).commit()
        setBoolean(LOGGED_IN, true)
    }

    override fun getBasicAuthorization(): BasicAuthorization? {
        // Returns null unless both email and password are stored. The password handed out here is
        // the md5 of the stored value, while getPassword returns it unchanged.
        return sharedPreferences.getString(EMAIL, null)?.let { email ->
            sharedPreferences.getString(PASSWORD, null)?.md5()?.let {
                BasicAuthorization(
                    email,
                    it
                )
            }
        }
    }

    override fun getOauthAuthorization(): OauthAuthorization? {
        // Gson rebuilds the object by reflection from the JSON written by saveOauthAuthorization.
        return sharedPreferences.getString(TOKENS, null)?.let {
            Gson().fromJson(it, OauthAuthorization::class.java)
        }
    }

    override fun getEmail(): String? {
        return sharedPreferences.getString(EMAIL, null)
    }

    override fun getPassword(): String? {
        return sharedPreferences.getString(PASSWORD, null)
    }

    override fun isAuthorizationStored(): Boolean {
        // Reads only the flag, with false as the default, and does not check whether credentials
        // or tokens exist.
        return sharedPreferences.getBoolean(LOGGED_IN, false)
    }

    override fun isAuthorizationStoredLiveData(): LiveData<Boolean> {
        return SharedPreferenceBooleanLiveData(
            sharedPreferences,
            LOGGED_IN,
            false
        )
    }

    private fun getEditor(): SharedPreferences.Editor {
        return sharedPreferences.edit()
    }

    private fun setString(key: String, value: String) {
        getEditor().putString(key, value).commit()
    }

    private fun setBoolean(key: String, value: Boolean) {
        getEditor().putBoolean(key, value).commit()
    }

    override fun clear() {
        // Editor.clear is applied before the puts when the commit runs. The null puts remove those
        // keys, and LOGGED_IN is then stored as false rather than left missing.
        getEditor()
            .clear()
            .putString(EMAIL, null)
            .putString(PASSWORD, null)
            .putString(TOKENS, null)
            .putBoolean(LOGGED_IN, false)
            .commit()
    }

}
