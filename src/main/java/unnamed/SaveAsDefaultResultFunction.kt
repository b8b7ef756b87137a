/*
 * Turns a completed save into ConfirmResult.Done carrying the action's address. The cast throws
 * ClassCastException unless the action is SaveAsDefault.
 */
package unnamed

import com.torvifen.mc.ui.address.ConfirmAction
import com.torvifen.mc.ui.address.ConfirmResult

class SaveAsDefaultResultFunction(
    val confirmAction: ConfirmAction,
) : Function1<Unit, Any> {
    override fun invoke(p1: Unit): Any {
        return ConfirmResult.Done((confirmAction as ConfirmAction.SaveAsDefault).address)
    }
}
