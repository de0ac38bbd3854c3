package com.zendelia.rongyt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.attachment.UserManager
import app.data.CommonRepository
import app.data.UserApiService
import com.app.common.bean.BasePageBean
import com.app.common.bean.UserInfoBean
import com.app.common.vm.ICommonViewModel
import com.zendelia.rongyt.bean.AccountBalanceBean
import com.zendelia.rongyt.bean.AppVersionBean
import com.zendelia.rongyt.bean.BankCardBean
import com.zendelia.rongyt.bean.MonthlyPerformanceBean
import com.zendelia.rongyt.bean.SmsCodeUseScene
import com.zendelia.rongyt.bean.TenantBean
import com.zendelia.rongyt.bean.WithdrawalBean
import com.zendelia.rongyt.bean.WithdrawalcfDetailBean

/**
 * 用户ViewModel：登录、用户信息、余额提现、银行卡、实名认证、注销、版本检测
 */
class UserViewModel : ICommonViewModel() {

    private val userRepo by lazy { UserApiService() }
    private val commonRepo by lazy { CommonRepository() }

    /** 验证码是否发送成功 */
    val smsCodeSentLiveData = MutableLiveData<Boolean>()
    val userInfoLiveData = MutableLiveData<UserInfoBean?>()
    val businessUserInfoLiveData = MutableLiveData<UserInfoBean?>()
    val tenantListLiveData = MutableLiveData<List<TenantBean>?>()
    val appVersionLiveData = MutableLiveData<AppVersionBean?>()
    /** 用户信息已保存 */
    val userInfoUpdatedLiveData = MutableLiveData<Any?>()
    /** 已跳过完善资料 */
    val loginFlagLiveData = MutableLiveData<Any?>()
    val logoutLiveData = MutableLiveData<String>()
    val monthlyPerformanceLiveData = MutableLiveData<MonthlyPerformanceBean?>()
    val accountBalanceLiveData = MutableLiveData<AccountBalanceBean>()
    val withdrawalPageLiveData = MutableLiveData<BasePageBean<WithdrawalBean>?>()
    val withdrawalCfDetail = MutableLiveData<WithdrawalcfDetailBean?>()
    /** 银行卡列表 */
    @JvmField
    val bankCardListLiveData = MutableLiveData<List<BankCardBean>?>()
    private val bankCardNoLiveData = MutableLiveData<String>()
    private val bindResultLiveData = MutableLiveData<Any?>()
    val withdrawalResultLiveData = MutableLiveData<Any?>()
    val verifyResultLiveData = MutableLiveData<Any?>()
    val destroyAccountResultLiveData = MutableLiveData<String>()
    val loginExpiredLiveData = MutableLiveData<String>()

    fun getBankCardListLiveData(): LiveData<List<BankCardBean>?> = bankCardListLiveData

    fun getBankCardNoLiveData(): LiveData<String> = bankCardNoLiveData

    fun getBindResultLiveData(): LiveData<Any?> = bindResultLiveData

    /**
     * 检查App版本，没有新版本时发出 null
     */
    fun loadAppVersion(versionCode: Long) {
        launch(false, {
            commonRepo.checkAppVersion(versionCode)
        }, {
            appVersionLiveData.value = it?.takeIf { bean -> bean.updateFlag == 1 || bean.forceFlag == 1 }
        })
    }

    fun sendSmsCode(phone: String, scene: SmsCodeUseScene) {
        launch(true, {
            commonRepo.sendSmsCode(phone, scene)
        }, {
            smsCodeSentLiveData.value = true
        })
    }

    fun loadTenantList(phone: String, code: String) {
        launch(true, {
            userRepo.getTenantList(phone, code)
        }, {
            tenantListLiveData.value = it
        })
    }

    /**
     * 埋点上报，失败不提示（未登录时没有渠道号，请求不会发出）
     */
    fun reportEvent(buriedPoint: Int) {
        launch(false, {
            commonRepo.reportBurialPoint(buriedPoint)
        }, {
        }, { _, _ ->
        })
    }

