/*
 * Shows a dialog that asks the user to update the app, and its one button opens the store page for
 * the current package. The market: link is matched against installed activities and sent to the
 * Play Store app when it is there; otherwise the web page is opened instead.
 */
package com.torvifen.mc.ui.dialog

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvifen.mc.core.R

fun Context.showForceUpgradeDialog() {
    // Because of setCancelable(false), back presses and touches outside do not close the dialog,
    // so the button is the only way to act on it.
    MaterialAlertDialogBuilder(this)
        .setCancelable(false)
        .setTitle(R.string.force_update_title)
        .setPositiveButton(R.string.force_update_button) { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    val updateIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    // Prefer the Play Store app; fall back to the web page when it is not installed
                    packageManager.queryIntentActivities(updateIntent, 0)
                        .firstOrNull { it.activityInfo.applicationInfo.packageName == "com.android.vending" }?.let {
                            updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            updateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                            updateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // Setting the component to the matched store activity stops other apps
                            // that handle market: links from being picked.
                            updateIntent.component = ComponentName(it.activityInfo.applicationInfo.packageName, it.activityInfo.name)
                            startActivity(updateIntent)
                        }
                        ?: run {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                        }
                }
            }
        }
        .setMessage(getString(R.string.force_update_message))
        .show()
}
