package unnamed

import android.view.View
import com.torvifen.fidelity.ui.home.HomeFragment
import com.torvifen.mc.navigator.Screen

/**
 * With several contacts the home screen opens the contact chooser: kind 0 lists the emails, 1 the
 * phone numbers.
 */
class HomeMultiClickListener(
    private val kind: Int,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only kind 0 passes true; every other kind, not just 1, passes false.
        fragment.navigator.goTo(Screen.FiScreen.HomeScreen.SalesPointContact(kind == 0))
    }
}
