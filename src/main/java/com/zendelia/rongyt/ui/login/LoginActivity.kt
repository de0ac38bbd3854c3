/*
 * Runs the phone-number and SMS-code login screen. Opening the screen clears the stored user and
 * asks the view model for version info, which may show an update dialog. Tapping the code button
 * validates the phone and sends an SMS request; a successful send starts a 60-second countdown.
 * Tapping login validates the inputs, stores phone and code in fields and asks for the tenant
 * list. onTenantsLoaded then logs in directly with zero or one tenant, or opens a chooser for
 * several. A returned user opens the next screen and closes this one.
 */
package com.zendelia.rongyt.ui.login

import agreement.AgreementType
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.attachment.PhoneUtils
import app.attachment.TitleLinkSpans
import app.attachment.UserManager
import app.common.addAfterTextChanged
import app.common.dp
import app.common.orEmpty
import app.common.setThrottledClickListener
import app.common.setTopMargin
import app.store.PackageInfoHelper
import app.store.ToastUtils2
import com.app.base.ui.CommonBaseActivity
import com.app.common.bean.ChooseItem
import com.app.common.bean.StringChooseItem
import com.app.common.bean.UserInfoBean
import com.gyf.immersionbar.ImmersionBar
import com.zendelia.rongyt.MainActivity
import com.zendelia.rongyt.WebActivity
import com.zendelia.rongyt.bean.AppVersionBean
import com.zendelia.rongyt.bean.SmsCodeUseScene
import com.zendelia.rongyt.bean.TenantBean
import com.zendelia.rongyt.bean.TrackingPoint
import com.zendelia.rongyt.databinding.ActivityLoginBinding
import com.zendelia.rongyt.dialog.AppUpdateDialog
import com.zendelia.rongyt.dialog.TenantChooseDialog
import com.zendelia.rongyt.vm.UserViewModel

class LoginActivity : CommonBaseActivity<UserViewModel, ActivityLoginBinding>() {

    override val viewModel: UserViewModel by viewModels()

//    当前手机号
    private var phone = ""

//    验证码
    private var code = ""

//    租户列表
    private val tenants = arrayListOf<TenantBean>()

//    获取验证码定时器
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        // Ticks every 1000 ms over 60000 ms.
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59,400 ms remaining shows as 59s.
            binding.getCodeText.text = "${millisUntilFinished / 1000}s后重新发送"
            // Keeps the button disabled while the countdown runs, so further taps cannot send
            // another request until onFinish enables it again.
            binding.getCodeText.isEnabled = false
        }

        override fun onFinish() {
            binding.getCodeText.text = "重新发送"
            binding.getCodeText.isEnabled = true
        }
    }

    override fun createContentView(root: ViewGroup): Nothing? = null

