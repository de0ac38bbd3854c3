/*
 * Shows an about screen with the launcher icon and a white card of four rows: three agreement
 * links and a current-version row. Building the view asks the view model to check for a newer app
 * version; a Compose-side observer on appVersionLiveData stores the result in appVersion and marks
 * the version row. Row taps go by list position to openItem, which opens a web page or the update
 * dialog. The row order in initView and the index mapping in openItem must therefore stay in step.
 */
package com.zendelia.rongyt.ui.mine

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import app.store.PackageInfoHelper
import app.store.ToastUtils2
import com.app.base.ui.CommonBaseActivity
import com.zendelia.rongyt.R
import com.zendelia.rongyt.WebActivity
import com.zendelia.rongyt.bean.AppVersionBean
import com.zendelia.rongyt.bean.GeneralItemType
import com.zendelia.rongyt.component.generalItemView
import com.zendelia.rongyt.databinding.ActivityAboutBinding
import com.zendelia.rongyt.dialog.AppUpdateDialog
import com.zendelia.rongyt.vm.UserViewModel
import agreement.AgreementType
import app.common.orDefault

/**
 * Relies on CommonBaseActivity to call initView on the binding. View-model observation is done
 * inside the Compose content, so observeViewModel is left empty.
 */
class AboutActivity : CommonBaseActivity<UserViewModel, ActivityAboutBinding>() {
    companion object {
        /**
         * 启动页面的方法
         * @param context 上下文对象（通常为当前 Activity 或 Application 上下文）
         */
        fun start(context: Context) {
            val intent = Intent(context, AboutActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The title is the two string resources joined with no separator.
     */
    override fun getTitleText(): String = getString(R.string.about_name) + getString(R.string.app_name)

    /**
     * Null until appVersionLiveData delivers a value. The observer writes it and openItem reads it
     * when the version row is tapped, so a tap before any result passes null to the dialog
     * factory.
     */
    private var appVersion: AppVersionBean? = null
    override fun ActivityAboutBinding.initView() {

        val versionName = PackageInfoHelper.getVersionName(this@AboutActivity)

        val versionCode = PackageInfoHelper.getVersionCode(this@AboutActivity)

        // Starts the version check with the installed version code. The result arrives later
        // through appVersionLiveData, not as a return value.
        viewModel.loadAppVersion(versionCode)

        composeContainer.setContent {
            // remember keeps the same state list across recompositions, so edits to its elements
            // survive and also trigger recomposition of the rows.
            val data = remember {
                mutableStateListOf<GeneralItemType>()
            }
            // The emptiness check fills the list only on the first composition. Without it, each
            // recomposition would append another four rows. versionName falls back to "-" through
            // orDefault.
            if (data.isEmpty()) data.addAll(
                listOf(
                    GeneralItemType.CommonItemType("用户协议"),
                    GeneralItemType.CommonItemType("隐私政策"),
                    GeneralItemType.CommonItemType("合作伙伴协议"),
                    GeneralItemType.VersionItemType(
                        "当前版本",
                        versionName.orDefault("-")
                    )
                )
            )
            // The Unit key makes this effect run once when the content enters composition.
            // onDispose removes the observer, so it does not stay attached after the content
            // leaves composition.
            DisposableEffect(Unit) {

                val appVersionObserver = Observer<AppVersionBean?> {
                    appVersion = it
                    // Index 3 is the version row only because of the order built above. The type
                    // check skips the update if something else sits there.
                    val versionItem = data[3]
                    if (versionItem is GeneralItemType.VersionItemType) {
                        // copy keeps the row's other fields. needUpdate becomes true for any
                        // non-null value delivered, and false when null is delivered.
                        data[3] = versionItem.copy(
                            "当前版本",
                            needUpdate = appVersion != null
                        )
                    }
                }

                // Observing with the activity as lifecycle owner means values arrive only while it
                // is at least started. An already-set value is delivered when observation becomes
                // active.
                viewModel.appVersionLiveData.observe(this@AboutActivity, appVersionObserver)

                onDispose {
                    viewModel.appVersionLiveData.removeObserver(appVersionObserver)
                }
            }


            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                //头像
                val painter = painterResource(id = R.mipmap.ic_launcher)

                Image(
                    painter = painter,
                    contentDescription = "logo",
                    modifier = Modifier
                        .requiredSize(100.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop,
                )

                Surface(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = 16.dp)
                        .padding(top = 40.dp),
                    shape = RoundedCornerShape(5.dp),
                    color = colorResource(id = R.color.white),
                    tonalElevation = 0.dp,
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The loop index is the value passed to openItem, so the row's position in
                        // data decides what a tap opens.
                        data.forEachIndexed { index, itemType ->

                            generalItemView(item = itemType) {
                                openItem(index)
                            }
                            // Draws dividers only between rows. With four rows that gives three
                            // dividers and none after the version row.
                            if (index != data.lastIndex) {
                                Divider(
                                    thickness = 0.8.dp,
                                    color = Color(0xFFEEEEEE)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 打开相应的页面。
     *
     * @param index 表示要打开的页面的索引。
     *
     * - index = 0：打开“用户注册协议”页面。
     * - index = 1：打开“隐私政策”页面。
     * - index = 2：打开“合作伙伴协议”页面。
     * - index = 3：显示应用更新对话框。
     */
    private fun openItem(index: Int) {
        // These indices follow the order of the items built in initView. Reordering that
        // list without changing this mapping opens the wrong page.
        when (index) {
            0 -> {
                WebActivity.start(
                    context = this,
                    title = AgreementType.USER_REGISTER_AGREEMENT.title,
                    url = AgreementType.USER_REGISTER_AGREEMENT.url
                )
            }

            1 -> {
                WebActivity.start(
                    context = this,
                    title = AgreementType.PRIVACY_POLICY.title,
                    url = AgreementType.PRIVACY_POLICY.url
                )
            }

            2 -> {
                WebActivity.start(
                    context = this,
                    title = AgreementType.AGREEMENT_SHARE.title,
                    url = AgreementType.AGREEMENT_SHARE.url
                )
            }

            3 -> {
                // The toast is shown whenever this chain yields null, whether from newInstance or
                // from show2. It is not limited to appVersion being null.
                AppUpdateDialog.newInstance(appVersion, true)?.show2(supportFragmentManager)
                    ?: ToastUtils2.show("暂无新版本")
            }
        }
    }


    override fun UserViewModel.observeViewModel() {}

    /**
     * The viewModels() delegate creates the view model lazily on first access, scoped to this
     * activity.
     */
    override val viewModel: UserViewModel by viewModels()
}
