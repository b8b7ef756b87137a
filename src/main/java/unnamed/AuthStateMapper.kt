/*
 * Maps a list of configurations to an auth state: MAIN when the holder reports a main
 * configuration, otherwise SALES_POINTS.
 */
package unnamed

import com.torvifen.mc.model.mc.AuthState

class AuthStateMapper(val outer: AuthStateHolder) : Function1<List<*>, AuthState> {
  override fun invoke(newConfigurations: List<*>) = if (outer.owner.inner.holder.hasMainConfiguration(newConfigurations)) {
    AuthState.MAIN
  } else {
    AuthState.SALES_POINTS
  }

}
