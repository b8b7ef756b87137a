/*
 * Wraps a Joda LocalDateTime parsed from an ISO string and printed back as ISO text.
 */
package com.torvifen.commons.util.date

import org.joda.time.LocalDateTime

class Datetime(val localDateTime: LocalDateTime) {

    constructor(cnDatetime: String) : this(LocalDateTime(cnDatetime))

    override fun toString(): String {
        return this.localDateTime.toString()
    }

}
