/*
 * Lists the two travel modes a route can report: driving or walking.
 */
package ch.callador.core.intervention.routes.model

enum class RouteMode { DRIVING, WALKING }
