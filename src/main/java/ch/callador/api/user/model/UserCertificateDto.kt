/*
 * Holds the certificate expiry string that toUser copies into User unchanged.
 */
package ch.callador.api.user.model

data class UserCertificateDto(
    val expirationDate: String
)
