/*
 * Feeds a ViewPager one PlaceholderImageView page per image URL, inflated from
 * page_product_detail_image and loaded either normally or fit-center, depending on the constructor
 * flag. updateItems replaces the URL list and asks for a refresh. Since getItemPosition reports
 * POSITION_NONE, every shown page is destroyed and rebuilt on each refresh rather than reused.
 */
package com.torvifen.mc.ui.productDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.torvifen.mc.common.android.view.PlaceholderImageView
import com.torvifen.mc.core.R

class ProductDetailImagesPagerAdapter(
    context: Context,
    private val fitCenter: Boolean = false
) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val imageUrls = mutableListOf<String>()

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page object is its own view, so a plain equality check suffices; the safe cast
        // turns a non-view object into null, giving false.
        return view == `object` as? View
    }

    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Makes the pager treat every existing page as gone after notifyDataSetChanged, so changed
        // URLs are always reloaded.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added explicitly below; the cast assumes the
        // layout's root is a PlaceholderImageView.
        val imageView = inflater.inflate(R.layout.page_product_detail_image, container, false).apply {
            if (!fitCenter) (this as PlaceholderImageView).loadUrl(imageUrls[position])
            else (this as PlaceholderImageView).loadUrlFitCenter(imageUrls[position])
        } as PlaceholderImageView
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as? View
        if (view != null) {
            container.removeView(view)
        }
    }

    fun updateItems(imageUrls: List<String>) {
        // List equality compares contents in order, so passing the same URLs again skips the
        // refresh and the full page rebuild it would cause.
        if (this.imageUrls != imageUrls) {
            this.imageUrls.clear()
            this.imageUrls.addAll(imageUrls)

            notifyDataSetChanged()
        }
    }
}
