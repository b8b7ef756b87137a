/*
 * Pairs a nullable Boolean flag with the datetime property of AppCommunicationSorts.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class AppCommunicationSortsFields(
    val datetime: Boolean? = null
)
