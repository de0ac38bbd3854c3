/*
 * Shows and edits the signed-in user's business card profile on a settings screen. The screen
 * first binds the cached user from UserManager, then asks the view model for a fresh copy. Each
 * edit dialog sends only its own field through updateUserInfo. When the view model reports the
 * update on userInfoUpdatedLiveData, the screen reloads, and each reloaded profile is rebound and
 * announced with an EventBus message. bindUserInfo keeps the latest bean in userInfo, and the
 * click handlers read it to prefill their dialogs. Logging out clears UserManager, opens
 * LoginActivity and finishes this screen.
 */
package com.zendelia.rongyt.ui.mine

import app.attachment.UserManager
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.app.base.bean.SimpleEventMessage
import com.app.base.ui.CommonBaseActivity
import com.app.common.bean.UploadBean
import com.app.common.bean.UserInfoBean
import com.app.common.dialog.CommonAlertDialog
import com.app.common.dialog.CommonNewAlertDialog
import com.app.common.ui.ImagePicker
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.FlairListType
import com.zendelia.rongyt.databinding.ActivityBusinessCardBinding
import com.zendelia.rongyt.dialog.CommonBottomInputDialog
import com.zendelia.rongyt.dialog.DestroyAccountDialog
import com.zendelia.rongyt.dialog.GoodPreferenceBottomDialog
import com.zendelia.rongyt.dialog.RealAuthenticationBottomInputDialog
import com.zendelia.rongyt.ui.login.LoginActivity
import com.zendelia.rongyt.vm.UserViewModel
import app.common.dp
import app.common.orDefault
import app.common.setThrottledClickListener
import image.loadAvatar as loadRoundImage
import app.store.EventBusHelper
import app.store.ToastUtils2
import app.toolkit.SegmentDeduper

class BusinessCardActivity : CommonBaseActivity<UserViewModel, ActivityBusinessCardBinding>() {

    companion object

    /**
     * Last bean passed to bindUserInfo; stays null until then, so every reader uses null-safe
     * access.
     */
    private var userInfo: UserInfoBean? = null

    private val userViewModel: UserViewModel by viewModels()

    override val viewModel: UserViewModel get() = userViewModel

    override fun getTitleText() = "设置"

    override fun ActivityBusinessCardBinding.initView() {
        // Binding the cached user first fills the views at once, and the load below replaces them
        // when businessUserInfoLiveData fires.
        bindUserInfo(UserManager.getUserInfo())
        getViewModel().loadBusinessUserInfo()
    }

    override fun ActivityBusinessCardBinding.initListener() {
        userHeadImage.setThrottledClickListener { onHeadImageClick(it) }
        exitText.setThrottledClickListener { onExitClick(it) }
        destroyText.setThrottledClickListener { onDestroyAccountClick(it) }
        nameView.setThrottledClickListener { onNameClick(it) }
        companyNameView.setThrottledClickListener { onCompanyNameClick(it) }
        realText.setThrottledClickListener { onRealNameClick(it) }
        wxText.setThrottledClickListener { onWechatUnbindClick(it) }
        specialtiesText.setThrottledClickListener { onSpecialtiesClick(it) }
    }

    private fun onHeadImageClick(view: View) {
        ImagePicker
            .from(this)
            .setMode(ImagePicker.PickMode.TACK_CHOOSE)
            .onResult { oss ->
                val uploadBean: UploadBean? = oss.firstOrNull()
                // Only the first upload result is used; with no result the avatar argument is
                // null, the same value passed for the untouched fields.
                updateUserInfo(avatar = uploadBean?.path)
            }
    }

    private fun onRealNameClick(view: View) {
        // A missing status falls back to 0, and bindUserInfo shows the certified badge only for
        // status 1.
        val status = userInfo?.realNameStatus ?: 0
        val name = userInfo?.realNameName
        RealAuthenticationBottomInputDialog(status, name)
            .setOnConfirmListener {
                // Reloading after confirm lets the badge pick up the new status through
                // businessUserInfoLiveData.
                getViewModel().loadBusinessUserInfo()
            }.show2(supportFragmentManager)
    }

    private fun onWechatUnbindClick(view: View) {
        val wechatName = userInfo?.wechatName
        // The unbind prompt appears only when a WeChat name is bound; null or empty shows nothing.
        if (!wechatName.isNullOrEmpty()) {
            CommonNewAlertDialog.FACTORY.create()
                .setContentText("是否解除与当前微信的绑定？", gravity = Gravity.CENTER)
                .setOkButton {}
                .show2(supportFragmentManager)
        }
    }

    private fun onSpecialtiesClick(view: View) {
        // The dialog is prefilled with the current flair codes, identity type and loan service
        // codes, and its confirm hands the three selections to onSpecialtiesSelected.
        GoodPreferenceBottomDialog(
            userInfo?.flairList,
            userInfo?.identityType,
            userInfo?.loanServerList
        ).setConfirmListener(::onSpecialtiesSelected)
            .show2(supportFragmentManager)
    }

