/*
 * Kind of news item: free text or discount, like CommunicationType.
 */
package com.torvifen.mc.model.mc

enum class NewsType {
    FREETEXT,
    DISCOUNT
}
