/*
 * Builds request payloads for credit-report, enterprise lookup, analytics, short-link and
 * report-list calls, and forwards each to a single ApiService created by HttpManager. Most methods
 * pack their arguments into a string-keyed map and return the service's BaseBean without
 * inspecting it. The authorize, inviteFriendsToInquire and queryEnterpriseInfo methods each
 * generate a fresh 19-digit orderNo per call via FakeLoanNotice.randomDigits. The upload method
 * sends multipart parts instead of a map. No state is shared apart from the service instance, so
 * the methods can be called in any order.
 */
package com.zendelia.rongyt.net

import agreement.AgreementType
import app.common.FileMultipartFactory
import com.app.common.bean.BaseBean
import com.app.common.bean.BasePageBean
import com.zendelia.rongyt.bean.EnterpriseInfoSimpleBean
import com.zendelia.rongyt.bean.ReportBean
import com.zendelia.rongyt.bean.ShortLinkBean
import network.HttpManager
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.toolkit.FakeLoanNotice
import app.toolkit.UrlSigner
import app.attachment.UserManager
import java.io.File

/**
 * 征信报告相关网络仓库
 */
class CreditReportRepository {

    /**
     * The service is built on first use rather than at construction. Kotlin's default synchronized
     * lazy means concurrent first calls from different coroutines still get one instance.
     */
    private val apiService: ApiService by lazy { createApiService() }

    /** 企业信息授权书 */
    suspend fun authorize(companyName: String): BaseBean<Any> {
        // One order number feeds both the signed URL and the request body, so the two refer to the
        // same order. Generating it twice would split them.
        val orderNo = FakeLoanNotice.randomDigits(19)
        val url = UrlSigner.buildOrderUrl(
            url = AgreementType.REPORT_INFO.url,
            orderNo = orderNo,
            goodsType = "tax",
            id = "",
        )

        // Values are typed Any? because across these methods the maps mix strings, ints, lists,
        // nulls and nested maps.
        val params = mutableMapOf<String, Any?>()
        params["orderNo"] = orderNo
        params["companyName"] = companyName
        params["url"] = url
        return apiService.authorize(params)
    }

    /** 埋点数据上报 */
    suspend fun sendBurialPoint(buriedPoint: Int): BaseBean<Any> {
        val params = mutableMapOf<String, Any?>()
        params["buriedPoint"] = buriedPoint
        // The unchecked cast throws before any request is sent if getChannelId returns null or a
        // non-String value.
        params["channelId"] = UserManager.getChannelId() as String
        return apiService.burialPoint(params)
    }

    /** 征信报告申请 */
    suspend fun applyCreditReport(creditReportType: Int, sourceFileUrl: List<String>?, authType: Int): BaseBean<Any> {
        val params = mutableMapOf<String, Any?>()
        params["creditReportType"] = creditReportType
        // A null sourceFileUrl is stored as an explicit null entry rather than omitted.
        // generateShortLink instead drops a null id.
        params["sourceFileUrl"] = sourceFileUrl
        params["type"] = authType
        return apiService.creditReportApply(params)
    }

    /** 征信报告取消申请 */
    suspend fun cancelCreditReport(taxPrepayReportId: String): BaseBean<Any> {
        val params = mutableMapOf<String, Any?>()
        params["id"] = taxPrepayReportId
        return apiService.creditReportCancel(params)
    }

    /** 征信报告追加文件上传 */
    suspend fun uploadCreditReportAddUp(files: List<File>, addUp: Int): BaseBean<String> {
        // Every file becomes a part under the same form name "file". An empty list sends only the
        // addUp part.
        val fileParts = files.map { file ->
            FileMultipartFactory.createMultipartPart(file, "file")
        }
        // addUp travels as a plain text part, e.g. 2 becomes the body "2".
        val addUpPart = addUp.toString().toRequestBody()
        val otherParts = mutableMapOf<String, RequestBody>()
        otherParts["addUp"] = addUpPart
        return apiService.creditReportUploadAddUp(fileParts, otherParts)
    }

    /** 生成短链 */
    suspend fun generateShortLink(id: String?, model: String): BaseBean<ShortLinkBean> {
        val params = mutableMapOf<String, Any?>()
        if (id != null) params["id"] = id
        params["type"] = model
        return apiService.generateShortLink(params)
    }

    /** 获取征信报告分析详情 */
    suspend fun fetchCreditReportAnalyse(reportId: String): BaseBean<ReportBean> {
        val params = mutableMapOf<String, Any?>()
        params["id"] = reportId
        return apiService.getCreditReportAnalyse(params)
    }

    /** 获取功能权限 */
    suspend fun fetchFunctionPower(functionType: Int): BaseBean<String> {
        val params = mutableMapOf<String, Any?>()
        params["functionType"] = functionType
        return apiService.getFunctionPower(params)
    }

    /** 获取我的报告列表 */
    suspend fun fetchMeReportList(model: Int?, status: Int?, pageNum: Int, pageSize: Int): BaseBean<BasePageBean<ReportBean>> {
        val requestBody = mutableMapOf<String, Any?>()
        // count=true is sent on every call, and the filters are nested under "model". For example,
        // model=1, status=null, page 1 of 20 gives
        // {"count":true,"model":{"model":1},"pageNum":1,"pageSize":20}.
        requestBody["count"] = true
        val filter = mutableMapOf<String, Any?>()
        if (model != null) {
            filter["model"] = model
        }
        if (status != null) {
            filter["status"] = status
        }
        requestBody["model"] = filter
        requestBody["pageNum"] = pageNum
        requestBody["pageSize"] = pageSize
        return apiService.getMeReportList(requestBody)
    }

    /** 获取默认列表（使用接口默认参数） */
    suspend fun fetchDefaultList(): BaseBean<Any> {
        return apiService.getShareSuccess(4)
    }

    /** 获取展示二维码 */
    suspend fun fetchShowQrCode(): BaseBean<Any> {
        return apiService.getShowQrCode()
    }

    /** 邀请好友查询 */
    suspend fun inviteFriendsToInquire(): BaseBean<Any> {
        val orderNo = FakeLoanNotice.randomDigits(19)
        val params = mutableMapOf<String, Any?>()
        params["orderNo"] = orderNo
        return apiService.inviteFriendsToInquire(params)
    }

    /** 查询企业信息 */
    suspend fun queryEnterpriseInfo(companyName: String): BaseBean<List<EnterpriseInfoSimpleBean>> {
        val orderNo = FakeLoanNotice.randomDigits(19)
        val params = mutableMapOf<String, Any?>()
        params["orderNo"] = orderNo
        params["companyName"] = companyName
        return apiService.queryEnterpriseInfo(params)
    }

    /**
     * Uses the reportCancel endpoint, unlike cancelCreditReport's creditReportCancel, although
     * both send only {"id": ...}.
     */
    suspend fun cancelReport(id: String): BaseBean<Any> {
        val params = mutableMapOf<String, Any?>()
        params["id"] = id
        return apiService.reportCancel(params)
    }

    /**
     * The factory is private to the companion, so the lazy apiService property is the only way an
     * instance is obtained.
     */
    companion object {
        private fun createApiService(): ApiService =
            HttpManager.create(ApiService::class.java)
    }
}
