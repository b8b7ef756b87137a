/*
 * Base RecyclerView holder that inflates its own item layout and passes item events on to the
 * adapter's subject.
 */
package com.torvifen.mc.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KFunction1

/**
 * Inflated with attachToRoot false because RecyclerView attaches holder views itself.
 */
abstract class BaseItemViewHolder<ITEM, EVENT>(parent: ViewGroup, @LayoutRes layoutId: Int, private val adapterSubject: ISubjectAdapter<EVENT>) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)), IBaseItemViewHolder<ITEM> {
    val onNext: KFunction1<EVENT, Unit> = adapterSubject::onNext
}
