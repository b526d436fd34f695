/*
 * Request body carrying the resolver ids to alert for an intervention.
 */
package ch.callador.api.intervention.resolvers.model

class AlertResolversBodyDto(val resolversIds: List<Int>)
