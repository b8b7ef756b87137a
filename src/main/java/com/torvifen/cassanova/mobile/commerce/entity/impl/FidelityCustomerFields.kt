/*
 * Mirrors each FidelityCustomer property with a nullable Boolean of the same name, except the two
 * related properties, which take the matching Fields type. prepaidAccounts holds a single
 * FidelityPrepaidAccountFields, not a list as in the entity, and every value defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

/** Fields of 'FidelityCustomer' entity.  */
data class FidelityCustomerFields(
    /** Id  */
    val id: Boolean? = null,
    /** Id of the customer  */
    val idCustomer: Boolean? = null,
    /** Username  */
    val username: Boolean? = null,
    /** Enterprise Verified  */
    val enterpriseVerified: Boolean? = null,
    /** Facebook Verified  */
    val facebookVerified: Boolean? = null,
    val customer: CustomerFields? = null,
    val prepaidAccounts: FidelityPrepaidAccountFields? = null
) {

    /**
     * Nested customer and prepaidAccounts values are rendered by their own toString, and unset
     * flags print as null rather than false.
     */
    override fun toString(): String {
        val result = StringBuilder("FidelityCustomerFields(")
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
