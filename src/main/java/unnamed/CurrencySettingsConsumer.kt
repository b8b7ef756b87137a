/*
 * Copies the first account's currency and its number of decimals into the shared currency
 * singleton. An empty list or a missing currency sets both to null.
 */
package unnamed

import com.torvifen.mc.model.local.AccountDb
import com.torvifen.mc.singleton.CurrencySingleton
import io.reactivex.functions.Consumer
import java.util.Currency

class CurrencySettingsConsumer(val singleton: CurrencySingleton) : Consumer<List<AccountDb>> {
    override fun accept(accounts: List<AccountDb>) {
        // Currency.getInstance throws IllegalArgumentException for a code it does not recognise.
        singleton.currency = accounts.firstOrNull()?.currency?.code?.let { Currency.getInstance(it) }
        singleton.numberOfDecimals = accounts.firstOrNull()?.currency?.numberOfDecimals
    }
}
