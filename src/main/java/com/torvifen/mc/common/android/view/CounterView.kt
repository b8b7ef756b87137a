/*
 * Shows a number between decrease and increase images; the number lives only as the text of an
 * inner TextView. The layout is inflated in init and the starting value comes from the counter XML
 * attribute. Clicks on the two images go to listeners that callers set, and the view never changes
 * the number itself. Callers must update it through counterValue.
 */
package com.torvifen.mc.common.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvifen.mc.core.R

class CounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /* Events */

    private var increaseClickListener: (() -> Unit)? = null
    /**
     * Both listeners are null until set, so a click before then does nothing.
     */
    private var decreaseClickListener: (() -> Unit)? = null

    /* Setup */

    init {
        inflateContents()

        // Read after inflation, because the value is written into the inflated TextView.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CounterView
        ).apply {
            // Int.MIN_VALUE marks an absent attribute, so no counter attribute leaves the text
            // empty.
            getInt(R.styleable.CounterView_counter, Int.MIN_VALUE).takeIf { it != Int.MIN_VALUE }.also {
                findViewById<TextView>(R.id.qtTextView).text = it?.toString()
            }

            // The TypedArray must not be read after recycle.
            recycle()
        }
    }

    /**
     * The framework calls onFinishInflate only when this view is inflated from XML, so a
     * CounterView built in code gets no click handlers.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<ImageView>(R.id.decreaseImageView).setOnClickListener {
            decreaseClickListener?.invoke()
        }
        // Listeners are looked up at click time, so setting them after inflation still works.
        findViewById<ImageView>(R.id.increaseImageView).setOnClickListener {
            increaseClickListener?.invoke()
        }
    }


    /** FUNCTIONS */

    private fun inflateContents() {
        inflate(context, R.layout.view_counter, this)
    }


    /** PROPERTIES */

    var counterValue: Int?
        get() = findViewById<TextView>(R.id.qtTextView).text.toString().toIntOrNull()
        set(value) {
            // Null clears the text. The getter parses the text back, so "12" reads as 12 and empty
            // text reads as null.
            findViewById<TextView>(R.id.qtTextView).text = value?.toString()
        }


    /** EVENTS */

    fun setOnIncreaseClickListener(increaseClickListener: () -> Unit) {
        // Replaces any earlier listener; only one of each kind is kept.
        this.increaseClickListener = increaseClickListener
    }

    fun setOnDecreaseClickListener(decreaseClickListener: () -> Unit) {
        this.decreaseClickListener = decreaseClickListener
    }
}
