/*
 * Holds a category as an id, an optional image URL and a description, with value equality over all
 * three fields.
 */
package com.torvifen.mc.model.mc

class Category(
        val id: String,
        val imageUrl: String?,
        val description: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other?.javaClass != javaClass) {
            return false
        }

        other as Category

        if (other.id != id) {
            return false
        }

        if (other.imageUrl != imageUrl) {
            return false
        }

        if (other.description != description) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + id.hashCode()
        // A null imageUrl hashes as 0 through Kotlin's nullable hashCode extension, so categories
        // without an image still hash consistently with equals.
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }
}
