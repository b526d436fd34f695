/*
 * Holds one additional-info key with its current and previous values.
 */
package com.callador.momentum.intervention.detail.additional_info.display_model

import ch.callador.core.generic.data_class.StringPair

data class AdditionalInfo(
        val key: String,
        var value: StringPair
)
