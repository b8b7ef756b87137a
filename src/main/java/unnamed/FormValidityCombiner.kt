/*
 * Combines password and email validity into one flag that is true only when both are true.
 */
package unnamed

import io.reactivex.functions.BiFunction

@Suppress("ClassName")
object FormValidityCombiner : BiFunction<Boolean, Boolean, Boolean> {
  override fun apply(isValidPassword: Boolean, isValidEmail: Boolean): Boolean {
    return isValidEmail && isValidPassword
  }

}
