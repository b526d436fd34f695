/*
 * Defines the view events the status view model posts; STATUS_CHANGED signals success.
 */
package com.callador.momentum.intervention.user_status.multiple_status.enums

enum class MultipleStatusEvents {
    STATUS_CHANGED
}
