/*
 * Ignores the account and swaps the app configuration's sales point for the updater's one.
 */
package unnamed

import com.torvifen.mc.model.local.AccountDb

class ReplaceSalesPointFunction(private val context: SalesPointAccountUpdater) : Function1<AccountDb, Unit> {
  override fun invoke(it: AccountDb) = context.owner.host.application.configuration
      .replaceSalesPoint(context.salesPoint)
}
