/*
 * Shows a centered, content-width dialog over a 0.6 dim that closes on a tap outside it. It sets
 * up no views or listeners of its own.
 */
package com.zendelia.rongyt.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.app.base.ui.BaseDialog
import com.zendelia.rongyt.databinding.DialogCommonExampleBinding

class CommonExampleDialog : BaseDialog<DialogCommonExampleBinding>(){

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun getGravity(): Int =  Gravity.CENTER

    override fun getDimAmount() = 0.6f
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun DialogCommonExampleBinding.initView() {
    }

    override fun DialogCommonExampleBinding.initListener() {
    }
}
