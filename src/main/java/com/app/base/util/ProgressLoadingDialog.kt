/*
 * A 70 dp square loading dialog that ignores touches outside it. It spins loadingView with a
 * linear rotate animation. The animation is cleared when it ends or when the view is destroyed.
 * The companion factory builds instances with an optional message argument. TAG is both this
 * fragment's tag and the key ProgressDialogManager uses to find an instance that is already added.
 */
package com.app.base.util

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.app.base.R
import com.app.base.databinding.BaseDialogProgressBinding
import com.app.base.ui.BaseDialog
import app.common.DimensionUtils

class ProgressLoadingDialog : BaseDialog<BaseDialogProgressBinding>() {

    companion object ProgressLoadingDialogFactory {
        /**
         * Returned by getFragmentTag and looked up with findFragmentByTag, so both must use this
         * same value.
         */
        const val TAG = "ProgressLoadingDialog"

        /**
         * A null msg is still put into the arguments Bundle, stored under the "msg" key.
         */
        fun newInstance(msg: String? = null) = ProgressLoadingDialog().apply {
            arguments = Bundle().apply {
                putString("msg", msg)
            }
        }
    }

    /**
     * Clears the view's animation when the animation finishes, so a finished rotation does not
     * stay attached to loadingView.
     */
    class ClearAnimationListener(
        private val binding: BaseDialogProgressBinding
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            binding.loadingView.clearAnimation()
        }

        override fun onAnimationRepeat(animation: Animation) {
        }

    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun getLayoutWidth() = DimensionUtils.dp(70)

    override fun getLayoutHeight() = DimensionUtils.dp(70)

    override fun BaseDialogProgressBinding.initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the rotation when the view is destroyed, after the base class has done its own
        // teardown.
        requireBinding().loadingView.clearAnimation()
    }

    override fun BaseDialogProgressBinding.initView() {
        AnimationUtils.loadAnimation(context, R.anim.base_anim_rotate_loading).apply {
            // A linear interpolator keeps the rotation speed constant through each cycle.
            interpolator = LinearInterpolator()
            setAnimationListener(ClearAnimationListener(this@initView))
            this@initView.loadingView.startAnimation(this)
        }
    }

}
