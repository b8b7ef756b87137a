/*
 * Builds implicit intents for dialing, maps, web pages, social links and email, plus a launcher
 * that starts an intent only when some activity can handle it. The builders only return intents,
 * so any of them can be handed to startSafeActivity, which quietly skips intents nothing resolves.
 */
package com.torvifen.mc.common.android

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

// Fix for ActivityNotFoundException
fun Activity.startSafeActivity(intent: Intent) {
    // resolveActivity returns null when no installed activity matches, and then the call does
    // nothing and the caller gets no signal.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

/**
 * Uri.encode escapes spaces, '#' and similar characters so the whole number survives as the tel:
 * part.
 */
fun getDialIntent(number: String) = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)))

/**
 * A non-null name becomes the label in parentheses, e.g. 1.5, 2.0 and "Shop" give
 * geo:0,0?q=1.5,2.0(Shop).
 */
fun getMapsIntent(latitude: Float, longitude: Float, name: String?) =
    Intent(
        Intent.ACTION_VIEW,
        Uri.parse("geo:0,0?" +
                "q=" + latitude + "," + longitude +
                (if (name != null) "(" + name + ")" else ""))
    ).apply {
        // Pinning the package means this resolves only when that maps app is installed.
        `package` = "com.google.android.apps.maps"
    }

fun getBrowserIntent(url: String) =
    if (Uri.parse(url).scheme == null)
        Intent(Intent.ACTION_VIEW, Uri.parse("http://$url"))
    else
        Intent(Intent.ACTION_VIEW, Uri.parse(url))

fun getFacebookIntent(url: String, pm: PackageManager) =
    Intent(
        Intent.ACTION_VIEW, try {
            // A missing or disabled Facebook app falls back to the plain URL.
            if ((pm.getApplicationInfo("com.facebook.katana", 0)).enabled)
                Uri.parse("fb://facewebmodal/f?href=" + url)
            else
                Uri.parse(url)
        } catch (e: PackageManager.NameNotFoundException) {
            Uri.parse(url)
        }
    )

fun getTwitterIntent(url: String, pm: PackageManager): Intent {
    try {
        // getPackageInfo throws when Twitter is absent; both paths return the same view intent,
        // and only the installed path adds FLAG_ACTIVITY_NEW_TASK.
        pm.getPackageInfo("com.twitter.android", 0)
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

    } catch (e: Exception) {
        //Attempt to open Twitter user in browser
    }

    return Intent(Intent.ACTION_VIEW, Uri.parse(url))
}

fun getEmailIntent(email: String) =
    Intent(Intent.ACTION_SEND_MULTIPLE)
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        .apply {
            type = "message/rfc822"
        }

fun getGooglePlusIntent(url: String) =
    Intent(Intent.ACTION_VIEW, Uri.parse(url))
