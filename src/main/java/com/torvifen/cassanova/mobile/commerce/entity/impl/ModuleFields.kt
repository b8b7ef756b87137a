/*
 * Mirrors Module with one nullable Boolean per property, each defaulting to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class ModuleFields(
    val id: Boolean? = null,
    val name: Boolean? = null
)
