/*
 * Slide and fade animations that show or hide a view by changing its layout height, plus a click
 * throttle. collapseSlide and expandSlide use a view Animation whose applyTransformation rewrites
 * layoutParams.height on each frame. fadeInSlide and fadeOutSlide drive height and alpha from a
 * ValueAnimator. Each show or hide helper checks visibility first, so a repeated call does
 * nothing, and each puts back a height value and runs the optional endAction when its animation
 * ends.
 */
package app.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation

fun View.collapseSlide(
    animLength: Long = 300,
    endAction: (() -> Unit)? = null
) {
    // Does nothing, and skips endAction, unless the view is visible.
    if (visibility == View.VISIBLE) {
        // 设置动画
        val initialHeight = height
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Height shrinks in step with interpolatedTime: with initialHeight 200 at 0.25 it
                // is 200 - 50 = 150. On the last frame the view is hidden instead of being set to
                // 0.
                if (interpolatedTime == 1f) {
                    visibility = View.GONE
                } else {
                    layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // 设置动画持续时间,越大就越慢
        animation.duration = animLength
        // 设置动画监听
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Height goes back to WRAP_CONTENT while the view stays GONE, so a later
                // expandSlide or visibility change sizes it from its content.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // 动画结束回调
                endAction?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        startAnimation(animation)
    }
}

fun View.expandSlide(
    animLength: Long = 300,
    endAction: (() -> Unit)? = null
) {
    if (visibility == View.VISIBLE) {
        // 已经展开，无需重复执行
        return
    }
    // 设置动画
    visibility = View.VISIBLE
    // Measures with the current width fixed and the height unconstrained to find the content
    // height to grow to. A view that has not been laid out yet has width 0 here.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, heightSpec)
    val targetHeight = this.measuredHeight
    // Without this, the newly visible view would appear at its old height before the first
    // animation frame.
    layoutParams.height = 0
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // For example, targetHeight 300 at interpolatedTime 0.5 gives 150. The last frame
            // switches to WRAP_CONTENT so the view follows later content changes.
            layoutParams.height = if (interpolatedTime == 1f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (targetHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // 设置动画持续时间
    animation.duration = animLength
    // 设置动画监听
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            // 动画结束回调
            endAction?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
    startAnimation(animation)
}

/** 淡入并向下展开 **/
fun View.fadeInSlide(
    animLength: Long = 200,
    endAction: (() -> Unit)? = null
) {
    if (visibility == View.VISIBLE) {
        // 已经展开，无需重复执行
        return
    }
    // The view starts transparent but visible, so the first frames show nothing before the height
    // grows.
    alpha = 0f
    visibility = View.VISIBLE
    val parentView = parent as? ViewGroup
    val scrollDistance = height
    this.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val valueAnimator = ValueAnimator.ofInt(
        0, this.measuredHeight
    )
    valueAnimator.duration = animLength
    //加速度插值器
    valueAnimator.interpolator = AccelerateDecelerateInterpolator()
    valueAnimator.addUpdateListener {
        val layoutParams = layoutParams
        // Height and alpha both follow the animator's fraction, so they move together: at fraction
        // 0.5, a 200 px target is 100 px tall with alpha 0.5. The parent is laid out again on each
        // frame.
        layoutParams.height = (it.animatedValue as Int)
        alpha = it.animatedFraction
        parentView?.requestLayout()
    }
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        // Android also calls onAnimationEnd after a cancel, so the height is reset to WRAP_CONTENT
        // in either case.
        override fun onAnimationEnd(animation: Animator) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            endAction?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    })
    valueAnimator.start()
}

fun View.fadeOutSlide(
    animLength: Long = 200,
    endAction: (() -> Unit)? = null
) {
    if (visibility != View.VISIBLE) {
        // 已经隐藏，无需重复执行
        return
    }

    val parentView = parent as? ViewGroup
    // This is the starting pixel height, restored after hiding, so the view has that fixed height
    // the next time it is shown.
    val h = height
    //fade时alpha从1到0，slide时height从height到0
    val valueAnimator = ValueAnimator.ofInt(h, 0)
    valueAnimator.duration = animLength
    //加速度插值器
    valueAnimator.interpolator = AccelerateDecelerateInterpolator()
    valueAnimator.addUpdateListener {
        val layoutParams = layoutParams
        layoutParams.height = (it.animatedValue as Int)
        // Opacity falls with the height: at fraction 0.25 a 120 px view is 90 px tall with alpha
        // 0.75.
        alpha = 1 - it.animatedFraction
        parentView?.requestLayout()
    }
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Hides the view, then sets the height back to h, which replaces any WRAP_CONTENT or
            // other value it had before.
            visibility = View.GONE
            layoutParams.height = h
            endAction?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    })
    valueAnimator.start()
}

fun View.setThrottledClickListener(interval: Long = 500, listener: (View) -> Unit) {
    // Each call creates its own listener with its own last-click time.
    setOnClickListener(object : View.OnClickListener {
        //上一次点击的时间
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val nowTime = System.currentTimeMillis()
            //当与上一次点击的时间间隔大于指定间隔时，点击才会生效，并记录本次点击时间
            if (nowTime - lastClickTime > interval) {
                listener(v)
                lastClickTime = nowTime
            }
        }
    })
}
