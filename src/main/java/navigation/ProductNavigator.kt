package navigation

import agreement.AgreementType
import android.content.Context
import app.toolkit.UrlSigner
import com.zendelia.rongyt.WebActivity
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.bean.ReportBean

/**
 * 打开 H5 页面（产品、发布、报告），地址经 [UrlSigner] 签名后在 [WebActivity] 中加载
 */
object ProductNavigator {

    /** 产品详情 */
    fun openProductDetail(context: Context, bean: ProductBean?) {
        openPath(context, AgreementType.PRODUCT_DETAIL, bean?.productId)
    }

    /** 产品分享（进件） */
    fun enterProduct(context: Context, bean: ProductBean?) {
        openPath(context, AgreementType.PRODUCT_SHARE, bean?.productId)
    }

    /** 自主发布 */
    fun openPublish(context: Context) {
        openPath(context, AgreementType.PRODUCT_PUBLISH, null)
    }

    /** 报告详情，[orderNo] 仅在 [type] 为 "tax" 时带上 */
    fun openReport(context: Context, orderNo: String?, type: String?, id: String) {
        val page = AgreementType.REPORT_DETAIL
        WebActivity.start(context, page.title, UrlSigner.buildOrderUrl(page.url, orderNo, type, id = id))
    }

    /** 报告记录的详情：税票报告（model 2）按订单号打开，其余按 id */
    fun openReport(context: Context, report: ReportBean) =
        openReport(context, if (report.model == 2) report.orderNo else report.id, report.typeStr(), report.id)

    /** 报告样例（"credit" 或 "tax"） */
    fun openSample(context: Context, type: String, id: String) {
        val page = AgreementType.REPORT_DETAIL
        WebActivity.start(context, page.title, UrlSigner.buildOrderUrl(page.url, null, type, true, id))
    }

    private fun openPath(context: Context, page: AgreementType, pId: String?) {
        WebActivity.start(context, page.title, UrlSigner.buildPathUrl(page.url, pId))
    }
}
