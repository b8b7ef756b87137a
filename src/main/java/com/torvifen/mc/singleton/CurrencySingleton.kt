/*
 * Formats BigDecimal amounts as money text from a decimal count and a currency kept on one
 * process-wide instance. init must run before get, which throws otherwise. Creating the instance
 * subscribes to the account observable and passes its emissions to a consumer that is given this
 * instance.
 */
package com.torvifen.mc.singleton

import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.sources.local.dao.ConfigurationDao
import java.math.BigDecimal
import java.util.Currency
import unnamed.CurrencySettingsConsumer

class CurrencySingleton private constructor(private val configurationDao: ConfigurationDao) {

    companion object {

        @Volatile private lateinit var INSTANCE: CurrencySingleton

        fun init(configurationDao: ConfigurationDao) {
            if (!::INSTANCE.isInitialized) {
                synchronized(this) {
                    if (!::INSTANCE.isInitialized) {
                        INSTANCE = CurrencySingleton(configurationDao)
                    }
                }
            }
        }

        fun get(): CurrencySingleton {
            if (!::INSTANCE.isInitialized) {
                throw Throwable("CurrencySingleton not initialized")
            }
            return INSTANCE
        }
    }

    var numberOfDecimals: Int? = null
    var currency: Currency? = null

    init {
        configurationDao.getAccountObservable()
                .subscribeOn(AppScheduler.IO)
                .observeOn(AppScheduler.single)
                .subscribe(CurrencySettingsConsumer(this))
    }

    /**
     * Zero and positive amounts get a leading "+", while negatives keep the "-" from the plain
     * string, so 5 gives "+5.00 " followed by the symbol.
     */
    fun toCurrencySignedString(amount: BigDecimal, currency: Currency? = null): String {
        val plus = if (amount >= BigDecimal.ZERO) "+" else ""
        return StringBuilder(plus).append(toCurrencyString(amount, currency)).toString()
    }

    /**
     * Truncates toward zero rather than rounding, so 12.349 at the default two decimals gives
     * "12.34". The symbol comes from the argument, else the instance currency, else nothing, which
     * leaves a trailing space.
     */
    fun toCurrencyString(amount: BigDecimal, currency: Currency? = null): String {
        return StringBuilder()
                .append(amount.setScale(numberOfDecimals ?: 2, BigDecimal.ROUND_DOWN).toPlainString())
                .append(' ')
                .append(currency?.symbol ?: this@CurrencySingleton.currency?.symbol ?: "")
                .toString()
    }
}
