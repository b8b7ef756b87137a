/*
 * Base RecyclerView adapter whose rows are either a real item (Right) or a single placeholder
 * (Left Empty), shown as view type 1 or 0 and bound through holders that subclasses build.
 * updateItems diffs the new list against the current one with DiffUtil, dispatches the changes,
 * then swaps the stored list. Changed rows arrive with a BaseAdapterChange payload, which the
 * payload-aware onBindViewHolder turns into an applyItemChange call. Events passed to onNext reach
 * subscribers of getAdapterEvents.
 */
package com.torvifen.mc.ui.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class BaseAdapter<ITEM, EVENT> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ISubjectAdapter<EVENT> {

    /**
     * A PublishSubject delivers only the events emitted after a subscriber joins.
     */
    private val eventSubject = PublishSubject.create<EVENT>()

    /**
     * When false, an update with no items leaves the list empty instead of adding the placeholder
     * row.
     */
    open val emptyViewEnabled: Boolean = true
    val items = mutableListOf<Either<Empty, ITEM>>()

    object Empty

    /**
     * Each call returns a serialized wrapper around the same subject, so all callers observe one
     * stream.
     */
    open fun getAdapterEvents(): Observable<EVENT> = eventSubject.toSerialized()

    abstract fun areItemsTheSame(oldItem: ITEM, newItem: ITEM): Boolean

    abstract fun areContentsTheSame(oldItem: ITEM, newItem: ITEM): Boolean

    abstract fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: ITEM, newItem: ITEM)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is reserved for the Empty placeholder by getItemViewType, so unless a
        // subclass overrides it, getItemViewHolder only receives 1.
        return if (viewType == 0) {
            getEmptyViewHolder(parent)
        } else {
            getItemViewHolder(parent, viewType)
        }
    }

    open fun getEmptyViewHolder(parent: ViewGroup): BaseViewHolder<EVENT> {
        return EmptyViewHolder(parent = parent, adapterSubject = this)
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Either.Left -> 0
            is Either.Right -> 1
        }
    }

    abstract fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ITEM, EVENT>

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        runCatching {
            // getOrNull and the safe casts mean an out-of-range position or a holder of the wrong
            // type binds nothing, and runCatching swallows any exception thrown by bind.
            when (val item = items.getOrNull(position)) {
                is Either.Left -> (holder as? BaseViewHolder<EVENT>)?.bind(position)
                is Either.Right -> (holder as? BaseItemViewHolder<ITEM, EVENT>)?.bind(item.b, position)
                null -> Unit
            }
        }
    }

    override fun onNext(event: EVENT) {
        eventSubject.onNext(event)
    }

    /**
     * See [BaseAdapterChange]
     * [BaseAdapterChange.oldItem] and [BaseAdapterChange.newItem] are passed to [applyItemChange]
     */
    fun updateItems(newItems: List<ITEM>) {
        // Example: updating with an empty list while emptyViewEnabled is true gives [Left(Empty)],
        // one row of view type 0. With three old items, DiffUtil reports three removals and one
        // insertion.
        val newList: MutableList<Either<Empty, ITEM>> = newItems.map { Right(it) }.toMutableList()
        if (newList.isEmpty() && emptyViewEnabled) {
            newList.add(Left(Empty))
        }
        // Passing true lets DiffUtil detect moved rows as well as insertions and removals.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Two placeholders always match, a placeholder never matches a real item, and two
                // real items defer to the subclass check.
                return when (val oldItem = items[oldItemPosition]) {
                    is Either.Right -> when (val newItem = newList[newItemPosition]) {
                        is Either.Right -> this@BaseAdapter.areItemsTheSame(oldItem.b, newItem.b)
                        is Either.Left -> false
                    }
                    is Either.Left -> when (newList[newItemPosition]) {
                        is Either.Right -> false
                        is Either.Left -> true
                    }
                }
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return when (val oldItem = items[oldItemPosition]) {
                    is Either.Right -> when (val newItem = newList[newItemPosition]) {
                        is Either.Right -> this@BaseAdapter.areContentsTheSame(oldItem.b, newItem.b)
                        is Either.Left -> false
                    }
                    is Either.Left -> when (newList[newItemPosition]) {
                        is Either.Right -> false
                        is Either.Left -> true
                    }
                }
            }

            // DiffUtil asks for this only for pairs that are the same item but differ in contents,
            // so the payload carries both states to the payload bind.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                return BaseAdapterChange(
                    oldItem = items[oldItemPosition],
                    newItem = newList[newItemPosition]
                )
            }
        }, true)
        // The callback reads items as the old list while updates are dispatched, so items is
        // replaced only afterwards.
        result.dispatchUpdatesTo(this)
        items.clear()
        items.addAll(newList)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, this falls through to a full bind via the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            runCatching {
                // When several changes were merged for one row, the oldest state comes from the
                // first payload and the newest from the last.
                val firstChange = payloads.first() as BaseAdapterChange<ITEM>
                val lastChange = payloads.last() as BaseAdapterChange<ITEM>
                val change = BaseAdapterChange(oldItem = firstChange.oldItem, newItem = lastChange.newItem)
                applyItemChange(holder, change.oldItem, change.newItem)
            }.getOrElse {
                // Any failure in the casts or in applyItemChange falls back to the full bind.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }
}
