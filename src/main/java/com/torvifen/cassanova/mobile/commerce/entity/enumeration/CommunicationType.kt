/*
 * Kind of communication: free text or a discount.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class CommunicationType {
    FREETEXT,
    DISCOUNT
}
