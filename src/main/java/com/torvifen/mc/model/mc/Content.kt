/*
 * Describes a titled, positioned content block whose nested items carry id, title, position,
 * optional image and description.
 */
package com.torvifen.mc.model.mc

class Content(
        val id: Long,
        val title: String,
        val position: Int,
        val items: List<Item>
) {
    class Item(
            val id: Long,
            val title: String,
            val position: Int,
            val image: String?,
            val description: String
    )
}
