/*
 * Shows the signed-in user's profile settings and lets the user edit the avatar, name, company and
 * specialties, check real-name status, log out or delete the account. initView first renders the
 * locally stored user from UserManager, then asks UserViewModel for fresh business info. The
 * businessUserInfoLiveData observer re-renders and broadcasts an event. Edits go through
 * updateProfile to updateUserInfo, and each userInfoUpdatedLiveData emission triggers another
 * load, so the screen always re-renders from reloaded data. The userInfo field keeps the last
 * rendered bean and seeds every edit dialog.
 */
package com.zendelia.rongyt.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import app.attachment.UserManager
import com.app.base.bean.SimpleEventMessage
import com.app.base.ui.CommonBaseActivity
import com.app.common.bean.UploadBean
import com.app.common.bean.UserInfoBean
import com.app.common.dialog.CommonAlertDialog
import com.app.common.dialog.CommonNewAlertDialog
import com.app.common.ui.ImagePicker
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.FlairListType
import com.zendelia.rongyt.databinding.ActivitySettingBinding
import com.zendelia.rongyt.dialog.CommonBottomInputDialog
import com.zendelia.rongyt.dialog.DestroyAccountDialog
import com.zendelia.rongyt.dialog.GoodPreferenceBottomDialog
import com.zendelia.rongyt.dialog.RealAuthenticationBottomInputDialog
import com.zendelia.rongyt.ui.login.LoginActivity
import com.zendelia.rongyt.vm.UserViewModel
import app.common.dp
import app.common.orDefault
import app.common.setThrottledClickListener
import image.loadImage
import app.store.EventBusHelper
import app.store.ToastUtils2
import app.toolkit.SegmentDeduper

class SettingActivity : CommonBaseActivity<UserViewModel, ActivitySettingBinding>() {

