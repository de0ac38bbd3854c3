package app.filter

import androidx.compose.runtime.MutableState

/** 筛选面板的分区 */
enum class FilterCategory(val label: String) {
    Identity("您的身份"),
    CustomType("客户类型"),
    ENTERPRISE("企业资质"),
    Person("个人资质"),
    Business("商户资质"),
    Loans("助贷服务"),
}

/** 分区中的一个标签及其选中状态 */
class FilterItem(val label: String, val selected: MutableState<Boolean>)
