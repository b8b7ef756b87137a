/*
 * License kind: none, loyalty, mobile commerce or marketplace.
 */
package com.torvifen.mc.model.mc

enum class LicenseType {
    NONE,
    LOYALTY,
    MOBILE_COMMERCE,
    MARKETPLACE
}
