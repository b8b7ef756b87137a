package unnamed

import com.torvifen.mc.model.fi.FiPrepaidAccount
import com.torvifen.mc.model.mc.PrepaidTransaction

class AccountTransactionsMapper(private val accounts: List<FiPrepaidAccount>) :
	(List<PrepaidTransaction>) -> List<FiPrepaidAccount> {

	/**
	 * Input order is preserved per account; transactions come newest first (date -1), so the first
	 * matching transaction is the last one made and supplies type, date and amount.
	 */
	override fun invoke(pts: List<PrepaidTransaction>): List<FiPrepaidAccount> {
		val arrayList = ArrayList<FiPrepaidAccount>(accounts.size)
		for (account in accounts) {
			val filtered = ArrayList<PrepaidTransaction>()
			for (pt in pts) {
				if (pt.prepaidAccountId == account.id) {
					filtered.add(pt)
				}
			}
			// An account with no matching transaction keeps its existing last-transaction fields.
			val lastItem = filtered.firstOrNull()
			if (lastItem == null) {
				arrayList.add(account.copy(transactions = filtered))
				continue
			}
			val lastDate = lastItem.date
			val lastAmount = lastItem.amount
			arrayList.add(
				account.copy(
					lastTransactionType = lastItem.type,
					lastTransactionDate = lastDate,
					lastTransactionAmount = lastAmount,
					transactions = filtered
				)
			)
		}
		return arrayList
	}
}