    /**
     * Last bean passed to bindUserInfo, possibly null; dialogs read their initial values from it,
     * so they show whatever was rendered most recently.
     */
    private var userInfo: UserInfoBean? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }

    }

    /**
     * Only the first picked upload's path is sent; an empty result still calls updateProfile, with
     * every argument null.
     */
    private fun onAvatarClick(it: View) {
        ImagePicker.from(this).setMode(ImagePicker.PickMode.TACK_CHOOSE)
            .onResult { oss : List<UploadBean> ->
                updateProfile(avatarPath = oss.firstOrNull()?.path)
            }
    }

    private fun onRealNameClick(it: View) {
        // Status falls back to 0 when nothing is bound; on confirm the screen reloads business
        // info instead of patching userInfo locally.
        val state = userInfo?.realNameStatus ?: 0
        RealAuthenticationBottomInputDialog(state,userInfo?.realNameName).setOnConfirmListener {
            getViewModel().loadBusinessUserInfo()
        }.show2(supportFragmentManager)
    }

    private fun onWechatClick(it: View) {
        // The unbind confirmation appears only when a WeChat name is bound; otherwise the tap does
        // nothing.
        if(!userInfo?.wechatName.isNullOrEmpty()){
            CommonNewAlertDialog.FACTORY.create()
                .setContentText("是否解除与当前微信的绑定？", gravity = Gravity.CENTER)
                .setOkButton(listener = {
                }).show2(supportFragmentManager)
        }
    }

    private fun onSpecialtiesClick(it: View) {
        // The dialog starts from the current flair, identity type and loan-server lists, and
        // confirm sends all three in one update with the other fields null.
        GoodPreferenceBottomDialog(userInfo?.flairList, userInfo?.identityType,userInfo?.loanServerList).setConfirmListener { flairCodes, identityType,loanServer ->
            updateProfile(flairs = flairCodes, identityType = identityType, loanServers = loanServer)
        }.show2(supportFragmentManager)
    }

    private fun onExitClick(it: View) {
        // Logout runs only from the OK button; its result is handled by the logoutLiveData
        // observer.
        CommonAlertDialog.FACTORY.create()
            .setTitleText("退出账号", gravity = Gravity.CENTER)
            .setContentText("是否退出账号？", gravity = Gravity.CENTER)
            .setCancelButton(text = "取消", listener = {}).setOkButton("退出", listener = {
                getViewModel().logout()
            }).show2(supportFragmentManager)
    }

    private fun onDestroyAccountClick(it: View) {
        DestroyAccountDialog().show2(supportFragmentManager)
    }

    private fun onNameClick(it: View) {
        CommonBottomInputDialog.newInstance(20,userInfo?.userName,"姓名").setOnSubmitListener {
            updateProfile(userName = it)
        }.show2(supportFragmentManager)
    }

    private fun onCompanyClick(it: View) {
        // Edits the bean's name field, which bindUserInfo shows in companyNameView, and sends it
        // as company.
        CommonBottomInputDialog.newInstance(30,userInfo?.name,"公司名称").setOnSubmitListener {
            updateProfile(company = it)
        }.show2(supportFragmentManager)
    }

    override val viewModel: UserViewModel by viewModels()

    override fun getTitleText() = "设置"

    override fun ActivitySettingBinding.initListener() {
        userHeadImage.setThrottledClickListener { onAvatarClick(it) }
        exitText.setThrottledClickListener { onExitClick(it) }
        destroyText.setThrottledClickListener { onDestroyAccountClick(it) }
        nameView.setThrottledClickListener { onNameClick(it) }
        companyNameView.setThrottledClickListener { onCompanyClick(it) }
        realText.setThrottledClickListener { onRealNameClick(it) }
        wxText.setThrottledClickListener { onWechatClick(it) }
        specialtiesText.setThrottledClickListener { onSpecialtiesClick(it) }
    }

    private val cache = hashMapOf<Any, Any>()


    override fun ActivitySettingBinding.initView() {
        // The stored user is drawn at once, so the rows are filled before the view model's load
        // emits.
        bindUserInfo(UserManager.getUserInfo())
        getViewModel().loadBusinessUserInfo()
    }

    override fun UserViewModel.observeViewModel() {
        // Each successful-update emission reloads business info rather than showing the submitted
        // values.
        userInfoUpdatedLiveData.observe(this@SettingActivity){
            getViewModel().loadBusinessUserInfo()
        }
        businessUserInfoLiveData.observe(this@SettingActivity){ user ->
            bindUserInfo(user)
            // Every business-info emission, including the initial load, posts
            // SimpleEventMessage(40000) through EventBusHelper.
            EventBusHelper.post(SimpleEventMessage(40000))
        }
        getViewModel().logoutLiveData.observe(this@SettingActivity) {
            // Local user data is cleared before LoginActivity starts as a new task and this screen
            // finishes; the emitted value is shown as a toast.
            UserManager.clear()
            ToastUtils2.show(it)
            LoginActivity.start(this@SettingActivity,isNewTask = true)
            finish()
        }
    }

    /**
     * 绑定用户信息，填充所有字段到自定义视图
     */
    private fun bindUserInfo(g: UserInfoBean?) {
        // Stored before rendering so later dialogs see this bean; a null bean renders "-" in the
        // text rows and the default head image.
        userInfo = g
        binding.userHeadImage.loadImage(g?.headPortrait, R.mipmap.ic_head_def)
        binding.nameView.setInfoText(g?.userName.orDefault("-"))
        binding.companyNameView.setInfoText(g?.name.orDefault("-"))
        binding.phoneText.setInfoText(g?.userPhone.orDefault("-"))
        // The info text view is restyled as a 54x20 dp centred badge on every bind.
        binding.realText.getInfoTextView()?.width = 54.dp
        binding.realText.getInfoTextView()?.height = 20.dp
        binding.realText.getInfoTextView()?.gravity = Gravity.CENTER
        binding.realText.getInfoTextView()?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        // Only status 1 counts as verified; any other value, or a null bean, shows the grey
        // unverified badge.
        if(g?.realNameStatus == 1){
            binding.realText.getInfoTextView()?.setBackgroundResource(R.drawable.shape_radius_e1f3d8_2)
            binding.realText.getInfoTextView()?.text = "已认证"
            binding.realText.getInfoTextView()?.setTextColor(Color.parseColor("#5DC144"))
        }else{
            binding.realText.getInfoTextView()?.setBackgroundResource(R.drawable.shape_radius_e9e9eb_2)
            binding.realText.getInfoTextView()?.text = "未认证"
            binding.realText.getInfoTextView()?.setTextColor(Color.parseColor("#999999"))
        }

        // Identity type 2 builds the text from loan-server codes; an empty or null list gives "".
        // Every other type uses the server-provided flairListStr.
        val flairListStr = if (g?.identityType == 2) {
            val loanServerList = g.loanServerList
            if(loanServerList.isNullOrEmpty()){
                ""
            }else{
                // joinFlairDescs keeps FlairListType declaration order, not code order. Unknown
                // codes are dropped, and repeated codes do not repeat text. For example, codes [3,
                // 1] with entries declared 1 then 3 give "desc1、desc3".
                SegmentDeduper.removeExtraSegments(joinFlairDescs(loanServerList), "、", "其他")
            }
        } else {
            SegmentDeduper.removeExtraSegments(g?.flairListStr, "、", "其他")
        }
        binding.specialtiesText.setEllipsizedInfo(flairListStr, TextUtils.TruncateAt.END)
    }

    /**
     * Each caller fills only its own fields; the rest stay null and are forwarded unchanged to
     * updateUserInfo.
     */
    private fun updateProfile(
        company: String? = null,
        userName: String? = null,
        avatarPath: String? = null,
        flairs: List<Int>? = null,
        identityType: Int? = null,
        loanServers: List<Int>? = null,
    ) {
        getViewModel().updateUserInfo(
            company,
            userName,
            avatarPath,
            flairs,
            identityType,
            loanServers
        )
    }

    /** 根据 code 集合映射为可读文本，用顿号连接 */
    fun joinFlairDescs(codes: List<Int>): String = FlairListType.entries
        .filter { it.code in codes }
        .joinToString("、") { it.desc }
}
