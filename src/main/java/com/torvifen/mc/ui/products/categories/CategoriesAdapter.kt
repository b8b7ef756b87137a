/*
 * Feeds categories to a RecyclerView through BaseAdapter. It picks an empty holder or a category
 * holder and passes itself to each holder. Diffing matches items by id and compares whole items.
 */
package com.torvifen.mc.ui.products.categories

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.Category
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.BaseViewHolder
import com.torvifen.mc.ui.base.EmptyViewHolder

class CategoriesAdapter : BaseAdapter<Category, CategoriesAdapter.Event>() {

  sealed class Event {
    /**
     * Carries only the id of the chosen category. The fragment navigates with it.
     */
    class Selected(val categoryId: String) : Event()
  }

  override fun getEmptyViewHolder(parent: ViewGroup): BaseViewHolder<Event> = EmptyViewHolder(parent, this)

  override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Category, Event> =
    CategoryViewHolder(parent, this)

  /**
   * Identity is the id alone. A category that keeps its id but changes content is updated in place
   * and not replaced.
   */
  override fun areItemsTheSame(oldItem: Category, newItem: Category) = oldItem.id == newItem.id

  override fun areContentsTheSame(oldItem: Category, newItem: Category) = oldItem == newItem

  /**
   * Only the description is patched on a change. The TextView is written only when its current
   * text differs, which avoids a needless redraw.
   */
  override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: Category, newItem: Category) {
    with(viewHolder.itemView) {
      if (newItem.description != findViewById<TextView>(R.id.textView).text) {
        findViewById<TextView>(R.id.textView).text = newItem.description
      }
    }
  }
}
