// Stand-in for the nekocode badge drawable (not served by the registry): a round badge with a number, usable in text.
package cn.nekocode.badge

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan

class BadgeDrawable private constructor(private val textColor: Int, private val badgeColor: Int, private val number: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = SIZE * 0.6f; textAlign = Paint.Align.CENTER }

    init {
        setBounds(0, 0, SIZE.toInt(), SIZE.toInt())
    }

    class Builder {
        private var textColor = 0
        private var badgeColor = 0
        private var number = 0

        fun textColor(color: Int) = apply { textColor = color }
        fun badgeColor(color: Int) = apply { badgeColor = color }
        fun number(number: Int) = apply { this.number = number }
        fun build() = BadgeDrawable(textColor, badgeColor, number)
    }

    override fun draw(canvas: Canvas) {
        val r = bounds.width() / 2f
        paint.color = badgeColor
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), r, paint)
        paint.color = textColor
        canvas.drawText(number.toString(), bounds.exactCenterX(), bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    fun toSpannable() = SpannableString(" ").apply { setSpan(ImageSpan(this@BadgeDrawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    private companion object {
        const val SIZE = 48f
    }
}