    fun loginByCode(phone: String, code: String, tenantId: String) {
        launch(true, {
            userRepo.login(phone, code, tenantId)
        }, {
            // The session (token inside the user info) is stored before observers navigate on.
            UserManager.saveUserInfo(it)
            userInfoLiveData.value = it
        })
    }

    fun loadBusinessUserInfo() {
        launch(false, {
            userRepo.getUserInfo()
        }, {
            UserManager.saveUserInfo(it)
            businessUserInfoLiveData.value = it
        })
    }

    fun fetchAuthStatus() {
        launch(true, {
            userRepo.skipUpdateUser()
        }, {
            loginFlagLiveData.value = it
        })
    }

    /**
     * 完善资料
     */
    fun submitUserInfo(
        name: String,
        avatarUrl: String,
        selectCode: List<Int>?,
        identityType: Int,
        selectLoanServerList: List<Int>?
    ) {
        updateUserInfo(null, name, avatarUrl, selectCode, identityType, selectLoanServerList)
    }

    /**
     * 修改用户信息，为空的字段不修改
     */
    fun updateUserInfo(
        companyName: String?,
        userName: String?,
        avatar: String?,
        flairList: List<Int>?,
        identityType: Int?,
        loanServerList: List<Int>?
    ) {
        launch(true, {
            userRepo.updateUserInfo(companyName, userName, avatar, flairList, identityType, loanServerList)
        }, {
            userInfoUpdatedLiveData.value = it
        })
    }

    fun logout() {
        launch(true, {
            userRepo.logout()
        }, {
            logoutLiveData.value = it?.toString().orEmpty()
        })
    }

    fun loadMonthlyPerformance() {
        launch(false, {
            userRepo.getMonthlyPerformance()
        }, {
            monthlyPerformanceLiveData.value = it
        })
    }

    fun loadAccountBalance() {
        launch(true, {
            userRepo.getAccountBalance()
        }, {
            accountBalanceLiveData.value = it
        })
    }

    /**
     * @param month 月份 yyyy-MM
     */
    fun loadWithdrawalPage(month: String?, pageNo: Int) {
        launch(true, {
            userRepo.getWithdrawalPage(month, pageNo)
        }, {
            withdrawalPageLiveData.value = it
        }, { _, _ ->
            withdrawalPageLiveData.value = null
        })
    }

    fun loadWithdrawalDetail(id: String) {
        launch(true, {
            userRepo.getWithdrawalDetail(id)
        }, {
            withdrawalCfDetail.value = it
        })
    }

    /**
     * 银行卡列表
     */
    fun loadBankCardList() {
        launch(true, {
            userRepo.getBankCardList()
        }, {
            bankCardListLiveData.value = it
        })
    }

    /**
     * 根据卡号查询银行编码
     */
    fun loadBankCardInfo(bankCardNumber: String) {
        launch(false, {
            userRepo.getBankCode(bankCardNumber)
        }, {
            bankCardNoLiveData.value = it
        })
    }

    fun bindBankCard(id: String?, accountName: String, bankCardNumber: String, bankCode: String, bankName: String) {
        launch(true, {
            userRepo.saveBankCard(id, accountName, bankCardNumber, bankCode, bankName)
        }, {
            bindResultLiveData.value = it
        })
    }

    fun submitWithdrawal(configCode: String, bankCardId: String, withdrawalAmount: String) {
        launch(true, {
            userRepo.withdraw(configCode, bankCardId, withdrawalAmount)
        }, {
            withdrawalResultLiveData.value = it
        })
    }

    /**
     * 实名认证
     */
    fun verifyIdentity(name: String, idCard: String) {
        launch(true, {
            userRepo.realNameAuth(name, idCard)
        }, {
            verifyResultLiveData.value = it
        })
    }

    /**
     * 注销账号
     */
    fun cancelAccount(code: String) {
        launch(true, {
            userRepo.writeOff(code)
        }, {
            destroyAccountResultLiveData.value = it?.toString().orEmpty()
        })
    }
}
