/*
 * Gallery screen variant that shows no back arrow in its toolbar.
 */
package com.torvifen.fidelity.ui.gallery

class BottomGalleryFragment : GalleryFragment() {
    override val navigationBackVisible: Boolean
        get() = false

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
