/*
 * Turns a resolver status value into an icon drawable from the app resources, with several related
 * statuses sharing one icon.
 */
package com.callador.momentum.intervention.user_status.extensions

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

import com.callador.momentum.R

/**
 * Returns null for any status not listed in the branches below, so callers must handle a missing
 * icon. The plain and resolver variants of available and refused each share a single icon.
 */
fun ResolverStatusTypeEnum.iconDrawable(context: Context): Drawable? {
    return when (this) {
        ResolverStatusTypeEnum.AVAILABLE,
        ResolverStatusTypeEnum.AVAILABLE_RESOLVER,
        ResolverStatusTypeEnum.IMMEDIATELY_AVAILABLE,
        ResolverStatusTypeEnum.IMMEDIATELY_AVAILABLE_RESOLVER -> {
            ContextCompat.getDrawable(context, R.drawable.ic_status_waiting)
        }
        ResolverStatusTypeEnum.REFUSED, ResolverStatusTypeEnum.REFUSED_RESOLVER -> {
            ContextCompat.getDrawable(context, R.drawable.ic_status_refused)
        }
        ResolverStatusTypeEnum.MISSION_CREATED, ResolverStatusTypeEnum.ACCEPTED -> {
            ContextCompat.getDrawable(context, R.drawable.ic_status_mission_created)
        }
        ResolverStatusTypeEnum.IN_CHARGE -> {
            ContextCompat.getDrawable(context, R.drawable.ic_elup_in_charge)
        }
        else -> {
            null
        }
    }
}
