/*
 * Holds a user's profile and account data. Only id and phone are fixed at construction; every
 * other field is a nullable property that is filled in later.
 */
package com.app.common.bean

class UserInfoBean(
    val id: String,
    val userPhone: String
) {
    var userName: String? = null
    var name: String? = null
    var wechat: String? = null
    var wechatNumber: String? = null
    var wechatName: String? = null // 微信名称
    var wechatImg: String? = null
    var mainProducts: String? = null // 主营产品
    var token: String? = null
    /**
     * flairList and flairListStr are separate fields, and nothing here keeps them in step.
     */
    var flairList: List<Int>? = null
    var flairListStr: String? = null
    var loanServerList: List<Int>? = null // 贷款方向
    var identityType: Int? = null
    var skillType: String? = null // 专业领域
    var headPortrait: String? = null // 头像
    var tenantId: String? = null
    var channelId: String? = null
    /**
     * channelLevel and the other Int fields that default to 0 read as 0 until set, not null.
     */
    var channelLevel: Int? = 0
    /**
     * Both expiry values are plain strings; this class does no parsing and checks no format.
     */
    var expireTimeLocalDate: String? = null
    var memberExpireTime: String? = null // 过期时间
    var realNameName: String? = null // 实名认证姓名
    var realNameIdCard: String? = null // 实名认证身份证
    var wechatOpenId: String? = null // 微信OpenId
    var wechatUnionId: String? = null // 微信UnionId
    var createTime: String? = null
    var activateTime: String? = null
    var accountAmount: String? = null // 账户金额
    var businessType: Int? = 0
    var realNameStatus: Int? = 0 // 实名认证状态
    var newLogin: Boolean? = null
    var isPublished: Int? = 0
}
