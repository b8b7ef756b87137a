/*
 * Loads URLs or drawable resources into an ImageView through Glide, bound to the view's context;
 * two variants apply centerCrop, and the other two leave scaling to Glide's defaults.
 */
package com.torvifen.mc.common.android

import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide

fun ImageView.loadUrl(url: String?) {
    Glide.with(context)
        .load(url)
        .centerCrop()
        .into(this)
}

fun ImageView.loadUrlFitCenter(url: String?) {
    Glide.with(context)
        .load(url)
        .into(this)
}

fun ImageView.loadResource(@DrawableRes resId: Int) {
    Glide.with(context)
        .load(resId)
        .into(this)
}

fun ImageView.loadResourceCenterCrop(@DrawableRes resId: Int) {
    Glide.with(context)
        .load(resId)
        .centerCrop()
        .into(this)
}
