/*
 * Fills one prepaid-account row with the amount, the sales point name and address, and the date,
 * amount and type of the last transaction. toEnumString turns the type into a label. The
 * transaction button sends the row's account to the base holder's onNext.
 */
package com.torvifen.fidelity.ui.credit.prepaidAccounts

import android.view.ViewGroup
import com.torvifen.fidelity.R
import com.torvifen.mc.common.displayShortDate
import com.torvifen.mc.common.toPriceString
import com.torvifen.mc.model.fi.FiPrepaidAccount
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import kotlinx.android.synthetic.main.item_prepaid_account.view.*

class PrepaidAccountViewHolder(
    parent: ViewGroup,
    adapterSubject: ISubjectAdapter<FiPrepaidAccount>
) : BaseItemViewHolder<FiPrepaidAccount, FiPrepaidAccount>(
    parent,
    R.layout.item_prepaid_account,
    adapterSubject
) {
    override fun bind(item: FiPrepaidAccount, position: Int) {
        itemView.amountTextView.text = item.amount.toPriceString()
        itemView.nameTextView.text = item.salesPointName
        itemView.addressTextView.text = item.salesPointAddress
        itemView.lastTransactionDateTextView.text = item.lastTransactionDate.displayShortDate()
        itemView.lastTransactionAmountTextView.text = item.lastTransactionAmount.toPriceString()
        itemView.lastTransactionTypeTextView.text = item.lastTransactionType.toEnumString()

        // The listener is set again on every bind, so a recycled row reports the account it now
        // shows, not an earlier one.
        itemView.transactionButton.setOnClickListener {
            onNext.invoke(item)
        }
    }
}
