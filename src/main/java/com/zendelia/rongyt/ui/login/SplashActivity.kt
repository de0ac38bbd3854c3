/*
 * Controls app start-up on the splash screen. When an agreement is needed it shows a protocol
 * dialog; agreeing records consent, initialises the SDKs and continues, while refusing closes the
 * screen. The login check then sends users without a token to the login screen. Users with a token
 * get an app-version request, and the version delivered through the view model's LiveData leads to
 * an update dialog or straight to the main screen.
 */
package com.zendelia.rongyt.ui.login

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.attachment.UserManager
import app.store.PackageInfoHelper
import app.toolkit.SdkInitializer
import com.app.base.ui.CommonBaseActivity
import com.zendelia.rongyt.MainActivity
import com.zendelia.rongyt.bean.AppVersionBean
import com.zendelia.rongyt.databinding.ActivitySplashBinding
import com.zendelia.rongyt.dialog.AppUpdateDialog
import com.zendelia.rongyt.dialog.ProtocolDialog
import com.zendelia.rongyt.util.AppDataUtil
import com.zendelia.rongyt.vm.UserViewModel

class SplashActivity : CommonBaseActivity<UserViewModel, ActivitySplashBinding>(){

    override val viewModel: UserViewModel by viewModels()

    override fun getTitleText(): String {
        return ""
    }

    override fun createContentView(root: ViewGroup): Nothing? {
        return null
    }

    override fun ActivitySplashBinding.initView() {

    }

    override fun ActivitySplashBinding.initData() {
        // Without a pending agreement the dialog is skipped and the login check runs immediately.
        if (AppDataUtil.needAgreement()) {
            ProtocolDialog().setAgreeCallback { agreed -> onProtocolResult(agreed)
            }.show2(supportFragmentManager)
        } else {
            checkLoginAndNavigate()
        }
    }

    /**
     * 协议回调处理
     */
    private fun onProtocolResult(agreed: Boolean) {
        if (agreed) {
            // 标记同意，并初始化必要 SDK
            AppDataUtil.setAgreed()
            // SDK initialisation happens only after consent is recorded, and before any
            // navigation.
            SdkInitializer.initAll(application)
            checkLoginAndNavigate()
        } else {
            // 拒绝协议：关闭页面
            finish()
        }
    }

    fun checkLoginAndNavigate() {
        val token = UserManager.token
        // A null, empty or whitespace-only token is treated as logged out.
        if (token.isNullOrBlank()) {
            LoginActivity.start(this@SplashActivity, true)
            finish()
        } else {
            // The result comes back asynchronously through appVersionLiveData, which
            // observeViewModel handles.
            viewModel.loadAppVersion(PackageInfoHelper.getVersionCode(this))
        }
    }

    override fun UserViewModel.observeViewModel() {
        // Each emission triggers its own dialog or navigation.
        appVersionLiveData.observe(this@SplashActivity) { version ->
            showUpdateDialog(version)
        }
    }

    /**
     * 弹出更新弹框，拒绝/取消时回调
     */
    private fun showUpdateDialog(version: AppVersionBean?) {
        val dialog = AppUpdateDialog.newInstance(version)
        // A null dialog means no update is offered, so the main screen opens directly.
        if (dialog != null) {
            dialog.setOnCancelUpdateCallback {
                onUpdateDismissed()
            }.show2(supportFragmentManager)
        } else {
            navigateToMain()
        }
    }

    /**
     * 用户拒绝或取消更新时回调
     */
    private fun onUpdateDismissed() {
        navigateToMain()
    }


    // ================= 内部工具方法 =================

    /**
     * 跳转首页并关闭当前页面
     */
    fun navigateToMain() {
        MainActivity.start(this@SplashActivity)
        finish()
    }

    /**
     * 处理显示刘海区，适配全面屏。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen must be installed before super.onCreate for its theme to take
        // effect.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // layoutInDisplayCutoutMode exists from API 28; SHORT_EDGES lets content extend into a
        // cutout on the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes are assigned back so the window applies the changed values.
            window.attributes = lp
        }
    }
}
