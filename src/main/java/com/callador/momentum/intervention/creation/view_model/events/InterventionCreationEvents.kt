/*
 * Names the events of intervention creation; MISSION_CREATED is its only value.
 */
package com.callador.momentum.intervention.creation.view_model.events

enum class InterventionCreationEvents {
    MISSION_CREATED
}
