/*
 * Shows a full-width bottom dialog over a 0.8 dim that closes on a tap outside it. Its only setup
 * fills composeContainer with the content returned by ComposeExampleContent.content(), and it
 * registers no listeners.
 */
package com.zendelia.rongyt.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.app.base.ui.BaseDialog
import com.zendelia.rongyt.databinding.DialogComposeExampleBinding
import compose.ComposeExampleContent

class ComposeExampleDialog :BaseDialog<DialogComposeExampleBinding>(){

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun getGravity(): Int =  Gravity.BOTTOM

    override fun getDimAmount() = 0.8f
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun DialogComposeExampleBinding.initView() {
        composeContainer.setContent(
            ComposeExampleContent.content()
        )
    }

    override fun DialogComposeExampleBinding.initListener() {
    }

}
