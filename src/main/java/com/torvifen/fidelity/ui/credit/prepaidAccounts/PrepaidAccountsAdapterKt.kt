/*
 * Maps each prepaid transaction type to its display label from string resources. The when has no
 * else branch, so a new type will not compile until it gets a label.
 */
package com.torvifen.fidelity.ui.credit.prepaidAccounts

import com.torvifen.fidelity.R
import com.torvifen.mc.model.mc.PrepaidTransactionType
import com.torvifen.mc.singleton.getString

fun PrepaidTransactionType.toEnumString(): String =
    when (this) {
        PrepaidTransactionType.RELOAD -> getString(R.string.credit_reload)
        PrepaidTransactionType.SALE -> getString(R.string.credit_sale)
        PrepaidTransactionType.CORRECTION -> getString(R.string.credit_correction)
        PrepaidTransactionType.INITIAL_AMOUNT -> getString(R.string.credit_initial_value)
    }
