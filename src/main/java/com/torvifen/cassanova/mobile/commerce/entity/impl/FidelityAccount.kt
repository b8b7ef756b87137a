/*
 * Immutable value holding a fidelity account's website and social links, email, phone, linked
 * Account, sales points and circuit; every property is nullable and defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class FidelityAccount(
        val id: Long? = null,
        val websiteLink: String? = null,
        val facebookLink: String? = null,
        val twitterLink: String? = null,
        val googleplusLink: String? = null,
        val email: String? = null,
        val phoneNumber: String? = null,
        val account: Account? = null,
        val fidelitySalesPoints: List<FidelitySalesPoint>? = null,
        val fidelityCircuit: FidelityCircuit? = null
)
