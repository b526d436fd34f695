/*
 * One span of availability between two dates; the id may be null.
 */
package ch.callador.core.availability.model

import java.util.Date

class TimeFrame(val id: String?, val from: Date, val to: Date)
