/*
 * Holds one nullable Long, datetime, which defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppCommunicationSorts(
    val datetime: Long? = null
)
