/*
 * Runs Android runtime permission requests for one fragment as an RxJava stream driven by a state
 * machine held in a BehaviorSubject. requestPermissions subscribes to the subject and, when idle,
 * pushes a STARTING state whose side effect asks the OS. The fragment must forward its permission
 * callback to onRequestPermissionsResult, which pushes a RUNNING state carrying the raw results.
 * The RUNNING step sorts those results, shows a rationale dialog and waits for another round while
 * required permissions can still be explained, and otherwise pushes COMPLETED then IDLE. Only
 * COMPLETED reaches subscribers, mapped to a McResult.
 */
package com.torvifen.mc.common.rxjava2

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.Permission
import com.torvifen.mc.model.mc.Permissions
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import unnamed.DismissClickListener
import unnamed.RationaleDismissListener

class PermissionSubject(fragment: Fragment) {
    companion object {
        /**
         * Used both to send the OS request and to recognize its answer.
         */
        private const val OS_PERMISSIONS_REQUEST_CODE = 1009
    }

    /**
     * States advance IDLE, STARTING, RUNNING (possibly over several OS rounds), COMPLETED, then
     * back to IDLE so a later request can start.
     */
    enum class Status {
        IDLE,
        STARTING,
        RUNNING,
        COMPLETED
    }

    /**
     * After each processed RUNNING round, the four outcome lists together hold every requested
     * permission exactly once. The raw OS arrays are kept only until that round is processed.
     */
    data class StatusPermissions(
            val status: Status,
            val requested: List<Permission.Requested>,
            val granted: List<String>,
            val notRequiredDenied: List<String>,
            val requiredPermanentlyDenied: List<String>,
            val requiredDeniedShowRationale: List<String>,
            val onPermissionsResult: List<String>,
            val onPermissionGrantResults: List<Int>
    ) {
        companion object {
            fun idle(): StatusPermissions = StatusPermissions(Status.IDLE, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
            fun starting(requested: List<Permission.Requested>): StatusPermissions = StatusPermissions(Status.STARTING, requested, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
        }
    }

    /**
     * Held weakly so this object does not keep the fragment alive; every use throws if the
     * fragment has been collected.
     */
    internal val fragmentRef = WeakReference(fragment)
    /**
     * Holds the current state, and a new subscriber also receives the latest state.
     */
    private val statusSubject = BehaviorSubject.create<StatusPermissions>()

    /**
     * Returns true only for this class's request code. If there is no prior state, it pushes an
     * empty RUNNING state, which the RUNNING step rejects because no permissions were requested.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        if (requestCode == OS_PERMISSIONS_REQUEST_CODE) {
            val lastStatusPermission = statusSubject.value
            statusSubject.onNext(lastStatusPermission?.let {
                it.copy(status = Status.RUNNING, onPermissionsResult = permissions.toList(), onPermissionGrantResults = grantResults.toList())
            } ?: StatusPermissions(Status.RUNNING, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList()))
        }
        return requestCode == OS_PERMISSIONS_REQUEST_CODE
    }

    /**
     * Only one request runs at a time: subscribing while STARTING or RUNNING leaves the state
     * alone, so the new subscriber joins that request and its own list is ignored.
     */
    fun requestPermissions(requested: List<Permission.Requested>): Observable<McResult<Permissions>> = if (requested.isEmpty()) {
        justResult(Permissions.empty())
    } else {
        statusSubject
                .toSerialized()
                .doOnSubscribe {
                    // A missing state counts as IDLE, so the first call starts a request.
                    when (statusSubject.value?.status ?: Status.IDLE) {
                        Status.COMPLETED -> statusSubject.onNext(StatusPermissions.idle())
                        Status.IDLE -> statusSubject.onNext(StatusPermissions.starting(requested))
                        else -> Unit
                    }
                }.doOnNext { statusPermission ->
                    when (statusPermission.status) {
                        // Asks the OS for every requested name; the answer arrives later through
                        // onRequestPermissionsResult.
                        Status.STARTING -> requestPermissions(fragmentRef, statusPermission.requested.map { it.name })
                        Status.RUNNING -> updateRunningStatusPermissions(statusPermission)
                        Status.COMPLETED,
                        Status.IDLE -> Unit
                    }
                }.filter {
                    // Intermediate states only drive side effects in doOnNext and are never
                    // delivered.
                    it.status == Status.COMPLETED
                }.map {
                    val grantedOs = it.granted.map { permission -> Permission.Granted(permission) }
                    val notRequiredDeniedOs = it.notRequiredDenied.map { permission -> Permission.Denied(permission, false, false) }
                    val requiredPermanentlyDeniedOs = it.requiredPermanentlyDenied.map { permission -> Permission.Denied(permission, true, true) }
                    val requiredDeniedShowRationale = it.requiredDeniedShowRationale.map { permission -> Permission.Denied(permission, true, false) }
                    // Denials are ordered as optional ones, then permanently denied required ones,
                    // then required ones that still show a rationale.
                    McResult(Permissions(it.requested, grantedOs, notRequiredDeniedOs + requiredPermanentlyDeniedOs + requiredDeniedShowRationale))
                }.onErrorReturn {
                    // Errors thrown in doOnNext, such as the checks in the RUNNING step, end this
                    // subscription with an error result.
                    it.toMcError()
                }
    }

    private fun updateRunningStatusPermissions(statusPermission: StatusPermissions) {
        // Both checks throw into the stream: a RUNNING state with no requested list, or raw names
        // and grant codes of different lengths.
        if (statusPermission.status == Status.RUNNING) {
            if (!statusPermission.requested.any()) {
                throw Throwable("Running without requested permissions")
            }
            if (statusPermission.onPermissionsResult.size != statusPermission.onPermissionGrantResults.size) {
                throw Throwable("Mismatching size permission grant results")
            }
            if (statusPermission.onPermissionsResult.any()) {
                // Each result name is sorted by its grant code and, if denied, by its requested
                // entry's required flag and the fragment's rationale answer. single throws if a
                // name matches no requested entry or more than one.
                val granted = statusPermission.onPermissionsResult.filterIndexed { index, _ -> statusPermission.onPermissionGrantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED }
                val notRequiredDenied = statusPermission.onPermissionsResult.filterIndexed { index, it -> statusPermission.onPermissionGrantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED && !statusPermission.requested.single { r -> r.name == it }.required }
                val requiredPermanentlyDenied = statusPermission.onPermissionsResult.filterIndexed { index, it -> statusPermission.onPermissionGrantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED && statusPermission.requested.single { r -> r.name == it }.required && !shouldShowRationale(fragmentRef, it) }
                val requiredDeniedShowRationale = statusPermission.onPermissionsResult.filterIndexed { index, it -> statusPermission.onPermissionGrantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED && statusPermission.requested.single { r -> r.name == it }.required && shouldShowRationale(fragmentRef, it) }
                // Granted and denied lists accumulate across rounds, but the rationale list is
                // replaced, since a later round holds only the permissions asked again. Example:
                // required A and optional B, both denied with a rationale for A, give
                // notRequiredDenied [B] and rationale [A]. If round two grants A, the result is
                // granted [A], notRequiredDenied [B] and rationale [].
                val newStatusPermission = statusPermission.copy(
                        granted = (statusPermission.granted + granted).distinct(),
                        notRequiredDenied = (statusPermission.notRequiredDenied + notRequiredDenied).distinct(),
                        requiredPermanentlyDenied = (statusPermission.requiredPermanentlyDenied + requiredPermanentlyDenied).distinct(),
                        requiredDeniedShowRationale = requiredDeniedShowRationale,
                        onPermissionsResult = emptyList(),
                        onPermissionGrantResults = emptyList()
                )
                // With the example above, the sum is 1 + 1 + 0 + 0, which equals the 2 requested
                // permissions.
                if (newStatusPermission.requested.size != newStatusPermission.granted.size + newStatusPermission.notRequiredDenied.size + newStatusPermission.requiredPermanentlyDenied.size + newStatusPermission.requiredDeniedShowRationale.size) {
                    throw Throwable("Permissions sizes mismatch")
                }
                if (newStatusPermission.requiredDeniedShowRationale.any()) {
                    // This push re-enters doOnNext as RUNNING, but the raw arrays are now empty,
                    // so the nested call does nothing.
                    statusSubject.onNext(newStatusPermission)

                    val deniedShowRationale = newStatusPermission.requiredDeniedShowRationale
                    val context = fragmentRef.get()?.context ?: throw Throwable("Null context")
                    val title = context.getString(R.string.permissions_rationale_title)
                    // Short labels: last segment of each permission name
                    val permissionsRationale = deniedShowRationale.map { it.split(".").lastOrNull() }.joinToString("\n")
                    val message = context.getString(R.string.permissions_rationale_message, permissionsRationale)

                    // Dismissing the dialog passes the rationale permissions to
                    // RationaleDismissListener; the state stays RUNNING until the next OS result.
                    MaterialAlertDialogBuilder(context)
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(context.getString(R.string.common_ok), DismissClickListener)
                            .setOnDismissListener(RationaleDismissListener(this, deniedShowRationale))
                            .show()

                } else {
                    // COMPLETED passes the filter and is delivered, and the IDLE that follows lets
                    // the next requestPermissions call start a new request.
                    statusSubject.onNext(newStatusPermission.copy(status = Status.COMPLETED))
                    statusSubject.onNext(StatusPermissions.idle())
                }
            }
        }
    }

    /**
     * Throws when the fragment is gone; it runs inside the RUNNING step, so the error ends the
     * stream.
     */
    private fun shouldShowRationale(ref: WeakReference<Fragment>, permission: String): Boolean = ref.get()?.shouldShowRequestPermissionRationale(permission) ?: throw Throwable("Fragment null")

    // internal: RationaleDismissListener (unnamed) asks again after the rationale dialog
    internal fun requestPermissions(reference: WeakReference<Fragment>, permissions: List<String>) = reference.get()?.requestPermissions(permissions.toTypedArray(), OS_PERMISSIONS_REQUEST_CODE) ?: throw Throwable("Fragment null")
}
