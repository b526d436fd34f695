/*
 * Mapped to User by toUser; only names and certificate are nullable.
 */
package ch.callador.api.user.model

data class UserResponseDto(
    val firstName: String?,
    val lastName: String?,
    val certificate: UserCertificateDto?,
    val picket: Boolean,
    val engagementManagement: UserEngagementManagementDto
)
