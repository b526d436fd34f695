/*
 * Performs login against the server. It creates a Retrofit implementation of ApiAuthentication,
 * sends the credentials together with the injected application, device and OS details, checks the
 * response, and converts its body into an OauthAuthorization. The three information objects are
 * supplied once at construction and reused on every call.
 */
package ch.callador.api.authentication.repository

import ch.callador.api.api.ApiAuthentication
import ch.callador.api.api.client.ApiClient
import ch.callador.api.api.exception.throwExceptionIfNeeded
import ch.callador.api.authentication.converter.toOauthAuthorization
import ch.callador.api.authentication.model.AuthenticationBodyDto
import ch.callador.core.authentication.repository.AuthenticationRepository
import ch.callador.core.authorization.model.OauthAuthorization
import ch.callador.core.generic.exceptions.ServerAuthenticationErrorException
import ch.callador.core.generic.exceptions.ServerErrorException
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation

internal class ApiAuthenticationRepository(
    private val apiClient: ApiClient,
    private val applicationInformation: ApplicationInformation,
    private val deviceInformation: DeviceInformation,
    private val operatingSystemInformation: OperatingSystemInformation
) : AuthenticationRepository {

    @Throws(ServerAuthenticationErrorException::class, ServerErrorException::class)
    override suspend fun authenticate(
        email: String,
        password: String
    ): OauthAuthorization = apiClient.retrofit.create(ApiAuthentication::class.java)
            .let { apiAuthentication ->

                val body =
                    AuthenticationBodyDto.createFrom(
                        email = email,
                        password = password,
                        applicationInformation = applicationInformation,
                        deviceInformation = deviceInformation,
                        operatingSystemInformation = operatingSystemInformation
                    )

                // The response goes through throwExceptionIfNeeded before its body is read, and
                // that order matters because the conversion below assumes a body is present.
                apiAuthentication.authenticate(body)
                    .let { response ->

                        response.throwExceptionIfNeeded()

                        // The !! throws a NullPointerException if the response carried no body;
                        // otherwise both tokens are copied into the result.
                        response.body()!!.toOauthAuthorization()
                    }
            }
}
