/*
 * Gender of a customer: male, female or other.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class CustomerGender {
    MALE,
    FEMALE,
    OTHER
}
