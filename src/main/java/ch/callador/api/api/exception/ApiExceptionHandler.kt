/*
 * Turns a failed Retrofit response into an exception chosen by HTTP status code; a successful
 * (2xx) response returns without effect.
 */
package ch.callador.api.api.exception

import ch.callador.core.generic.exceptions.ServerAuthenticationErrorException
import ch.callador.core.generic.exceptions.ServerErrorException
import retrofit2.Response

fun <T> Response<T>.throwExceptionIfNeeded() {
    if (!isSuccessful) {

        if (code() == 500) {
            throw ServerErrorException(message())
        }
        if (code() == 401) {
            throw ServerAuthenticationErrorException(message())
        }
        // Any other failing code, such as 404, ends here without a message.
        throw Exception()
    }
}
