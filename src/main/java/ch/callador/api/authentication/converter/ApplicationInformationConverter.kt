/*
 * Maps core application information into the ApplicationDto sent with authentication requests.
 */
package ch.callador.api.authentication.converter

import ch.callador.api.authentication.model.ApplicationDto
import ch.callador.core.generic.information.ApplicationInformation

internal fun ApplicationInformation.toApplicationDto() =
    ApplicationDto(
        id = this.id(),
        version = this.version()
    )