//    顶部图片设置距离状态栏
    override fun ActivityLoginBinding.initView() {
        // The logo's top margin is the status bar height plus 65 dp, which keeps the image below
        // the bar.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this@LoginActivity)
        binding.logoImage.setTopMargin(statusBarHeight + 65.dp)

        // Clears the stored user every time the views are set up, before any login attempt.
        UserManager.clear()
        // The result comes back through appVersionLiveData to onAppVersionLoaded.
        viewModel.loadAppVersion(PackageInfoHelper.getVersionCode(this@LoginActivity))
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun UserViewModel.observeViewModel() {
        smsCodeSentLiveData.observe(this@LoginActivity) { onSendCodeResult(it) }
        userInfoLiveData.observe(this@LoginActivity) { onUserInfoLoaded(it) }
        viewModel.tenantListLiveData.observe(this@LoginActivity) { onTenantsLoaded(it) }
        appVersionLiveData.observe(this@LoginActivity) { onAppVersionLoaded(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so that no tick or finish callback touches the binding after the
        // activity is gone.
        countDownTimer.cancel()
    }

    override fun ActivityLoginBinding.initListener() {
        // An edit to either field recomputes the login button's look.
        binding.phoneEdit.addAfterTextChanged { refreshLoginButtonState() }
        binding.codeEdit.addAfterTextChanged { refreshLoginButtonState() }

        protocolCheckBox.setThrottledClickListener {
            // The agreement box is a toggled selected flag, and it is only read through isSelected
            // in doLogin and requestSmsCode.
            protocolCheckBox.isSelected = !protocolCheckBox.isSelected
        }

        getCodeText.setThrottledClickListener { requestSmsCode() }
        loginText.setThrottledClickListener { doLogin() }

        // The three listeners are matched, in order, to the three titled agreement links in the
        // text.
        TitleLinkSpans.applyLinks(
            context = this@LoginActivity,
            text = "我已阅读并同意《用户协议》《隐私协议》《合作伙伴协议》，未注册的手机号验证成功后将自动注册",
            textView = protocolText,
            clickListeners = listOf(
                View.OnClickListener {
                    AgreementType.USER_REGISTER_AGREEMENT.let {
                        WebActivity.start(this@LoginActivity, it.title, it.url)
                    }
                },
                View.OnClickListener {
                    AgreementType.PRIVACY_POLICY.let {
                        WebActivity.start(this@LoginActivity, it.title, it.url)
                    }
                },
                View.OnClickListener {
                    AgreementType.AGREEMENT_SHARE.let {
                        WebActivity.start(this@LoginActivity, it.title, it.url)
                    }
                }
            )
        )
    }

    /**
     * 执行登录流程
     * 1. 校验用户输入
     * 2. 加载租户列表
     */
    private fun doLogin() {
        // These are kept in fields because onTenantsLoaded later uses them for the no-tenant
        // login.
        phone = binding.phoneEdit.text.toString()
        code = binding.codeEdit.text.toString()

        // The checks run in a fixed order: phone present, phone format, code present, then
        // agreement. The first one that fails shows a toast and stops.
        if (phone.isEmpty()) {
            ToastUtils2.show("请输入手机号")
            return
        }

        if (!PhoneUtils.isValidPhone(phone)) {
            ToastUtils2.show("请输入正确的手机号")
            return
        }

        if (code.isEmpty()) {
            ToastUtils2.show("请输入短信验证码")
            return
        }

        if (!binding.protocolCheckBox.isSelected) {
            ToastUtils2.show("请勾选登录协议")
            return
        }

        viewModel.loadTenantList(phone, code)
        // The event is reported as soon as the tenant request is made, whatever that request
        // returns.
        viewModel.reportEvent(TrackingPoint.CLIENT_PROMOTE_EARN.code)
    }

    /**
     * 请求短信验证码
     * 1. 校验手机号和协议勾选状态
     * 2. 发起验证码请求
     */
    private fun requestSmsCode() {
        // This is a local variable and leaves the phone field untouched. Unlike doLogin, no code
        // is needed here.
        val phone = binding.phoneEdit.text.toString()

        if (phone.isEmpty()) {
            ToastUtils2.show("请输入手机号")
            return
        }

        if (!PhoneUtils.isValidPhone(phone)) {
            ToastUtils2.show("请输入正确的手机号")
            return
        }

        if (!binding.protocolCheckBox.isSelected) {
            ToastUtils2.show("请勾选登录协议")
            return
        }

        viewModel.sendSmsCode(phone, SmsCodeUseScene.H5_LOGIN)
    }

    /**
     * 刷新登录按钮状态
     * 1. 根据手机号和验证码输入情况更新按钮可用性
     */
    private fun refreshLoginButtonState() {
        val phone = binding.phoneEdit.text.toString()
        val code = binding.codeEdit.text.toString()

        // This only changes the button's selected look. For example, a valid phone with code "1"
        // selects it, but doLogin still runs every check, including the agreement.
        binding.loginText.isSelected = PhoneUtils.isValidPhone(phone) && code.isNotEmpty()
    }

    /**
     * 租户列表加载成功
     * 1. 缓存租户列表
     * 2. 构造租户选择项
     * 3. 单租户直接登录，多租户弹出选择框
     */
    private fun onTenantsLoaded(list: List<TenantBean>?) {
        // Cleared first so that repeated loads do not pile up. tenants and chooseList are filled
        // in the same order.
        tenants.clear()
        val chooseList = arrayListOf<ChooseItem<*>>()
        list?.forEach { tenant ->
            tenants.add(tenant)
            val item = StringChooseItem(tenant.tenantId, tenant.name)
            item.tenantImg = tenant.tenantImg
            chooseList.add(item)
        }

        // 无租户，直接登录
        if (tenants.isEmpty()) {
            // A null or empty list lands here and logs in with the typed phone and code and an
            // empty tenant id.
            viewModel.loginByCode(phone.orEmpty(), code.orEmpty(), "")
            return
        }

        // 单租户直接登录
        val first = tenants.firstOrNull()
        // With exactly one tenant, the phone and code come from that tenant's bean, not from the
        // input fields.
        if (tenants.size == 1) {
            viewModel.loginByCode(
                first?.phone.orEmpty(),
                first?.code.orEmpty(),
                first?.tenantId.orEmpty()
            )
            return
        }

        // 多租户弹出选择框
        TenantChooseDialog.newInstance(chooseList)
            .setOnSelected { onTenantChosen(it) }
            .show2(supportFragmentManager)
    }

    /**
     * 选择租户后登录
     * 1. 根据选中租户信息发起登录
     */
    private fun onTenantChosen(item: StringChooseItem) {
        // The tenant is matched by tenantId against the chosen item's id. If none matches, all
        // three arguments become empty strings.
        val selected = tenants.firstOrNull { it.tenantId == item.id }
        viewModel.loginByCode(
            selected?.phone.orEmpty(),
            selected?.code.orEmpty(),
            selected?.tenantId.orEmpty()
        )
    }

    /**
     * 加载 APP 版本信息
     * 1. 根据版本信息弹出升级对话框
     */
    private fun onAppVersionLoaded(data: AppVersionBean?) {
        // If newInstance returns null, no dialog is shown.
        AppUpdateDialog.newInstance(data)?.show2(supportFragmentManager)
    }

    /**
     * 验证码发送结果回调
     * 1. 如果成功则开始倒计时
     */
    private fun onSendCodeResult(success: Boolean) {
        if (success) {
            ToastUtils2.show("获取验证码成功")
            // Starting the timer again resets the 60-second countdown.
            countDownTimer.start()
        }
    }

    /**
     * 登录成功回调
     * 1. 如果是新用户则跳转完善信息页
     * 2. 否则跳转首页
     * 3. 跳转后关闭当前页面
     */
    private fun onUserInfoLoaded(data: UserInfoBean?) {
        // A null user leaves the screen as it is.
        if (data != null) {
            if (data.newLogin == true) {
                ImproveUserInfoActivity.start(this)
            } else {
                MainActivity.start(this)
            }
            // Finishing this screen means going back will not return to login.
            finish()
        }
    }

    companion object {
        fun start(context: Context, isNewTask: Boolean) {
            context.startActivity(
                Intent(context, LoginActivity::class.java).apply {
                    // With isNewTask, the existing task is cleared and the login screen becomes
                    // the root of a fresh task.
                    if (isNewTask) flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
        }
    }
}
