/*
 * Maps the engagement-management DTO to the core EngagementConfiguration. It copies the area flags
 * for groups and engagement and the continuous-geolocation settings flag unchanged.
 */
package ch.callador.api.configuration.converter

import ch.callador.api.configuration.model.ConfigurationEngagementManagementDto
import ch.callador.core.configuration.model.EngagementAreasConfiguration
import ch.callador.core.configuration.model.EngagementConfiguration
import ch.callador.core.configuration.model.EngagementContinuousGeolocationConfiguration

fun ConfigurationEngagementManagementDto.toEngagementConfiguration() =
    EngagementConfiguration(
        EngagementAreasConfiguration(this.areas.showInGroups, this.areas.showInEngagement),
        EngagementContinuousGeolocationConfiguration(this.continuousGeolocation.showInSettings)
    )
