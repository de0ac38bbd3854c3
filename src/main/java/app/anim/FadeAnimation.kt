/*
 * Builds an unstarted fade-in animator that takes a view's alpha from startAlpha to 1 over
 * duration milliseconds.
 */
package app.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimation(
    private val duration: Long = 300L,
    private val startAlpha: Float = 0f
) : ViewAnimationFactory {

    private val interpolator = LinearInterpolator()

    override fun createAnimator(view: View): Animator {
        // "alpha" is the standard View property animated through setAlpha; the caller must start
        // the returned animator.
        return ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            this.duration = this@FadeAnimation.duration
            this.interpolator = this@FadeAnimation.interpolator
        }
    }

    companion object
}
