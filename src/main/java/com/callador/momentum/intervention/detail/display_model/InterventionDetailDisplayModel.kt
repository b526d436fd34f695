/*
 * Collects every field shown for one intervention detail in a mutable data class. Most fields are
 * pairs such as StringPair, which carry a current and an old value, as the coordinates model
 * builds them.
 */
package com.callador.momentum.intervention.detail.display_model

import ch.callador.core.generic.data_class.IntPair
import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.intervention.detail.model.InterventionArea
import ch.callador.core.intervention.detail.model.InterventionGroup

data class InterventionDetailDisplayModel (
    var id: Int,
    var status: String,
    var creationTime: StringPair,
    var estimatedTime: IntPair?,
    var name: StringPair?,
    var surname: StringPair?,
    var title: StringPair,
    var place: StringPair?,
    var street: StringPair?,
    var civicNumber: StringPair?,
    var floor: StringPair?,
    var area: InterventionArea?,
    var areaName: StringPair?,
    var groups: List<InterventionGroup>?,
    var groupsNames: StringPair?,
    var coordinates: InterventionDetailCoordinatesDisplayModel?,
    var shortDescription: StringPair?,
    var observations: StringPair?,
    var contact: InterventionDetailContactDisplayModel?
)
