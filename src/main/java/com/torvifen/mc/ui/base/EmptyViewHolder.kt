/*
 * Placeholder row holder that inflates item_empty by default and binds nothing, whatever the
 * position.
 */
package com.torvifen.mc.ui.base

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.torvifen.mc.core.R

class EmptyViewHolder<in EVENT>(
    parent: ViewGroup,
    adapterSubject: ISubjectAdapter<EVENT>,
    @LayoutRes layoutId : Int = R.layout.item_empty
) : BaseViewHolder<EVENT>(parent, layoutId, adapterSubject) {

    override fun bind(position: Int) {
        //no op
    }
}
