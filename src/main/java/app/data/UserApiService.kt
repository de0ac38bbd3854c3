package app.data

import com.app.common.bean.BaseBean
import com.app.common.bean.BasePageBean
import com.app.common.bean.UserInfoBean
import com.zendelia.rongyt.bean.AccountBalanceBean
import com.zendelia.rongyt.bean.BankCardBean
import com.zendelia.rongyt.bean.MonthlyPerformanceBean
import com.zendelia.rongyt.bean.TenantBean
import com.zendelia.rongyt.bean.UserCardBean
import com.zendelia.rongyt.bean.WithdrawalBean
import com.zendelia.rongyt.bean.WithdrawalcfDetailBean
import com.zendelia.rongyt.net.ApiService
import network.HttpManager

/**
 * 用户模块网络仓库
 */
class UserApiService {

    /**
     * Built on first access, so the Retrofit service is created only when a request is made.
     */
    val apiService: ApiService by lazy { HttpManager.create(ApiService::class.java) }

    /**
     * 当前用户信息
     */
    suspend fun getUserInfo(): BaseBean<UserInfoBean> {
        return apiService.queryUserInfo(mapOf())
    }

    /**
     * 用户名片
     */
    suspend fun getUserCard(): BaseBean<UserCardBean> {
        return apiService.queryUserCardInfo(mapOf())
    }

    /**
     * 手机号与验证码对应的租户列表
     */
    suspend fun getTenantList(phone: String, code: String): BaseBean<List<TenantBean>> {
        return apiService.chooseTenant(mapOf("phone" to phone, "code" to code))
    }

    /**
     * 短信登录
     */
    suspend fun login(phone: String, code: String, tenantId: String): BaseBean<UserInfoBean> {
        return apiService.loginBySms(mapOf("phone" to phone, "code" to code, "tenantId" to tenantId))
    }

    /**
     * 跳过完善资料
     */
    suspend fun skipUpdateUser(): BaseBean<Any> {
        return apiService.skipUpdateUser(mapOf())
    }

    /**
     * 修改用户信息，只提交不为空的字段
     */
    suspend fun updateUserInfo(
        companyName: String?,
        userName: String?,
        headPortrait: String?,
        flairList: List<Int>?,
        identityType: Int?,
        loanServerList: List<Int>?
    ): BaseBean<Any> {
        val data = mutableMapOf<String, Any>()
        companyName?.let { data["name"] = it }
        userName?.let { data["userName"] = it }
        headPortrait?.let { data["headPortrait"] = it }
        flairList?.let { data["flairList"] = it }
        identityType?.let { data["identityType"] = it }
        loanServerList?.let { data["loanServerList"] = it }
        return apiService.updateUserInfo(data)
    }

    /**
     * 退出登录
     */
    suspend fun logout(): BaseBean<Any> {
        return apiService.logout(mapOf())
    }

    /**
     * 注销账号
     */
    suspend fun writeOff(code: String): BaseBean<Any> {
        return apiService.writeOff(mapOf("code" to code))
    }

    /**
     * 月度业绩
     */
    suspend fun getMonthlyPerformance(): BaseBean<MonthlyPerformanceBean> {
        return apiService.monthlyPerformance(mapOf())
    }

    /**
     * 账户余额
     */
    suspend fun getAccountBalance(): BaseBean<AccountBalanceBean> {
        return apiService.accountBalance(mapOf())
    }

    /**
     * 提现记录，按月份（yyyy-MM）筛选
     */
    suspend fun getWithdrawalPage(month: String?, pageNum: Int): BaseBean<BasePageBean<WithdrawalBean>> {
        val model = mutableMapOf<String, Any>()
        month?.let { model["month"] = it }
        return apiService.withdrawalList(mapOf("pageNum" to pageNum, "pageSize" to 20, "model" to model))
    }

    /**
     * 提现详情
     */
    suspend fun getWithdrawalDetail(id: String): BaseBean<WithdrawalcfDetailBean> {
        return apiService.withdrawalDetail(mapOf("id" to id))
    }

    /**
     * 提现
     */
    suspend fun withdraw(code: String, bankCardId: String, withdrawalAmount: String): BaseBean<Any> {
        return apiService.withdrawal(
            mapOf("code" to code, "bankCardId" to bankCardId, "withdrawalAmount" to withdrawalAmount)
        )
    }

    /**
     * 银行卡列表
     */
    suspend fun getBankCardList(): BaseBean<List<BankCardBean>> {
        return apiService.bankCardList(mapOf())
    }

    /**
     * 卡号对应的银行编码
     */
    suspend fun getBankCode(bankCardNumber: String): BaseBean<String> {
        return apiService.bankCardCode(mapOf("bankCardNumber" to bankCardNumber))
    }

    /**
     * 保存银行卡，id 为空时新增
     */
    suspend fun saveBankCard(
        id: String?,
        accountName: String,
        bankCardNumber: String,
        bankCode: String,
        bankName: String
    ): BaseBean<Any> {
        val data = mutableMapOf<String, Any>()
        id?.let { data["id"] = it }
        data["accountName"] = accountName
        data["bankCardNumber"] = bankCardNumber
        data["bankCode"] = bankCode
        data["bankName"] = bankName
        return apiService.saveBankCard(data)
    }

    /**
     * 实名认证
     */
    suspend fun realNameAuth(name: String, idCard: String): BaseBean<Any> {
        return apiService.realAuthentication(mapOf("name" to name, "idCard" to idCard))
    }
}
