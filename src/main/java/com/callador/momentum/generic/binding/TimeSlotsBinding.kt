/*
 * Turns a list of time slots into one text block with a "start → end" line per slot, bound through
 * a layout attribute.
 */
package com.callador.momentum.generic.binding

import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.callador.core.engagement_profiles.model.TimeSlot

import kotlin.jvm.JvmStatic

object TimeSlotsBinding {

    @JvmStatic
    @BindingAdapter("binding:timeSlotsAsString")
    fun setText(textView: TextView, timeSlots: List<TimeSlot>) {
        textView.text = formatTimeSlots(timeSlots)
    }

    /**
     * Formats a list of [TimeSlot] like this:
     * "9:00 → 10:00
     *  9:00 → 10:00"
     */
    private fun formatTimeSlots(timeSlots: List<TimeSlot>): String {
        val builder = StringBuilder()

        for (timeSlot in timeSlots) {
            // The builder is blank only before the first slot is written, so newlines go between
            // lines. Two slots give "9:00 → 10:00\n11:00 → 12:00", and an empty list gives "".
            if (!builder.isBlank()) {
                builder.append("\n")
            }

            builder.apply {
                append(timeSlot.startTime)
                append(" → ")
                append(timeSlot.endTime)
            }
        }

        return builder.toString()
    }
}
