/*
 * Defines the fixed set of analytics tracking points, each pairing a numeric event code with a
 * Chinese description of the screen and user action it records. Each constant passes its pair to
 * the private constructor, and callers read them back through the two getters. The codes fall into
 * blocks by page: 20001–20002 for the home page, 21003–21013 for the product detail page and its
 * contact-expert popups, and 24001–24024 for credit and tax reports and report invitations.
 */
package com.zendelia.rongyt.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Every code below is distinct, so a code maps back to exactly one constant.
 */
public enum TrackingPoint {

    /**
     * 产品详情页查看
     */
    PRODUCT_DETAIL_VIEW(10001, "产品详情页查看"),
    /**
     * 客户端分享进件
     */
    CLIENT_SHARE_APPLICATION(10002, "客户端分享进件"),
    /**
     * 客户端推广赚
     */
    CLIENT_PROMOTE_EARN(10003, "点击登录"),
    /**
     * 首页-点击匹配专家
     */
    HOME_MATCH_EXPERT(20001, "首页-点击匹配专家"),
    /**
     * 首页-点击专家入驻
     */
    HOME_EXPERT_JOIN(20002, "首页-点击专家入驻"),
    /**
     * 产品详情页-点击我要入驻
     */
    PRODUCT_DETAIL_JOIN(21003, "产品详情页-点击我要入驻"),
    /**
     * 产品详情页-点击邀请入驻
     */
    PRODUCT_DETAIL_INVITE_JOIN(21004, "产品详情页-点击邀请入驻"),
    /**
     * 产品详情页-点击联系客服
     */
    PRODUCT_DETAIL_CONTACT_CUSTOMER_SERVICE(21005, "产品详情页-点击联系客服"),
    /**
     * 产品详情页-点击联系专家
     */
    PRODUCT_DETAIL_CONTACT_EXPERT(21006, "产品详情页-点击联系专家"),
    /**
     * 产品详情页-浏览联系客服弹窗
     */
    PRODUCT_DETAIL_VIEW_CUSTOMER_SERVICE_POPUP(21007, "产品详情页-浏览联系客服弹窗"),
    /**
     * 产品详情页-联系专家弹窗-没有专家-点击切换城市
     */
    PRODUCT_DETAIL_NO_EXPERT_SWITCH_CITY(21008, "产品详情页-联系专家弹窗-没有专家-点击切换城市"),
    /**
     * 产品详情页-联系专家弹窗-没有专家-点击我要入驻
     */
    PRODUCT_DETAIL_NO_EXPERT_JOIN(21009, "产品详情页-联系专家弹窗-没有专家-点击我要入驻"),
    /**
     * 产品详情页-联系专家弹窗-没有专家-点击邀请入驻
     */
    PRODUCT_DETAIL_NO_EXPERT_INVITE_JOIN(21010, "产品详情页-联系专家弹窗-没有专家-点击邀请入驻"),
    /**
     * 产品详情页-联系专家弹窗-有专家-点击查看联系方式
     */
    PRODUCT_DETAIL_EXPERT_VIEW_CONTACT(21011, "产品详情页-联系专家弹窗-有专家-点击查看联系方式"),
    /**
     * 产品详情页-联系专家弹窗-有专家-浏览查看联系方式弹窗-满足裂变任务
     */
    PRODUCT_DETAIL_EXPERT_VIEW_CONTACT_POPUP_MEET_TASK(21012, "产品详情页-联系专家弹窗-有专家-浏览查看联系方式弹窗-满足裂变任务"),
    /**
     * 产品详情页-联系专家弹窗-有专家-浏览查看联系方式弹窗-不满足任务
     */
    PRODUCT_DETAIL_EXPERT_VIEW_CONTACT_POPUP_NOT_MEET_TASK(21013, "产品详情页-联系专家弹窗-有专家-浏览查看联系方式弹窗-不满足任务"),
    /**
     * 征信报告-首页-查看
     */
    CREDIT_REPORT_HOME_VIEW(24001, "征信报告-首页-查看"),
    /**
     * 税票报告-首页-查看
     */
    TAX_REPORT_HOME_VIEW(24002, "税票报告-首页-查看"),
    /**
     * 征信报告-示例-点击
     */
    CREDIT_REPORT_SAMPLE_CLICK(24003, "征信报告-示例-点击"),
    /**
     * 税票报告-示例-点击
     */
    TAX_REPORT_SAMPLE_CLICK(24004, "税票报告-示例-点击"),
    /**
     * 征信报告-开始解析-点击
     */
    CREDIT_REPORT_START_PARSE(24005, "征信报告-开始解析-点击"),
    /**
     * 征信报告-邀请好友上传资料-点击
     */
    CREDIT_REPORT_INVITE_UPLOAD(24006, "征信报告-邀请好友上传资料-点击"),
    /**
     * 征信报告-邀请好友注册-点击
     */
    CREDIT_REPORT_INVITE_REGISTER(24007, "征信报告-邀请好友注册-点击"),
    /**
     * 征信报告-历史记录数据-点击
     */
    CREDIT_REPORT_HISTORY_CLICK(24008, "征信报告-历史记录数据-点击"),
    /**
     * 税票报告-开始解析-点击
     */
    TAX_REPORT_START_PARSE(24009, "税票报告-开始解析-点击"),
    /**
     * 税票报告-邀请好友上传资料-点击
     */
    TAX_REPORT_INVITE_UPLOAD(24010, "税票报告-邀请好友上传资料-点击"),
    /**
     * 税票报告-邀请好友注册-点击
     */
    TAX_REPORT_INVITE_REGISTER(24011, "税票报告-邀请好友注册-点击"),
    /**
     * 税票报告-历史记录数据-点击
     */
    TAX_REPORT_HISTORY_CLICK(24012, "税票报告-历史记录数据-点击"),
    /**
     * 征信报告-报告页-查看
     */
    CREDIT_REPORT_DETAIL_VIEW(24013, "征信报告-报告页-查看"),
    /**
     * 征信报告-报告页复制链接-点击
     */
    CREDIT_REPORT_COPY_LINK(24014, "征信报告-报告页复制链接-点击"),
    /**
     * 征信报告-报告页分享-点击
     */
    CREDIT_REPORT_SHARE(24015, "征信报告-报告页分享-点击"),
    /**
     * 税票报告-报告页-查看
     */
    TAX_REPORT_DETAIL_VIEW(24016, "税票报告-报告页-查看"),
    /**
     * 税票报告-报告页回首页-点击
     */
    TAX_REPORT_BACK_HOME(24017, "税票报告-报告页回首页-点击"),
    /**
     * 税票报告-报告页复制链接-点击
     */
    TAX_REPORT_COPY_LINK(24018, "税票报告-报告页复制链接-点击"),
    /**
     * 税票报告-报告页分享-点击
     */
    TAX_REPORT_SHARE(24019, "税票报告-报告页分享-点击"),
    /**
     * 报告裂变-去邀请-点击
     */
    REPORT_INVITE_CLICK(24020, "报告裂变-去邀请-点击"),
    /**
     * 报告裂变-去邀请-复制链接-点击
     */
    REPORT_INVITE_COPY_LINK(24021, "报告裂变-去邀请-复制链接-点击"),
    /**
     * 报告裂变-去邀请-转发海报-点击
     */
    REPORT_INVITE_SHARE_POSTER(24022, "报告裂变-去邀请-转发海报-点击"),
    /**
     * 报告裂变-去邀请-分享好友-点击
     */
    REPORT_INVITE_SHARE_FRIEND(24023, "报告裂变-去邀请-分享好友-点击"),
    /**
     * 报告裂变-去邀请-朋友圈-点击
     */
    REPORT_INVITE_SHARE_MOMENTS(24024, "报告裂变-去邀请-朋友圈-点击");


    /**
     * Runs once per constant during class initialisation, in declaration order, storing the
     * literal pair unchanged.
     */
    TrackingPoint(int code, String des) {
        this.code = code;
        this.des = des;
    }

    /**
     * Numeric event identifier; its leading digits group events by page, as in 21005 for a
     * product-detail click.
     */
    private final int code;

    /**
     * Human-readable label of the form page-element-action, joined by hyphens.
     */
    private final String des;

    /**
     * values() returns a new array on each call, so the entries list is built once here from a
     * single snapshot and then shared by every caller.
     */
    private final static EnumEntries<TrackingPoint> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Gives the constants as a Kotlin EnumEntries list in declaration order, so Kotlin callers get
     * the same entries view they would get from a Kotlin enum.
     */
    public static EnumEntries<TrackingPoint> getEntries() {
        return entries;
    }

    /**
     * Returns the numeric code fixed at construction, for example 24001 for
     * CREDIT_REPORT_HOME_VIEW.
     */
    public final int getCode() {
        return code;
    }

    /**
     * Returns the Chinese description fixed at construction.
     */
    public final String getDes() {
        return des;
    }
}
