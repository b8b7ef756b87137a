/*
 * Wraps a Joda DateTime as a comparable instant that converts to and from epoch seconds.
 */
package com.torvifen.commons.util.date

import org.joda.time.DateTime
import org.joda.time.ReadableInstant

class Timestamp(val dateTime: DateTime) : Comparable<Timestamp> {

    /**
     * Seconds are scaled to milliseconds, so 90 becomes 90000 ms.
     */
    constructor(seconds: Long) : this(DateTime(seconds * 1000))

    fun isAfter(instant: ReadableInstant) = this.dateTime.isAfter(instant)

    fun isBefore(instant: ReadableInstant) = this.dateTime.isBefore(instant)

    /**
     * Integer division drops the sub-second part, so 1999 ms gives 1.
     */
    fun toSeconds() = this.dateTime.millis / 1000

    override fun compareTo(other: Timestamp) = this.dateTime.compareTo(other.dateTime)

}
