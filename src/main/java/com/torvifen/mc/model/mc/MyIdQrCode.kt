/*
 * Pairs dev and cstm with type and ver, both fixed at 2.
 */
package com.torvifen.mc.model.mc

class MyIdQrCode (
    val dev: Long,
    val cstm: String
) {
    val type: Int = 2
    val ver: Int = 2
}
