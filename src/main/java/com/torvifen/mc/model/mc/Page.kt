/*
 * Wraps a list of records with a total count and an optional size, null by default.
 */
package com.torvifen.mc.model.mc

class Page<T>(
    val totalCount: Int,
    val records: List<T>,
    val recordsSize: Int? = null
)
