package unnamed

import android.content.DialogInterface
import com.torvifen.mc.common.rxjava2.PermissionSubject

/**
 * Once the rationale is dismissed the denied permissions are asked for again; the subject is still
 * running, so the new answer is merged into its state.
 */
class RationaleDismissListener(
    private val subject: PermissionSubject,
    private val permissions: List<String>
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Runs on every dismissal, by button, back or outside tap, so the permissions are
        // requested again however the rationale closes.
        subject.requestPermissions(subject.fragmentRef, permissions)
    }
}
