package unnamed

import com.torvifen.mc.model.fi.FiPrepaidAccount
import com.torvifen.mc.model.mc.PrepaidTransaction

class AccountTransactionsMapper(private val accounts: List<FiPrepaidAccount>) :
	(List<PrepaidTransaction>) -> List<FiPrepaidAccount> {

	/**
	 * Input order is preserved per account; transactions come newest first (date -1), so the first
	 * matching transaction is the last one made and supplies type, date and amount.
	 */
	override fun invoke(transactions: List<PrepaidTransaction>): List<FiPrepaidAccount> {
		val result = ArrayList<FiPrepaidAccount>(accounts.size)
		for (account in accounts) {
			val filtered = ArrayList<PrepaidTransaction>()
			for (transaction in transactions) {
				if (transaction.prepaidAccountId == account.id) {
					filtered.add(transaction)
				}
			}
			// An account with no matching transaction keeps its existing last-transaction fields.
			val lastItem = filtered.firstOrNull()
			if (lastItem == null) {
				result.add(account.copy(transactions = filtered))
				continue
			}
			result.add(
				account.copy(
					lastTransactionType = lastItem.type,
					lastTransactionDate = lastItem.date,
					lastTransactionAmount = lastItem.amount,
					transactions = filtered
				)
			)
		}
		return result
	}
}
