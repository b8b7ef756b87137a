/*
 * Feeds gallery images to a ViewPager. Each page is inflated on demand from the held image list
 * and added to the pager's container. The view itself is returned as the page's key object, so the
 * identity check and removal both work on that same view. Replacing the list forces every page to
 * be rebuilt.
 */
package com.torvifen.fidelity.ui.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.torvifen.fidelity.R
import com.torvifen.mc.common.android.loadUrl
import com.torvifen.mc.model.mc.GalleryImage

class GalleryAdapter : PagerAdapter() {
    val images = mutableListOf<GalleryImage>()

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        (view as? View)?.let { container.removeView(it) }
    }

    override fun getCount(): Int {
        return images.size
    }

    /**
     * Builds the page for one index and hides the caption view when that image has no text.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(container.context).inflate(R.layout.item_gallery_image,
            container, false) as ConstraintLayout
        itemView.findViewById<ImageView>(R.id.imageView).loadUrl(images[position].image)
        itemView.findViewById<TextView>(R.id.textView).also { textView ->
            textView.visibility = images[position].text?.let { View.VISIBLE } ?: View.GONE
            textView.text = images[position].text
        }
        container.addView(itemView)
        return itemView
    }

    override fun isViewFromObject(view: View, viewObject: Any): Boolean {
        return view == (viewObject as? View)
    }

    override fun getItemPosition(viewObject: Any): Int {
        // Pages are rebuilt whenever the data set changes.
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Comparing with the current list first skips the clear and the redraw when an equal list
     * arrives again, such as a repeated query result.
     */
    fun updateItems(images: List<GalleryImage>) {
        if (this.images != images) {
            this.images.clear()
            this.images.addAll(images)
            notifyDataSetChanged()
        }
    }
}
