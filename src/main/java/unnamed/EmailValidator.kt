/*
 * An Rx Function that maps each text to whether isValidEmail accepts it.
 */
package unnamed

import com.torvifen.mc.common.isValidEmail
import io.reactivex.functions.Function

object EmailValidator : Function<CharSequence, Boolean> {
    override fun apply(text: CharSequence): Boolean {
        return text.isValidEmail()
    }
}
