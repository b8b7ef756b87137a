/*
 * One news entry with title, text, type, isOver flag and an optional image.
 */
package com.torvifen.mc.model.mc

class News(
    val id: Long,
    val image: String?,
    val title: String,
    val text: String,
    val isOver: Boolean,
    val type: NewsType
)
