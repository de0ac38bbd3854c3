/*
 * Declares the app's server API as a Retrofit interface, where each method becomes an HTTP call on
 * a relative path under dis/h5/, resolved against the Retrofit instance's base URL. Every method
 * ends with a Continuation, the form a Kotlin suspend function takes, so Retrofit runs it as a
 * suspending call and the Object return holds either the result or the suspension marker. Request
 * data, where there is any, goes as JSON through @Body, as form fields through @FieldMap or
 * @Field, as a query string through @QueryMap, or as multipart parts. Every response is decoded
 * into a BaseBean envelope, with paged lists inside BasePageBean, and @FieldMap maps must hold no
 * null keys or values, which Retrofit rejects.
 */
package com.zendelia.rongyt.net;

import com.app.common.bean.BaseBean;
import com.app.common.bean.BasePageBean;
import com.app.common.bean.UserInfoBean;
import com.zendelia.rongyt.bean.AccountBalanceBean;
import com.zendelia.rongyt.bean.AppVersionBean;
import com.zendelia.rongyt.bean.BankCardBean;
import com.zendelia.rongyt.bean.ChannelEntryBean;
import com.zendelia.rongyt.bean.EnterpriseInfoBean;
import com.zendelia.rongyt.bean.EnterpriseInfoSimpleBean;
import com.zendelia.rongyt.bean.MonthlyPerformanceBean;
import com.zendelia.rongyt.bean.ProductBean;
import com.zendelia.rongyt.bean.ReportBean;
import com.zendelia.rongyt.bean.ShortLinkBean;
import com.zendelia.rongyt.bean.TenantBean;
import com.zendelia.rongyt.bean.UserCardBean;
import com.zendelia.rongyt.bean.WithdrawalBean;
import com.zendelia.rongyt.bean.WithdrawalcfDetailBean;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * 网络网络请求接口， api功能接口
 */
public interface ApiService {

    @Multipart
    @POST("dis/h5/file/uploadAddUp")
    Object creditReportUploadAddUp(
        @Part List<MultipartBody.Part> filesMulti,
        @PartMap Map<String, RequestBody> params,
        Continuation<? super BaseBean<String>> continuation
    );

