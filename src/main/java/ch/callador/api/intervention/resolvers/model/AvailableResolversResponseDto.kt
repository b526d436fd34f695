/*
 * Wraps the resolver list returned when fetching available resolvers.
 */
package ch.callador.api.intervention.resolvers.model

data class AvailableResolversResponseDto(

    val resolvers: List<ResolverDto>
)
