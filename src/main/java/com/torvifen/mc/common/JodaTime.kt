/*
 * Formats Joda dates and times in the default locale, including a delivery day label whose word
 * order depends on that locale.
 */
package com.torvifen.mc.common

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatterBuilder
import java.util.Locale

// Short time style of the current locale, always with ':' as separator
fun DateTime.displayShortTime(): String =
    DateTimeFormat.forPattern(DateTimeFormat.patternForStyle("-S", Locale.getDefault()).replace('.', ':')).print(this)

fun DateTime.displayShortDate(): String = DateTimeFormat.shortDate().print(this)

fun LocalDate.displayDeliveryDay() = DateTimeFormatterBuilder()
    .run {
        val locale = Locale.getDefault()
        // Only Italian locales put the day before the month, giving weekday, 5, month; the others
        // give weekday, month, 5.
        if (locale == Locale.ITALIAN || locale == Locale.ITALY) {
            appendDayOfWeekShortText()
                .appendLiteral(' ')
                .appendDayOfMonth(1)
                .appendLiteral(' ')
                .appendMonthOfYearShortText()
        } else {
            appendDayOfWeekShortText()
                .appendLiteral(' ')
                .appendMonthOfYearShortText()
                .appendLiteral(' ')
                .appendDayOfMonth(1)
        }
    }
    .toFormatter()
    .print(this)
    .split(' ')
    .map { dayOfWeek -> dayOfWeek.capitalize() }
    .joinToString(" ")
