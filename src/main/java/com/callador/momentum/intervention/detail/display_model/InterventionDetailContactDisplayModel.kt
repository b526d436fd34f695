/*
 * Holds a contact's name, address and phone as optional string pairs.
 */
package com.callador.momentum.intervention.detail.display_model

import ch.callador.core.generic.data_class.StringPair

data class InterventionDetailContactDisplayModel (
    val name: StringPair?,
    val address: StringPair?,
    val phone: StringPair?
)
