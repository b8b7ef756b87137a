/*
 * Ignores the given account record and returns the pair captured at construction.
 */
package unnamed

import com.torvifen.mc.model.local.AccountDb

class ConstantPairFunction(private val pair: Pair<*, *>) : Function1<AccountDb, Pair<*, *>> {
  override fun invoke(it: AccountDb) = pair
}
