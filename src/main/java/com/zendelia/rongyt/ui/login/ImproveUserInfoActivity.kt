/*
 * Lets the user complete their profile: it loads business user info to prefill name, avatar and
 * preference choices, lets them pick or clear an avatar, and checks the form before handing it to
 * UserViewModel. A userInfoUpdatedLiveData emission turns off prefilling and triggers another
 * load, and the result of that load sends the user to MainActivity. A loginFlagLiveData emission
 * also goes to MainActivity. Back presses are taken over and call fetchAuthStatus instead of
 * closing the page.
 */
package com.zendelia.rongyt.ui.login

import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.app.base.ui.CommonBaseActivity
import com.app.common.bean.UploadBean
import com.app.common.bean.UserInfoBean
import com.app.common.ui.ImagePicker
import com.zendelia.rongyt.MainActivity
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.GoodPreferenceBean
import com.zendelia.rongyt.databinding.ActivityImproveUserInfoBinding
import com.zendelia.rongyt.vm.UserViewModel
import app.common.orEmpty
import app.common.setThrottledClickListener as setDebouncedClickListener
import app.common.setTextAtEnd
import image.loadImage as load2
import app.store.ToastUtils2
import java.util.HashMap

/**
 * 完善用户资料页面
 */
class ImproveUserInfoActivity : CommonBaseActivity<UserViewModel, ActivityImproveUserInfoBinding>() {
    /**
     * Becomes false on the first userInfoUpdatedLiveData emission and is never set back to true.
     */
    private var isInitialLoad = true
    private val userViewModel by viewModels<UserViewModel>()
    /**
     * An empty string means no avatar. The load, clear and pick paths each set it, and submitInfo
     * sends it unchanged.
     */
    private var avatarUrl: String = ""
    /**
     * Enabled from the start, so system back never closes the page directly. It is registered in
     * initView with this activity as lifecycle owner.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requestAuthStatus()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context,ImproveUserInfoActivity::class.java))
        }
    }

    override fun getTitleText(): String {
        return "完善资料"
    }

    override val viewModel: UserViewModel get() {
        return userViewModel
    }

    override fun ActivityImproveUserInfoBinding.initListener() {
        ivRemoveHead.setDebouncedClickListener {
            clearAvatar(this@initListener)
        }
        headImage.setDebouncedClickListener {
            pickAvatar(this@initListener)
        }
        saveText.setDebouncedClickListener {
            submitInfo()
        }
    }

    override fun ActivityImproveUserInfoBinding.initView() {
        getViewModel().loadBusinessUserInfo()
        onBackPressedDispatcher.addCallback(this@ImproveUserInfoActivity, backPressCallback)
        preferenceView.setRequired(true)
    }

    fun requestAuthStatus() {
        getViewModel().fetchAuthStatus()
    }

    override fun UserViewModel.observeViewModel() {
        userInfoUpdatedLiveData.observe(this@ImproveUserInfoActivity) { onUserInfoUpdated() }
        loginFlagLiveData.observe(this@ImproveUserInfoActivity) { onLoginFlagChanged() }
        businessUserInfoLiveData.observe(this@ImproveUserInfoActivity) { onBusinessUserInfoLoaded(it) }
    }

    private fun onUserInfoUpdated() {
        isInitialLoad = false
        // With the flag now false, this reload lands in the else branch of
        // onBusinessUserInfoLoaded. So submit, then update, then reload, then MainActivity.
        getViewModel().loadBusinessUserInfo()
    }

    private fun onLoginFlagChanged() {
        // Calling finish keeps this page off the back stack once MainActivity is shown.
        MainActivity.start(this@ImproveUserInfoActivity)
        finish()
    }

    private fun onBusinessUserInfoLoaded(bean: UserInfoBean?) {
        // True only until the first userInfoUpdatedLiveData emission. Until then, loaded info fills
        // the form. After it, any later load sends the user to MainActivity and closes this page.
        if (isInitialLoad) {
            // A null bean gives an empty avatar and name. The null lists and identity are passed
            // to preferenceView as they are.
            avatarUrl = bean?.headPortrait.orEmpty()
            binding.headImage.load2(avatarUrl, R.mipmap.ic_user_head_photo)
            binding.nameEdit.setTextAtEnd(bean?.userName.orEmpty())
            binding.preferenceView.setSelectCode(bean?.flairList)
            binding.preferenceView.setIdentityType(bean?.identityType)
            binding.preferenceView.setSelectLoanServerCode(bean?.loanServerList)
        } else {
            MainActivity.start(this@ImproveUserInfoActivity)
            finish()
        }
    }

    private fun clearAvatar(binding: ActivityImproveUserInfoBinding) {
        avatarUrl = ""
        // An empty URL shows the placeholder mipmap.
        binding.headImage.load2(avatarUrl, R.mipmap.ic_user_head_photo)
    }

    private fun pickAvatar(binding: ActivityImproveUserInfoBinding) {
        ImagePicker.from(this@ImproveUserInfoActivity)
            .setMode(ImagePicker.PickMode.TACK_CHOOSE)
            .onResult { oss -> onAvatarPicked(binding, oss) }
    }

    private fun onAvatarPicked(binding: ActivityImproveUserInfoBinding, oss: List<UploadBean>) {
        // Only the first upload is used. An empty result list clears the avatar back to the
        // placeholder.
        avatarUrl = oss.firstOrNull()?.path.orEmpty()
        binding.headImage.load2(avatarUrl, R.mipmap.ic_user_head_photo)
    }

    fun submitInfo() {
        // The name is not trimmed, so a name made only of spaces passes this check.
        val name = binding.nameEdit.text.toString()
        if (name.isEmpty()) {
            ToastUtils2.show("请输入姓名")
            return
        }
        val identityType: Int? = binding.preferenceView.getIdentityType()
        val selectCode: List<Int>? = binding.preferenceView.getSelectCode()
        val selectLoanServerList: List<Int>? = binding.preferenceView.getSelectLoanServerList()
        val selectData: HashMap<String, List<GoodPreferenceBean>> = binding.preferenceView.getSelectData()

        // 身份
        if (identityType == null) {
            ToastUtils2.show("请选择您的身份")
            return
        }
        // Each group check fails only when the key is present with an empty list. A missing key
        // returns null and is skipped. For example, {"企业": [], "个人": [x]} shows the 企业 message
        // first, because the groups are checked in this order.
        if (identityType == 1 || identityType == 3) {
            val qy = selectData["企业"]
            if (qy != null && qy.isEmpty()) {
                ToastUtils2.show("请选择企业资质")
                return
            }
            val gr = selectData["个人"]
            if (gr != null && gr.isEmpty()) {
                ToastUtils2.show("请选择个人资质")
                return
            }
            val sh = selectData["商户"]
            if (sh != null && sh.isEmpty()) {
                ToastUtils2.show("请选择商户资质")
                return
            }
            //客户类型
            if (selectCode.isNullOrEmpty()) {
                ToastUtils2.show("客户类型不能为空")
                return
            }
        }
        // Identity types other than 1, 2 and 3 skip both blocks, so they need only a name.
        if (identityType == 2) {
            if (selectLoanServerList.isNullOrEmpty()) {
                ToastUtils2.show("请选择助贷服务")
                return
            }
        }
        // selectCode or selectLoanServerList may still be null here, for example selectCode when
        // the identity type is 2. Only the selectData groups checked above are not sent.
        getViewModel().submitUserInfo(
            name = name,
            avatarUrl = avatarUrl,
            selectCode = selectCode,
            identityType = identityType,
            selectLoanServerList = selectLoanServerList
        )
    }

}
