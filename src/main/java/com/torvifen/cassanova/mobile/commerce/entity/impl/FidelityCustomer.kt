/*
 * Holds one customer's fidelity record: every property is nullable and defaults to null, so any
 * subset can be passed by name. The data class derives equals and hashCode from all seven
 * properties, including the current contents of the mutable prepaidAccounts list.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

/** Entity 'FidelityCustomer'.  */
data class FidelityCustomer(
    /** Id  */
    val id: Long? = null,
    /** Id of the customer  */
    val idCustomer: String? = null,
    /** Username  */
    val username: String? = null,
    /** Enterprise Verified  */
    val enterpriseVerified: Boolean? = null,
    /** Facebook Verified  */
    val facebookVerified: Boolean? = null,
    val customer: Customer? = null,
    val prepaidAccounts: MutableList<FidelityPrepaidAccount>? = null
) {

    /**
     * Replaces the generated toString with the same Name(key=value, ...) layout, so null
     * properties print as null.
     */
    override fun toString(): String {
        val result = StringBuilder("FidelityCustomer(")
        result.append("id=").append(id).append(", ")
        result.append("idCustomer=").append(idCustomer).append(", ")
        result.append("username=").append(username).append(", ")
        result.append("enterpriseVerified=").append(enterpriseVerified).append(", ")
        result.append("facebookVerified=").append(facebookVerified).append(", ")
        result.append("customer=").append(customer).append(", ")
        result.append("prepaidAccounts=").append(prepaidAccounts).append(")")
        return result.toString()
    }
}
