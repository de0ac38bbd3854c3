package agreement

import app.config.AppConfig

/**
 * 应用内打开的 H5 页面（协议、产品、报告），页面由服务器提供
 */
enum class AgreementType(val title: String, private val page: String) {
    USER_REGISTER_AGREEMENT("用户协议", "h5/agreement/user"),
    PRIVACY_POLICY("隐私政策", "h5/agreement/privacy"),
    AGREEMENT_SHARE("合作伙伴协议", "h5/agreement/partner"),
    PRODUCT_DETAIL("产品详情", "h5/product/detail"),
    PRODUCT_SHARE("产品分享", "h5/product/share"),
    PRODUCT_PUBLISH("自主发布", "h5/publish"),
    INCOMING_ORDER("进件订单", "h5/order/incoming"),
    BILLING_MANAGEMENT("账单管理", "h5/order/billing"),
    REPORT_INFO("企业信息授权书", "h5/authorize"),
    REPORT_DETAIL("报告详情", "h5/report/detail");

    /** 页面地址 */
    val url: String
        get() = AppConfig.getBaseUrl() + page

    /** 本地存储中保存该页面地址所用的键 */
    val key: String
        get() = name
}
