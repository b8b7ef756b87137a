/*
 * Adapter for the prepaid-account list. It builds PrepaidAccountViewHolder rows and an empty-state
 * row from item_prepaid_account_empty, and gives the base adapter its rules for diffing lists.
 * Rows are matched by id and count as unchanged only when the whole account equals the old one. A
 * changed row is updated in place by applyItemChange, which writes the same fields as the view
 * holder's bind.
 */
package com.torvifen.fidelity.ui.credit.prepaidAccounts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.fidelity.R
import com.torvifen.mc.common.displayShortDate
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.model.fi.FiPrepaidAccount
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.BaseViewHolder
import com.torvifen.mc.ui.base.EmptyViewHolder
import kotlinx.android.synthetic.main.item_prepaid_account.view.*

class PrepaidAccountsAdapter :
    BaseAdapter<FiPrepaidAccount, FiPrepaidAccount>() {

    override fun getEmptyViewHolder(parent: ViewGroup): BaseViewHolder<FiPrepaidAccount> = EmptyViewHolder(parent, this, R.layout.item_prepaid_account_empty)

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<FiPrepaidAccount, FiPrepaidAccount> =
        PrepaidAccountViewHolder(parent, this)

    override val emptyViewEnabled: Boolean = true

    override fun areItemsTheSame(oldItem: FiPrepaidAccount, newItem: FiPrepaidAccount): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FiPrepaidAccount, newItem: FiPrepaidAccount): Boolean = oldItem == newItem

    override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: FiPrepaidAccount, newItem: FiPrepaidAccount) {
        val itemView = viewHolder.itemView

        itemView.amountTextView.text = newItem.amount.toPriceString()
        itemView.nameTextView.text = newItem.salesPointName
        itemView.addressTextView.text = newItem.salesPointAddress
        itemView.lastTransactionDateTextView.text = newItem.lastTransactionDate.displayShortDate()
        itemView.lastTransactionAmountTextView.text = newItem.lastTransactionAmount.toPriceString()
        itemView.lastTransactionTypeTextView.text = newItem.lastTransactionType.toEnumString()

        // Setting the listener again keeps it pointing at newItem. Otherwise the button would
        // still send the account captured at the earlier bind.
        itemView.transactionButton.setOnClickListener {
            onNext(newItem)
        }

    }
}