    private fun onExitClick(view: View) {
        // Confirming calls logout; the outcome arrives later on logoutLiveData rather than here.
        CommonAlertDialog.FACTORY.create()
            .setTitleText("退出账号", gravity = Gravity.CENTER)
            .setContentText("是否退出账号？", gravity = Gravity.CENTER)
            .setCancelButton("取消") {}
            .setOkButton("退出") { logout(it) }
            .show2(supportFragmentManager)
    }

    private fun logout(view: View) {
        getViewModel().logout()
    }

    private fun onDestroyAccountClick(view: View) {
        DestroyAccountDialog().show2(supportFragmentManager)
    }

    private fun onNameClick(view: View) {
        // The submitted text is sent as userName alone, so the other update fields stay null.
        CommonBottomInputDialog
            .newInstance(20, userInfo?.userName, "姓名")
            .setOnSubmitListener { content ->
                updateUserInfo(userName = content)
            }.show2(supportFragmentManager)
    }

    private fun onCompanyNameClick(view: View) {
        // Same flow as the name dialog, but the text goes out as companyName and the prefill comes
        // from the bean's name field.
        CommonBottomInputDialog
            .newInstance(30, userInfo?.name, "公司名称")
            .setOnSubmitListener { content ->
                updateUserInfo(companyName = content)
            }.show2(supportFragmentManager)
    }

    private fun onSpecialtiesSelected(
        list: List<Int>,
        identityType: Int,
        loanServerList: List<Int>
    ) {
        updateUserInfo(
            flairList = list,
            identityType = identityType,
            loanServerList = loanServerList,
        )
    }

    private fun bindUserInfo(user: UserInfoBean?) {
        userInfo = user
        binding.userHeadImage.loadRoundImage(user?.headPortrait, R.mipmap.ic_head_def)
        // Any missing text field is shown as "-".
        binding.nameView.setInfoText(user?.userName.orDefault("-"))
        binding.companyNameView.setInfoText(user?.name.orDefault("-"))
        binding.phoneText.setInfoText(user?.userPhone.orDefault("-"))
        // Restyles the real-name row's text view into a fixed-size badge; if the row has no such
        // view, nothing is styled.
        binding.realText.getInfoTextView()?.run {
            width = 54.dp
            height = 20.dp
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            if (user?.realNameStatus == 1) {
                setBackgroundResource(R.drawable.shape_radius_e1f3d8_2)
                text = "已认证"
                setTextColor(Color.parseColor("#5DC144"))
            } else {
                setBackgroundResource(R.drawable.shape_radius_e9e9eb_2)
                text = "未认证"
                setTextColor(Color.parseColor("#999999"))
            }
        }
        // For identityType 2 the text is built from loanServerList codes, and an empty or null
        // list gives ""; any other type uses the server's flairListStr. Both results go through
        // removeExtraSegments with "、" and "其他".
        val alias = if (user?.identityType == 2) {
            val codes = user.loanServerList
            if (!codes.isNullOrEmpty()) {
                SegmentDeduper.removeExtraSegments(joinFlairDescs(codes), "、", "其他")
            } else {
                ""
            }
        } else {
            SegmentDeduper.removeExtraSegments(user?.flairListStr, "、", "其他")
        }
        binding.specialtiesText.setEllipsizedInfo(alias, TextUtils.TruncateAt.END)
    }

    override fun UserViewModel.observeViewModel() {
        // A successful update triggers a full reload instead of patching the bean locally.
        userInfoUpdatedLiveData.observe(this@BusinessCardActivity) {
            getViewModel().loadBusinessUserInfo()
        }
        businessUserInfoLiveData.observe(this@BusinessCardActivity) { info ->
            bindUserInfo(info)
            // Posts the event after every rebind, including the first load.
            EventBusHelper.post(SimpleEventMessage(40000))
        }

        getViewModel().logoutLiveData.observe(this@BusinessCardActivity) {
            // The stored user is cleared before LoginActivity starts, and finish() removes this
            // screen.
            UserManager.clear()
            ToastUtils2.show(it)
            LoginActivity.start(this@BusinessCardActivity, true)
            finish()
        }
    }

    /**
     * Every parameter defaults to null, so each caller names only the field it changed.
     */
    private fun updateUserInfo(
        companyName: String? = null,
        userName: String? = null,
        avatar: String? = null,
        flairList: List<Int>? = null,
        identityType: Int? = null,
        loanServerList: List<Int>? = null,
    ) {
        getViewModel().updateUserInfo(
            companyName,
            userName,
            avatar,
            flairList,
            identityType,
            loanServerList,
        )
    }

    /**
     * Keeps FlairListType declaration order and drops codes with no matching entry. For example,
     * codes [3, 1, 3] produce each matching desc once, in enum order, joined by "、".
     */
    private fun joinFlairDescs(codes: List<Int>): String {
        val names = FlairListType.entries
            .filter { it.code in codes }
            .map { it.desc }
        return names.joinToString("、")
    }
}
