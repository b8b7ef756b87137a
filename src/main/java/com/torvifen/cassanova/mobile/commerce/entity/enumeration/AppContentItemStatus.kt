/*
 * Status of an app content item: either active or inactive.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class AppContentItemStatus {
    ACTIVE,
    INACTIVE
}
