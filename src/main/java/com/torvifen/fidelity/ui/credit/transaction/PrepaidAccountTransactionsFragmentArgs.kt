/*
 * Carries one required prepaid account id to the transactions screen, packed into and read back
 * from a Bundle under the same key.
 */
package com.torvifen.fidelity.ui.credit.transaction

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PrepaidAccountTransactionsFragmentArgs(
    val prepaidAccountId: Long
): NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("prepaidAccountId", this.prepaidAccountId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrepaidAccountTransactionsFragmentArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read
            // from it.
            bundle.classLoader = PrepaidAccountTransactionsFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("prepaidAccountId")) {
                PrepaidAccountTransactionsFragmentArgs(
                    bundle.getLong("prepaidAccountId")
                )
            } else {
                // A bundle without the key fails here instead of yielding zero, because the
                // argument has no default value.
                throw IllegalArgumentException("Required argument \"prepaidAccountId\" is missing and does not have an android:defaultValue")
            }
        }
    }

}
