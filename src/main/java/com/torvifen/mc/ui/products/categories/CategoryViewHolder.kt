/*
 * Binds one Category into an item_category row: a throttled click on the row's ConstraintLayout
 * sends a Selected event with the category id to the adapter's subject, the image view loads
 * imageUrl, and the text view shows the description.
 */
package com.torvifen.mc.ui.products.categories

import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.torvifen.mc.common.android.view.PlaceholderImageView
import com.torvifen.mc.common.rxjava2.throttleClicks
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.Category
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter

class CategoryViewHolder(
    parent: ViewGroup,
    adapterSubject: ISubjectAdapter<CategoriesAdapter.Event>,
) : BaseItemViewHolder<Category, CategoriesAdapter.Event>(
    parent,
    R.layout.item_category,
    adapterSubject
) {

    override fun bind(item: Category, position: Int) {

        itemView.findViewById<ConstraintLayout>(R.id.constraintLayout).throttleClicks().subscribe {
            // Only the id goes out, so whoever listens to the adapter's events must look up the
            // category by that id.
            onNext(CategoriesAdapter.Event.Selected(item.id))
        }

        itemView.findViewById<PlaceholderImageView>(R.id.imageView).loadUrl(item.imageUrl)

        itemView.findViewById<TextView>(R.id.textView).apply {
            text = item.description
        }
    }
}
