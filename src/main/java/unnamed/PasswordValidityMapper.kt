/*
 * An RxJava mapper that runs text through the sign-up fragment's password check.
 */
package unnamed

import com.torvifen.mc.ui.auth.signUp.SignUpFragment
import io.reactivex.functions.Function

class PasswordValidityMapper<T, R>(val fragment: SignUpFragment
) : Function<T, R> {
  @Suppress("UNCHECKED_CAST")
  override fun apply(text: T): R = fragment.isValidPassword(text as CharSequence) as R
}
