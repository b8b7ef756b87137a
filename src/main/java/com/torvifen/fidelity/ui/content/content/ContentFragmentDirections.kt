/*
 * Builds the navigation action from the content screen to a content item. It pairs
 * R.id.actionContentToContentItem with a Bundle that holds the item id under "contentItemId".
 */
package com.torvifen.fidelity.ui.content.content

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvifen.fidelity.R

class ContentFragmentDirections private constructor() {
    private data class ActionContentToContentItem(
            val contentItemId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionContentToContentItem

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("contentItemId", this.contentItemId)
                return result
            }
    }

    companion object {
        /**
         * The data class is private and is exposed only as NavDirections, so callers must build it
         * through this factory.
         */
        fun actionContentToContentItem(contentItemId: Long): NavDirections =
                ActionContentToContentItem(contentItemId)
    }
}