    /****************** --用户模块-- ********************/

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("dis/h5/sendCode")
    Object sendSmsCode(
        @FieldMap Map<String, Object> body,
        Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * 短信登录
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/h5Login")
    Object loginBySms(
        @Body Map<String, Object> body,
        Continuation<? super BaseBean<UserInfoBean>> continuation
    );

    /**
     * Posts the map as a JSON body, serialized by the converter registered with Retrofit; the
     * Content-Type header here replaces the media type the converter gives the body. The answer is
     * decoded as BaseBean<UserInfoBean>, the same payload type that loginBySms returns, so a
     * caller can handle the user from a login and from a later query with one code path.
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/currentUserInfo")
    Object queryUserInfo(@Body Map<String, Object> body, Continuation<? super BaseBean<UserInfoBean>> continuation);

    /**
     * 跳过并保存用户信息
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/firstLogin")
    Object skipUpdateUser(@Body Map<String, Object> body, Continuation<? super BaseBean<Object>> continuation);

    /**
     * Posts the map as JSON, but the payload is typed Object, so no bean is mapped and a caller
     * can only read the BaseBean envelope and an untyped data value. As with the other suspending
     * methods here, a non-2xx status or an I/O failure reaches the caller as a thrown exception
     * rather than as a returned value.
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/logout")
    Object logout(@Body Map<String, Object> body, Continuation<? super BaseBean<Object>> continuation);

    /**
     * 更新用户信息
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/addOrEdit")
    Object updateUserInfo(
        @Body Map<String, Object> body,
        Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * 月度业绩
     */
    @FormUrlEncoded
    @POST("dis/h5/monthlyPerformance")
    Object monthlyPerformance(
        @FieldMap Map<String, Object> body,
        Continuation<? super BaseBean<MonthlyPerformanceBean>> continuation
    );

    /**
     * 核销
     */
    @FormUrlEncoded
    @POST("dis/h5/writeOff")
    Object writeOff(
        @FieldMap Map<String, Object> body,
        Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * 查询是否有修改权限
     */
    @FormUrlEncoded
    @POST("dis/h5/getFunctionPower")
    Object getFunctionPower(
        @FieldMap Map<String, Object> body,
        Continuation<? super BaseBean<String>> continuation
    );

    /**
     * 供应商申请详情
     */
    @FormUrlEncoded
    @POST("dis/h5/dis-channel-entry-apply/getApplyDetail")
    Object getApplyDetail(
        @FieldMap Map<String, Object> body,
        Continuation<? super BaseBean<ChannelEntryBean>> continuation
    );

    /**
     * 查询企业信息
     */
    @FormUrlEncoded
    @POST("dis/h5/breeze/queryEnterpriseInfo")
    Object queryEnterpriseInfo(
        @FieldMap Map<String, Object> body,
        Continuation<? super BaseBean<List<EnterpriseInfoSimpleBean>>> continuation
    );

    /**
     * 企业详情
     */
    @FormUrlEncoded
    @POST("dis/h5/breeze/queryEnterpriseBasicDetails")
    Object queryEnterpriseBasicDetails(
        @FieldMap Map<String, Object> body,
        Continuation<? super BaseBean<EnterpriseInfoBean>> continuation
    );

    /****************** --产品模块-- ********************/

    /**
     * 首页产品列表
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/clientGetProductPageList")
    Object homeProductList(@Body Map<String, Object> body, Continuation<? super BaseBean<BasePageBean<ProductBean>>> continuation);

    /**
     * 首页产品分类
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/selectProductClassifyList")
    Object homeProductTypeList(@Body Map<String, Object> body, Continuation<? super BaseBean<List<Integer>>> continuation);

    /****************** --报告模块-- ********************/
    /**
     * 生成短链接
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/disCreditReport/generateShortLink")
    Object generateShortLink(@Body Map<String, Object> body, Continuation<? super BaseBean<ShortLinkBean>> continuation);

    /**
     * 我的产品列表分页查询
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/disH5Product/getMeProductPageList")
    Object getMeProductPageList(@Body Map<String, Object> body, Continuation<? super BaseBean<BasePageBean<ProductBean>>> continuation);

    /**
     * 保存咨询申请
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/saveConsultApply")
    Object saveConsultApply(@Body Map<String, Object> body, Continuation<? super BaseBean<Object>> continuation);

    /**
     * 添加专员入驻
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/addSpecialistEnter")
    Object addSpecialistEnter(@Body Map<String, Object> body, Continuation<? super BaseBean<Object>> continuation);

    /**
     * 分享成功
     */
    @FormUrlEncoded
    @POST("dis/h5/disProductSpecialist/shareSuccess")
    Object getShareSuccess(@Field("taskType") int taskType, Continuation<? super BaseBean<Object>> continuation);

    /**
     * 展示邀请人二维码
     */
    @GET("dis/h5/wechat/showInviterQrcodeImg")
    Object getShowQrCode(Continuation<? super BaseBean<Object>> continuation);

    /**
     * 我的报告列表分页查询
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/disCreditReport/getMeReportList")
    Object getMeReportList(@Body Map<String, Object> body, Continuation<? super BaseBean<BasePageBean<ReportBean>>> continuation);

    /**
     * 报告分析
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/disCreditReport/getCreditReportAnalyse")
    Object getCreditReportAnalyse(@Body Map<String, Object> body, Continuation<? super BaseBean<ReportBean>> continuation);

    /**
     * 征信报告申请
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/disCreditReport/apply")
    Object creditReportApply(
        @Body Map<String, Object> body,
        Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * 供应商招募列表
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/dis-channel-entry-apply/selectApplyList")
    Object getSelectApplyList(@Body Map<String, Object> body, Continuation<? super BaseBean<BasePageBean<ChannelEntryBean>>> continuation);

    /**
     * 报告提交文件
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/disCreditReport/submit")
    Object creditReportSubmitFile(@Body Map<String, Object> body, Continuation<? super BaseBean<Object>> continuation);

    /**
     * 取消报告
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/disCreditReport/cancel")
    Object creditReportCancel(@Body Map<String, Object> body, Continuation<? super BaseBean<Object>> continuation);

    /**
    拟合授权
     */
    @GET("dis/h5/breeze/authorize")
    Object authorize(
        @QueryMap Map<String, Object> body,
        Continuation<? super BaseBean<Object>> continuation
    );

    /**
    拟合邀请客户
     */
    @GET("dis/h5/breeze/inviteFriendsToInquire")
    Object inviteFriendsToInquire(
        @QueryMap Map<String, Object> body,
        Continuation<? super BaseBean<Object>> continuation
    );

    /**
    拟合取消报告
     */
    @GET("dis/h5/breeze/cancel")
    Object reportCancel(
        @QueryMap Map<String, Object> body,
        Continuation<? super BaseBean<Object>> continuation
    );

    /**
     * 版本检测
     */
    @GET("dis/h5/app_version/lastVersion")
        Object version(
        @QueryMap Map<String, Object> body,
        Continuation<? super BaseBean<AppVersionBean>> continuation
    );

    /****************** --用户模块-- ********************/
    /**
     * 获取银行编码
     */
    @FormUrlEncoded
    @POST("dis/h5/getBankCode")
    Object bankCardCode(@FieldMap Map<String, Object> body, Continuation<? super BaseBean<String>> continuation);

    /**
     * 切换租户
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/currentTenant")
    Object chooseTenant(@Body Map<String, Object> body, Continuation<? super BaseBean<List<TenantBean>>> continuation);

    /**
     * 查询银行卡
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/bankList")
    Object bankCardList(@Body Map<String, Object> body, Continuation<? super BaseBean<List<BankCardBean>>> continuation);

    /**
     * 保存银行卡
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/saveBank")
    Object saveBankCard(@Body Map<String, Object> body, Continuation<? super BaseBean<Object>> continuation);

    /**
     * 实名认证
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/realNameAuth")
    Object realAuthentication(@Body Map<String, Object> body, Continuation<? super BaseBean<Object>> continuation);

    /**
     * 提现
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/withdraw")
    Object withdrawal(@Body Map<String, Object> body, Continuation<? super BaseBean<Object>> continuation);

    /**
     * 提现列表
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/withdrawalList")
    Object withdrawalList(@Body Map<String, Object> body, Continuation<? super BaseBean<BasePageBean<WithdrawalBean>>> continuation);

    /**
     *提现详情
     */
    @FormUrlEncoded
    @POST("dis/h5/withdrawalDetail")
    Object withdrawalDetail(@FieldMap Map<String, Object> body, Continuation<? super BaseBean<WithdrawalcfDetailBean>> continuation);

    /**
     *查询提现金额
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/accountBalance")
    Object accountBalance(@Body Map<String, Object> body, Continuation<? super BaseBean<AccountBalanceBean>> continuation);

    /**
     *查询用户名片
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/businessCard/get")
    Object queryUserCardInfo(@Body Map<String, Object> body, Continuation<? super BaseBean<UserCardBean>> continuation);

    /**
     *打点
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/burialPoint/pick")
    Object burialPoint(@Body Map<String, Object> body, Continuation<? super BaseBean<Object>> continuation);

    /**
     *修改供应商渠道号
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/dis-channel-entry-apply/editApply")
    Object submitApplyEdit(@Body Map<String, Object> body, Continuation<? super BaseBean<Object>> continuation);

    /**
     *供应商提交申请
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("dis/h5/dis-channel-entry-apply/submitApply")
    Object submitApply(@Body Map<String, Object> body, Continuation<? super BaseBean<Object>> continuation);

    /**
     * Supplies the default taskType for callers of getShareSuccess that omit it, following
     * Kotlin's convention for default arguments. The caller passes the service, a taskType that is
     * ignored when its mask bit is set, the continuation, a bit mask of omitted parameters, and a
     * handler that must be null. The class is abstract and holds only a static method, so it is
     * used through getShareSuccess$default and never needs an instance.
     */
    abstract class DefaultImpls {
        /**
         * getShareSuccess 的默认参数调用，未传 taskType 时取 4
         */
        public static Object getShareSuccess$default(ApiService service, int taskType, Continuation continuation, int mask, Object handler) {
            // A non-null handler marks a super call made with default arguments, which this helper
            // does not support, so only a null handler reaches the real request.
            if (handler != null) {
                // The exception is thrown before any request is built, and its message names
                // getShareSuccess so the failing default-argument call can be traced.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getShareSuccess");
            }
            // Bit 0 of mask stands for taskType: when it is set, the argument is replaced with 4;
            // otherwise the passed value is kept, and other bits are ignored. For mask 1 and
            // taskType 0 the call becomes getShareSuccess(4, continuation); for mask 0 and
            // taskType 2 it stays 2; for mask 3, bit 0 is set, so it is again 4. The chosen int is
            // sent as the form field taskType, as text such as "4".
            return service.getShareSuccess((mask & 1) != 0 ? 4 : taskType, continuation);
        }
    }
}
