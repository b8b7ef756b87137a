/*
 * Same constants as PrepaymentType, but STRIPE comes first, so ordinals differ.
 */
package com.torvifen.mc.model.mc

enum class McPrepaymentType {
    STRIPE,
    TSPAY,
    CN_CREDIT
}
