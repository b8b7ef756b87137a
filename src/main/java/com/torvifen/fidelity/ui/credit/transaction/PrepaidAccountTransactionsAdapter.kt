/*
 * Renders prepaid transactions as rows that show a date, a type and a signed amount. The base
 * adapter gets view holders from getItemViewHolder. It matches old and new rows with the two
 * comparison methods and calls applyItemChange to write the new item into a row. Rows are
 * identified by id, and a row is rewritten when the whole item differs.
 */
package com.torvifen.fidelity.ui.credit.transaction

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.fidelity.R
import com.torvifen.fidelity.ui.credit.prepaidAccounts.toEnumString
import com.torvifen.mc.common.displayShortDate
import com.torvifen.mc.common.toSignedPriceString
import com.torvifen.mc.model.mc.PrepaidTransaction
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder

class PrepaidAccountTransactionsAdapter : BaseAdapter<PrepaidTransaction, PrepaidTransaction>() {
    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<PrepaidTransaction, PrepaidTransaction> {
        return TransactionViewHolder(parent, this)
    }

    /**
     * oldItem is not read. All three text views are rewritten from newItem, so a change to any one
     * field refreshes the whole row.
     */
    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: PrepaidTransaction, newItem: PrepaidTransaction) {
        viewHolder.itemView.run {
            findViewById<TextView>(R.id.dateTextView).apply {
                text = newItem.date.displayShortDate()
            }
            findViewById<TextView>(R.id.typeTextView).apply {
                text = newItem.type.toEnumString()
            }
            findViewById<TextView>(R.id.amountTextView).apply {
                text = newItem.amount.toSignedPriceString()
            }
        }
    }

    override fun areItemsTheSame(oldItem: PrepaidTransaction, newItem: PrepaidTransaction): Boolean {
        // Rows with the same id count as one row even when the amount or date changed, and
        // areContentsTheSame then decides whether to rebind.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PrepaidTransaction, newItem: PrepaidTransaction): Boolean {
        // This relies on PrepaidTransaction's equals, so every field it compares counts as a
        // content change.
        return oldItem == newItem
    }
}
