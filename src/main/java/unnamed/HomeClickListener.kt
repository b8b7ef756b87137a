package unnamed

import android.view.View
import com.torvifen.fidelity.ui.home.HomeFragment
import com.torvifen.mc.common.android.getBrowserIntent
import com.torvifen.mc.common.android.getDialIntent
import com.torvifen.mc.common.android.getEmailIntent
import com.torvifen.mc.common.android.startSafeActivity
import com.torvifen.mc.model.fi.FiAccount

/**
 * A tap on one contact of the home screen. The kind picks the target: 0 to 3 open the web site,
 * Facebook, Twitter or Google+ link given as url; 4 writes to the account's only email and 5 dials
 * its only phone number.
 */
class HomeClickListener private constructor(
    private val kind: Int,
    private val url: String?,
    private val fragment: HomeFragment,
    private val account: FiAccount?
) : View.OnClickListener {

    /**
     * Link kinds 0 to 3 use this constructor; account stays null, so kinds 4 and 5 do nothing.
     */
    constructor(kind: Int, url: String, fragment: HomeFragment) : this(kind, url, fragment, null)

    /**
     * Contact kinds 4 and 5 use this; url stays null.
     */
    constructor(kind: Int, fragment: HomeFragment, account: FiAccount) : this(kind, null, fragment, account)

    override fun onClick(v: View?) {
        // A detached fragment has no activity; the click is dropped.
        val activity = fragment.activity ?: return
        when (kind) {
            0, 1, 2, 3 -> url?.let { activity.startSafeActivity(getBrowserIntent(it)) }
            4 -> account?.emails?.firstOrNull()?.let { activity.startSafeActivity(getEmailIntent(it.email)) }
            5 -> account?.phoneNumbers?.firstOrNull()?.let { activity.startSafeActivity(getDialIntent(it.phoneNumber)) }
        }
    }
}
