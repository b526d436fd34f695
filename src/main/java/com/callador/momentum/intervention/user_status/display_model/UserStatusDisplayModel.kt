/*
 * Carries one user status ready for display, pairing its id and label with an optional status
 * type, icon and color.
 */
package com.callador.momentum.intervention.user_status.display_model

import android.graphics.drawable.Drawable

import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

import java.io.Serializable

data class UserStatusDisplayModel(
    val id: Int,
    val label: String,
    val type: ResolverStatusTypeEnum?,
    val isVisible: Boolean,
    val icon: Drawable?,
    val color: String?,
) : Serializable
