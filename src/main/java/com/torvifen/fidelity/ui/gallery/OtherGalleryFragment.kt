/*
 * Gallery screen variant that shows a back arrow in its toolbar.
 */
package com.torvifen.fidelity.ui.gallery

class OtherGalleryFragment : GalleryFragment() {
    override val navigationBackVisible: Boolean
        get() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
