/*
 * Shows a consent dialog that the user cannot cancel and that asks them to accept the service
 * agreement and privacy policy before using the app. initView sets the title and a description
 * whose two bracketed titles become links, each opening its page in WebActivity. initListener
 * wires the two buttons. Agree dismisses at once. Decline opens a second alert, and only its exit
 * button dismisses and reports refusal. The answer reaches the caller only through the handler
 * stored by setAgreeCallback, so that must be set before the dialog is shown.
 */
package com.zendelia.rongyt.dialog

import android.view.View
import app.attachment.TitleLinkSpans
import app.common.setThrottledClickListener
import com.app.base.ui.BaseDialog
import com.app.common.dialog.CommonAlertDialog
import com.app.common.R as CommonR
import com.zendelia.rongyt.R
import com.zendelia.rongyt.WebActivity
import com.zendelia.rongyt.databinding.DialogProtocolBinding
import agreement.AgreementType

/**
 * 协议弹框
 */
class ProtocolDialog : BaseDialog<DialogProtocolBinding>() {
    /**
     * Stays null until setAgreeCallback runs. While null, the buttons still dismiss the dialog but
     * report nothing, because the call is null-safe.
     */
    private var agreeCallback: ((Boolean) -> Unit)? = null
    /**
     * A first decline is not final. This alert lives in the child fragment manager, and only its
     * exit button reports false.
     */
    private fun showPrivacyAlert(it: View) {
        val dialog = CommonAlertDialog.FACTORY.create()
            .setTitleText("温馨提示")
            .setContentText("为了您的个人信息安全，需要同意${resources.getString(R.string.app_name)}个人信息隐私政策，如您不同意，很遗憾我们无法为您提供服务。")
            .setOkButton("退出应用") { view -> onDisagreeClick(view) }
            .setCancelButton("我再想想") { view -> onThinkAgainClick(view) }
        dialog.show2(childFragmentManager)
    }

    /**
     * Dismisses first, then hands false to the caller's handler.
     */
    private fun onDisagreeClick(it: View) {
        dismissSafely()
        agreeCallback?.invoke(false)
    }

    private fun onThinkAgainClick(it: View) {

    }

    /**
     * Mirrors onDisagreeClick but reports true.
     */
    private fun onAgreeClick(it: View) {
        dismissSafely()
        agreeCallback?.invoke(true)
    }

    /**
     * Takes both title and url from AgreementType, so the page shown follows that enum and not the
     * text in the description.
     */
    private fun openUserAgreement(it: View) {
        WebActivity.start(
            requireContext(),
            AgreementType.USER_REGISTER_AGREEMENT.title,
            AgreementType.USER_REGISTER_AGREEMENT.url
        )
    }

    private fun openPrivacyPolicy(it: View) {
        WebActivity.start(
            requireContext(),
            AgreementType.PRIVACY_POLICY.title,
            AgreementType.PRIVACY_POLICY.url
        )
    }

    /**
     * Keeps the dialog from being dismissed without an explicit answer through the buttons.
     */
    override fun isCancelableDialog(): Boolean = false

    override fun getHeightRatio(): Float = 0.7f

    override fun getWidthRatio(): Float = 0.8f
    override fun DialogProtocolBinding.initListener() {
        cancelText.setThrottledClickListener { showPrivacyAlert(it) }
        submitText.setThrottledClickListener { onAgreeClick(it) }
    }

    override fun DialogProtocolBinding.initView() {
        val appName = resources.getString(R.string.app_name)
        titleText.text = "感谢您信任并使用${appName}！"

        // The listeners are listed in the same order as the bracketed titles appear in the text:
        // the service agreement first, then the privacy policy.
        TitleLinkSpans.applyLinks(
            requireContext(),
            "${appName}非常重视您的个人信息保护，特向您说明如下：\n" +
                "        1.为了提供更可靠的服务，我们将根据合法、正当、必要的原则，收集、使用必要的信息。\n" +
                "        2.基于您的授权，我们可能会获取您的相册、相机等相关软件权限，您有权拒绝或者取消授权。\n" +
                "        3.我们会采取安全措施保护您的信息安全，包括您所在企业组织的企业控制数据以及您的个人信息。\n" +
                "        4.未经您同意，我们不会从第三方获取、共享或向其提供您的信息。\n" +
                "        5.您可以查看、更正您的个人信息，我们也提供账户注销的渠道。\n" +
                "您可阅读《服务协议》与《隐私政策》了解详细信息。如您同意，请点击“同意”接受我们的服务。",
            descText,
            CommonR.style.text_14_3872FF,
            listOf(
                View.OnClickListener { openUserAgreement(it) },
                View.OnClickListener { openPrivacyPolicy(it) }
            )
        )

    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    fun setAgreeCallback(agreeCallback: (Boolean) -> Unit): ProtocolDialog {
        this.agreeCallback = agreeCallback
        return this
    }
}
