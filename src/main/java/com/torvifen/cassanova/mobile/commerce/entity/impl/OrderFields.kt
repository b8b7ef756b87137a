/*
 * Holds one nullable Boolean flag per order attribute, each defaulting to null, so every flag has
 * three states: true, false or unset.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

/**
 * A no-argument instance has all seventeen flags null; copy(number = true) sets one flag and keeps
 * the rest.
 */
data class OrderFields(
    val externalWorkflowStatus: Boolean? = null,
    val number: Boolean? = null,
    val dueDate: Boolean? = null,
    val dueDatetime: Boolean? = null,
    val deliveryMode: Boolean? = null,
    val destinationStreet: Boolean? = null,
    val destinationCountry: Boolean? = null,
    val destinationCity: Boolean? = null,
    val destinationZipcode: Boolean? = null,
    val destinationDistrict: Boolean? = null,
    val transportNote: Boolean? = null,
    val prepay: Boolean? = null,
    val prepaymentType: Boolean? = null,
    val prepaymentStatus: Boolean? = null,
    val phoneNumber: Boolean? = null,
    val rejectionReason: Boolean? = null,
    val otherDeliveryDestination: Boolean? = null
)
