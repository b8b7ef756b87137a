package com.torvifen.mc.model.mapping

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer
import com.torvifen.mc.model.mc.Address
import java.math.BigDecimal

internal val FidelityCustomer.address: Address? get() {
    // No address is built without a street. The other parts may be null.
    val street = customer?.street ?: return null
    val country = customer?.country
    val district = customer?.district
    val city = customer?.city
    val zipcode = customer?.zipcode
    return Address(street, zipcode, city, district, country, null)
}

// Percentage variations are combined one after another: cv + temp - cv * temp
internal val FidelityCustomer.variation: BigDecimal? get() {
    val customer = this.customer ?: return null
    var value: BigDecimal? = null
    customer.variation1?.let { value = it.divide(BigDecimal(100)) }
    customer.variation2?.let {
        val temp = it.divide(BigDecimal(100))
        // Example: 10 and 20 give 0.1 + 0.2 - 0.02 = 0.28, returned as 28.
        value = value?.let { cv -> cv + temp - cv.multiply(temp) } ?: temp
    }
    customer.variation3?.let {
        val temp = it.divide(BigDecimal(100))
        value = value?.let { cv -> cv + temp - cv.multiply(temp) } ?: temp
    }
    customer.variation4?.let {
        val temp = it.divide(BigDecimal(100))
        value = value?.let { cv -> cv + temp - cv.multiply(temp) } ?: temp
    }
    // This is null when there is no customer or all four variations are null.
    return value?.times(BigDecimal(100))
}
