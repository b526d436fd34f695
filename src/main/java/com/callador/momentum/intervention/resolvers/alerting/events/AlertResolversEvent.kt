/*
 * Defines the one-shot view event posted when alerting additional resolvers fails.
 */
package com.callador.momentum.intervention.resolvers.alerting.events

enum class AlertResolversEvent {
    ALERT_ADDITIONAL_RESOLVERS_FAILED
}
