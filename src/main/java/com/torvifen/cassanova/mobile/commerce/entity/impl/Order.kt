/*
 * Describes an order in which every property is nullable and defaults to null, so an instance can
 * be built from any subset by named arguments and varied with the data-class copy.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.DeliveryMode
import com.torvifen.cassanova.mobile.commerce.entity.enumeration.ExternalWorkflowStatus
import com.torvifen.cassanova.mobile.commerce.entity.enumeration.PrepaymentStatus
import com.torvifen.cassanova.mobile.commerce.entity.enumeration.PrepaymentType
import com.torvifen.commons.util.date.Datetime
import com.torvifen.commons.util.date.Timestamp

/**
 * No check ties fields together: dueDate and dueDatetime are set independently, and prepay,
 * prepaymentType and prepaymentStatus may each be set or null regardless of the others.
 */
data class Order(

    val externalWorkflowStatus: ExternalWorkflowStatus? = null,
    val number: Long? = null,
    val dueDate: Timestamp? = null,
    val dueDatetime: Datetime? = null,

    val deliveryMode: DeliveryMode? = null,
    val destinationStreet: String? = null,

    val destinationCountry: String? = null,
    val destinationCity: String? = null,
    val destinationZipcode: String? = null,
    val destinationDistrict: String? = null,

    val transportNote: String? = null,

    val prepay: Boolean? = null,
    val prepaymentType: PrepaymentType? = null,
    val prepaymentStatus: PrepaymentStatus? = null,

    val phoneNumber: String? = null,
    val rejectionReason: String? = null,
    val otherDeliveryDestination:String? = null
)
