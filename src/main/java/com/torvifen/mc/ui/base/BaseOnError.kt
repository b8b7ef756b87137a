/*
 * Turns a Throwable into feedback on a BaseActivity. Most cases show a snack bar in the activity's
 * base coordinator layout. Some of those add a detail action that opens an alert dialog with the
 * exception message, and HTTP 410 calls showForceUpgradeDialog instead. Two local objects hold the
 * presenting code, so each branch only chooses its strings and listener.
 */
package com.torvifen.mc.ui.base

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvifen.mc.core.R
import com.torvifen.mc.model.result.McException
import com.torvifen.mc.ui.dialog.showForceUpgradeDialog
import java.net.HttpURLConnection

fun BaseActivity.onMcError(t: Throwable) {
    val snackBarPresenter = object {
        fun show(message: String, action: String? = null, actionClickListener: View.OnClickListener? = null) {
            // findViewById returns null when the current layout has no baseCoordinatorLayout view,
            // so the safe call then drops the message without showing anything. Action and
            // listener are passed through unchanged and are both null when omitted.
            findViewById<CoordinatorLayout>(R.id.baseCoordinatorLayout)?.let { this@onMcError.showSnackBar(it, message, action, actionClickListener) }
        }
    }
    val dialogPresenter = object {
        // Declared as operator invoke so branches can call dialogPresenter(t) like a function. The
        // message resource is formatted with e.message, which can be null for an exception built
        // without a message.
        operator fun invoke(e: Throwable) {
            MaterialAlertDialogBuilder(this@onMcError)
                .setTitle(getString(R.string.error_unexpected_dialog_title))
                .setMessage(getString(R.string.error_unexpected_dialog_message, e.message))
                .setPositiveButton(getString(R.string.common_ok), DismissDialogListener.dismissListener)
                .show()
        }
    }

    // Branches are tested top to bottom. A Throwable that is none of the listed McException types
    // falls to the generic unexpected-error snack bar with a detail dialog, as does an Http code
    // that is not matched.
    when (t) {
        is McException.NoNetwork -> {
            snackBarPresenter.show(getString(R.string.error_no_network_snack_bar))
        }

        is McException.IOException -> {
            snackBarPresenter.show(getString(R.string.error_io_snack_bar))
        }

        is McException.NullField -> {
            snackBarPresenter.show(
                getString(R.string.error_null_field_snack_bar),
                getString(R.string.error_detail_snack_bar_action)
            ) { dialogPresenter(t) }
        }

        is McException.MissingAccessToken -> {
            // The action label is shown, but its listener, NoOpClickListener.instanceOne, does
            // nothing on click. The next branch uses instanceZero the same way.
            snackBarPresenter.show(
                getString(R.string.error_missing_access_token_snack_bar),
                getString(R.string.error_missing_access_token_snack_bar_action),
                NoOpClickListener.instanceOne
            )
        }

        is McException.MissingIdAppCustomerDevice -> {
            snackBarPresenter.show(
                getString(R.string.error_missing_id_app_customer_device_snack_bar),
                getString(R.string.error_missing_id_app_customer_device_snack_bar_action),
                NoOpClickListener.instanceZero
            )
        }

        is McException.Http -> when (t.code) {
            // t is smart-cast to McException.Http, so t.code is compared with the
            // HttpURLConnection status constants. For example, a code of 500 lands in the internal
            // server error branch below, while 404 goes to else.
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                snackBarPresenter.show(
                    getString(R.string.error_bad_request_snack_bar),
                    getString(R.string.error_detail_snack_bar_action)
                ) { dialogPresenter(t) }
            }

            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                snackBarPresenter.show(getString(R.string.error_access_denied_snack_bar))
            }

            HttpURLConnection.HTTP_FORBIDDEN -> {
                snackBarPresenter.show(getString(R.string.error_forbidden_snack_bar))
            }

            HttpURLConnection.HTTP_GONE -> {
                // This is the only branch that shows no snack bar.
                showForceUpgradeDialog()
            }

            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                snackBarPresenter.show(
                    getString(R.string.error_internal_server_error_snack_bar),
                    getString(R.string.error_detail_snack_bar_action)
                ) { dialogPresenter(t) }
            }

            else -> {
                snackBarPresenter.show(
                    getString(R.string.error_unexpected_snack_bar),
                    getString(R.string.error_detail_snack_bar_action)
                ) { dialogPresenter(t) }
            }
        }
        else -> {
            snackBarPresenter.show(
                getString(R.string.error_unexpected_snack_bar),
                getString(R.string.error_detail_snack_bar_action)
            ) { dialogPresenter(t) }
        }
    }
}
