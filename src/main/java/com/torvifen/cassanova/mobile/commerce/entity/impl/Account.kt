/*
 * Holds an account id and its currency, both nullable with null defaults.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class Account (
    val id : Long? = null,
    val currency : Currency? = null
)
