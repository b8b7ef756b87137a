/*
 * Fills three image views from an inflated layout: a placeholder, the loaded image and a
 * transparency image. They are set from XML attributes or from calls. inflateContents assigns the
 * three references before the styled attributes are applied, so those setters find their views.
 * The url attribute and the later loadUrl and loadUrlFitCenter calls pass the address to shared
 * loading helpers. setPlaceholder changes only the placeholder drawable.
 */
package com.torvifen.mc.common.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.torvifen.mc.common.android.loadUrl
import com.torvifen.mc.common.android.loadUrlFitCenter
import com.torvifen.mc.core.R

class PlaceholderImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /** VIEWS */

    private var placeholderView: ImageView? = null
    /**
     * These stay null until inflateContents runs, and stay null if the layout lacks the id; the
     * safe calls then do nothing.
     */
    private var imageView: ImageView? = null
    private var transparencyView: ImageView? = null


    /** SETUP */

    init {
        inflateContents()

        context.obtainStyledAttributes(
            attrs,
            R.styleable.PlaceholderImageView
        ).apply {
            // -1 marks an absent attribute; without it, the layout's own drawable is kept.
            getResourceId(R.styleable.PlaceholderImageView_placeholder, -1).takeIf { it != -1 }?.let {
                placeholderView?.setImageResource(it)
            }

            // The url is passed even when the attribute is absent; getString then yields null.
            imageView?.loadUrl(getString(R.styleable.PlaceholderImageView_url))

            getResourceId(R.styleable.PlaceholderImageView_transparency, -1).takeIf { it != -1 }?.let {
                transparencyView?.setImageResource(it)
            }

            // The TypedArray must not be read after recycle.
            recycle()
        }
    }


    /** FUNCTIONS */

    private fun inflateContents() {
        inflate(context, R.layout.view_placeholder_image_view, this)

        placeholderView = findViewById(R.id.placeholderImageView_placeholder)
        imageView = findViewById(R.id.placeholderImageView_image)
        transparencyView = findViewById(R.id.placeholderImageView_transparency)
    }

    fun loadUrl(url: String?) {
        imageView?.loadUrl(url)
    }

    fun loadUrlFitCenter(url: String?) {
        imageView?.loadUrlFitCenter(url)
    }

    fun setPlaceholder(@DrawableRes drawableResId: Int) {
        placeholderView?.setImageResource(drawableResId)
    }
}
