package unnamed

import android.view.View

/**
 * Set when the account has no email (or no phone number): the tap does nothing.
 */
enum class NoContactClickListener : View.OnClickListener {
    EMAIL,
    PHONE;

    /**
     * Empty for both constants, so a tap has no effect.
     */
    override fun onClick(v: View?) {
    }
}
