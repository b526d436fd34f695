/*
 * Wraps a resolver's integer id in its own type.
 */
package ch.callador.api.intervention.detail.model

data class ResolverIdDto(
    val id: Int
)
