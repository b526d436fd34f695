package ch.callador.api.api

import ch.callador.api.api.exception.throwExceptionIfNeeded
import ch.callador.api.api.interceptor.BasicAuthorizationInterceptor
import ch.callador.core.authorization.model.BasicAuthorization
import ch.callador.core.authorization.model.OauthAuthorization
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.exceptions.ServerAuthenticationErrorException
import ch.callador.core.generic.exceptions.ServerErrorException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Response

class ApiRulesTest {

    private class Stored(private val basic: BasicAuthorization?) : AuthorizationRepository {
        override fun isAuthorizationStored() = basic != null
        override fun isAuthorizationStoredLiveData(): LiveData<Boolean> = MutableLiveData(basic != null)
        override fun getOauthAuthorization(): OauthAuthorization? = null
        override fun getBasicAuthorization() = basic
        override fun getEmail() = basic?.email
        override fun getPassword() = basic?.password
        override fun saveBasicAuthorization(email: String, password: String) {}
        override fun saveOauthAuthorization(oauthAuthorization: OauthAuthorization) {}
    }

    @Test
    fun `a failed response becomes the exception the login screens tell apart`() {
        fun fail(code: Int) = Response.error<Unit>(code, "".toResponseBody())

        assertThrows(ServerAuthenticationErrorException::class.java) { fail(401).throwExceptionIfNeeded() }
        assertThrows(ServerErrorException::class.java) { fail(500).throwExceptionIfNeeded() }
        assertEquals(Exception::class.java, assertThrows(Exception::class.java) { fail(404).throwExceptionIfNeeded() }.javaClass)
        Response.success(Unit).throwExceptionIfNeeded()
    }

    @Test
    fun `the stored basic authorization is appended to the query of legacy calls`() {
        val stored = Stored(BasicAuthorization("a b@example.org", "5f4dcc3b5aa765d61d8327deb882cf99"))
        fun url(from: String) =
            BasicAuthorizationInterceptor.addToRequest(stored, Request.Builder().url(from).build()).url.toString()

        assertEquals("https://host.example/x?email=a+b%40example.org&password=5f4dcc3b5aa765d61d8327deb882cf99", url("https://host.example/x"))
        assertEquals("https://host.example/x?id=3&email=a+b%40example.org&password=5f4dcc3b5aa765d61d8327deb882cf99", url("https://host.example/x?id=3"))
        assertEquals("https://host.example/x", BasicAuthorizationInterceptor.addToRequest(Stored(null), Request.Builder().url("https://host.example/x").build()).url.toString())
    }
}
