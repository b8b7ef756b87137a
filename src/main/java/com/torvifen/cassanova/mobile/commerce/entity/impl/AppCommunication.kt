/*
 * Holds one communication record where every property is nullable and defaults to null, with links
 * to its sales points and an optional promo.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.CommunicationType

data class AppCommunication(
    val id: Long? = null,
    val communicationType: CommunicationType? = null,
    val title: String? = null,
    val text: String? = null,
    val image: String? = null,
    val fidelitySalesPoints: List<AppCommunicationFidelitySalesPoint>? = null,
    val appPromo: AppPromo? = null
)
