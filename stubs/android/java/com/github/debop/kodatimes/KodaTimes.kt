// Stand-in for koda-time (not served by the registry): the two Joda-Time period builders the app calls.
package com.github.debop.kodatimes

import org.joda.time.Period

fun Int.days(): Period = Period.days(this)

fun Int.minutes(): Period = Period.minutes(this)
