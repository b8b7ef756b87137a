/*
 * Shows a check mark animation inside an inflated layout and reports each time it finishes through
 * an Rx stream. The layout is inflated once at construction. animateCheck then reveals the inner
 * container, builds a fresh animated vector drawable, puts it on the image and starts it. The end
 * callback posts to the main thread and emits on a shared PublishSubject, which animationCompleted
 * exposes. Subscribers see only completions that happen after they subscribe.
 */
package com.torvifen.mc.common.android.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.torvifen.mc.core.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class AnimatedCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /* Facilities */
    private val animationSubject = PublishSubject.create<Any>()

    /* Setup */

    init {
        // Inflation must happen here, because animateCheck looks up views from this layout.
        inflateContents()
    }


    /** FUNCTIONS */

    private fun inflateContents() {
        inflate(context, R.layout.view_animated_check, this)
    }

    fun animateCheck() {
        context?.let { context ->

            val view = findViewById<RelativeLayout>(R.id.relativeLayout)
            view.visibility = View.VISIBLE

            // create may return null. The image is then cleared, and the safe calls below skip
            // both the callback and start, so no completion is emitted.
            val animatedCheck = AnimatedVectorDrawableCompat.create(context, R.drawable.ic_check_anim)
            findViewById<ImageView>(R.id.imageView).setImageDrawable(animatedCheck)

            // The end callback posts through a main-looper handler, so subscribers receive the
            // event on the main thread.
            val handler = Handler(Looper.getMainLooper())

            animatedCheck?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    handler.post {
                        animationSubject.onNext(Any())
                    }
                }
            })

            // Each call builds and starts a new drawable with its own callback, so calling twice
            // emits two completions.
            animatedCheck?.start()
        }
    }

    /**
     * Wrapped serialized for emission from any thread. The subject is only ever given onNext, so
     * the stream never completes or errors.
     */
    fun animationCompleted(): Observable<Any> = animationSubject.toSerialized()

}
