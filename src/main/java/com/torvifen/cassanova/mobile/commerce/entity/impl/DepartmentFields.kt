/*
 * Matches each Department property with a nullable Boolean flag that defaults to null.
 */
package com.torvifen.cassanova.mobile.commerce.entity.impl

data class DepartmentFields(
    val idTax: Boolean? = null,
    val id: Boolean? = null,
    val idAccount: Boolean? = null,
    val idSalesPoint: Boolean? = null
)
