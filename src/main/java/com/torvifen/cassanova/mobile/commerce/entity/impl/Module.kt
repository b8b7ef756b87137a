/*
 * Holds a numeric id and a name, both nullable and defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class Module(
    val id: Long? = null,
    val name: String? = null
)
