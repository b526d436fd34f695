/*
 * Holds one emergency phone number with an optional description and image URL, and compares
 * instances by value across all three fields.
 */
package ch.callador.core.emergency_numbers.model

class EmergencyNumber(
    private val number: String,
    val description: String?,
    val imageUrl: String?
) {

    fun getPhoneNumber() = number

    /**
     * Null and blank both count as absent, so a description of "  " gives false.
     */
    fun hasDescription() = description?.isNotBlank() ?: false

    fun hasImageUrl() = imageUrl?.isNotBlank() ?: false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EmergencyNumber

        if (number != other.number) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = number.hashCode()
        // Null fields hash as 0, which keeps hashCode consistent with equals, where two nulls are
        // equal.
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }
}
