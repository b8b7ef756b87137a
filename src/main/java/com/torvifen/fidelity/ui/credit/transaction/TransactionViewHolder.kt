/*
 * Fills one row of a prepaid account's transaction history. The base holder inflates the row
 * layout, and bind writes the transaction's date, type and signed amount into three text views.
 */
package com.torvifen.fidelity.ui.credit.transaction

import android.view.ViewGroup
import android.widget.TextView
import com.torvifen.fidelity.R
import com.torvifen.fidelity.ui.credit.prepaidAccounts.toEnumString
import com.torvifen.mc.common.displayShortDate
import com.torvifen.mc.common.toSignedPriceString
import com.torvifen.mc.model.mc.PrepaidTransaction
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter

class TransactionViewHolder(
    parent: ViewGroup, adapter: ISubjectAdapter<PrepaidTransaction>
) : BaseItemViewHolder<PrepaidTransaction, PrepaidTransaction>(
    parent, R.layout.item_prepaid_account_transaction, adapter) {
    /**
     * Looks up each text view again on every bind instead of caching it, so each call searches the
     * row's view tree three times.
     */
    override fun bind(item: PrepaidTransaction, position: Int) {
        itemView.findViewById<TextView>(R.id.dateTextView).text = item.date.displayShortDate()
        itemView.findViewById<TextView>(R.id.typeTextView).text = item.type.toEnumString()
        itemView.findViewById<TextView>(R.id.amountTextView).text = item.amount.toSignedPriceString()
    }
}
