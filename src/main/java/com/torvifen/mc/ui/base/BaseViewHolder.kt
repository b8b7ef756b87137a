/*
 * Base RecyclerView holder that inflates its own item view and hands item events to the adapter's
 * subject.
 */
package com.torvifen.mc.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KFunction1

/**
 * Inflating with attachToRoot false uses parent only for layout params, because RecyclerView
 * attaches the view itself.
 */
abstract class BaseViewHolder<in EVENT>(
    parent: ViewGroup,
    @LayoutRes layoutId : Int,
    internal val adapterSubject: ISubjectAdapter<EVENT>
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
), IBaseViewHolder {

    /**
     * Bound reference to adapterSubject.onNext, so subclasses can emit an EVENT by calling
     * onNext(event).
     */
    val onNext : KFunction1<EVENT, Unit> = adapterSubject::onNext
}
