/*
 * Adapts the isValidEmail check to an RxJava Function returning a Boolean.
 */
package unnamed

import com.torvifen.mc.common.isValidEmail
import io.reactivex.functions.Function

object EmailValidator2 : Function<CharSequence, Boolean> {
    override fun apply(email: CharSequence) = email.isValidEmail()
}
