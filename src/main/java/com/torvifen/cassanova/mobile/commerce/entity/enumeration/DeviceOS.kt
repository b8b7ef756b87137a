/*
 * Operating system of a customer device: Android or iOS.
 */
package com.torvifen.cassanova.mobile.commerce.entity.enumeration

enum class DeviceOS {
    ANDROID,
    IOS
}
