/*
 * Models a loan product for list and detail screens, combining raw server fields with computed
 * display strings and icons that layouts bind to. Only checked is observable, and its setter
 * notifies binding listeners. Every other derived property is recomputed on each read from the
 * current fields, so changes to the mutable fields show only when layouts read them again. Range
 * fields collapse to a single value when one end is missing, and to a dash when both are missing.
 * cityList holds JSON that provinces parses into Province objects.
 */
package com.zendelia.rongyt.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.common.orDefault
import app.common.orEmpty
import app.common.trimDecimal
import app.common.toSafeInt as toIntOrDefault
import app.toolkit.BankCatalog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendelia.rongyt.R
import java.io.Serializable
import java.lang.reflect.Type

class ProductBean(
    var productLogoUrl: String? = null,
    var productName: String? = null,
    var productId: String? = null,
    var loanType: Int? = null,
    var minLoanMoney: Int? = null,
    var maxLoanMoney: Int? = null,
    var minYearRate: String? = null,
    var maxYearRate: String? = null,
    var minLoanTerm: Int? = null,
    var maxLoanTerm: Int? = null,
    var repaymentType: String? = null,
    var loanDateStr: String? = null,
    var productLabel: String? = null,
    var rakeBackStr: String? = null,
    var productCategory: Int? = null,
    var productSource: Int? = null,
    var productHeat: String? = null,
    var productDesc: String? = null,
    var expertNum: Int? = null,
    checked: Boolean = false,
    val status : Int? = null,
    val examineStatus : Int? = null,
    val contactQrCode : String? = null,
    val contactPhone : String? = null,
    val contactNickname : String? = null,
    val contactContent : String? = null,
    val flairList : List<Int> ?= null,
    val flairListStr : String ?= null,
    val maxRakeBack : Double ?= null,
    val cityList : String ?= null,
    val rakeBackType : Int ?= null,
) :BaseObservable(), Serializable{
    //  选中状态（带通知）
    @get:Bindable
    var checked: Boolean =checked
        set(value) {
            // Equal values are ignored, so selecting an already checked item does not trigger a
            // rebind.
            if (field != value) {
                field = value
                // 通知 checked 的绑定属性变化
                notifyPropertyChanged(1)
            }
        }
    
    //  是否有入驻专家（可用于 View.VISIBLE / GONE）
    val expertNumVisibility: Boolean
        get() = (expertNum ?: 0) > 0
    
    //  格式化后的入驻专家文案
    val formattedExpertNum: String
        get() = "已入驻${expertNum?.toString()}位渠道专家"
    
    
    //  格式化后的贷款期限（空值安全）
    val formattedLoanTerm: String
        get() = loanDateStr.orDefault("-")
    
    
    //  格式化后的期限字符串（整合min/max，空值安全）
    val formattedLoanTermStr: String
        get() {
            val minStr = minLoanTerm?.toString().orEmpty()
            val maxStr = maxLoanTerm?.toString().orEmpty()
            
            // Missing ends collapse: min 3 with max null gives 3期, and both null gives a dash.
            return when {
                minStr.isEmpty() && maxStr.isNotEmpty() -> "${maxStr}期"
                maxStr.isEmpty() && minStr.isNotEmpty() -> "${minStr}期"
                // Reached only when both ends are present, for example 3 and 12 give 3~12期.
                minStr.isNotEmpty() || maxStr.isNotEmpty() -> "${minStr}~${maxStr}期"
                else -> "-"
            }
        }
    
    //  格式化后的最大贷款金额（空值安全）
    val formattedMaxLoanMoney: String
        get() = "${maxLoanMoney ?:0}万"
    
    
    //  格式化最大返佣率
    val formattedMaxRakeBack: String
        get() {
            // A null rate returns the dash early; 12.34 formats as 12.3% with one decimal.
            val value = maxRakeBack ?: return "-"
            return "%.1f%%".format(value)  // 保留 1 位小数
        }
    
    //  格式化后的产品描述（空值安全）
    val formattedProductDesc: String
        get() = productDesc ?: ""
    
    
    //  格式化后的产品热度（超过十万显示99999+，空值安全）
    val formattedProductHeat: String
        get() {
            return productHeat?.let { heatStr ->
                val heat = heatStr.toIntOrDefault()
                // The raw text goes through toIntOrDefault; values above 100000 show the fixed
                // label 99999+, smaller ones show the number itself, and a null heat string gives
                // 0.
                if (heat > 10_0000) "99999+" else heat.toString()
            } ?: "0"
        }
    
    //  格式化后的产品名称（空值安全）
    val formattedProductName: String
        get() = productName.orDefault("-")
    
    //  格式化后的利率范围（整合min/max，空值安全）
    val formattedRateRange: String
        get() {
            val minStr = minYearRate?.let { it.trimDecimal() }.orEmpty()
            val maxStr = maxYearRate?.let { it.trimDecimal() }.orEmpty()
            
            return when {
                minStr.isEmpty() && maxStr.isNotEmpty() -> "${maxStr}%"
                maxStr.isEmpty() && minStr.isNotEmpty() -> "${minStr}%"
                // Follows the same collapsing rule as the term range, with a percent sign after
                // each end that is present.
                minStr.isNotEmpty() || maxStr.isNotEmpty() -> "${minStr}%~${maxStr}%"
                else -> "-"
            }
        }
    
    // 还款方式格式化
    val formattedRepaymentType: String
        get() = repaymentType?.let { BankCatalog.describeCodes(it) }.orDefault("-")
    
    //  产品类型（空值安全）
    val productCategoryIcon: Int
        get() =if(productCategory == 2){
            // Only category 2 picks the offline icon; null and every other value pick the online
            // icon.
            R.mipmap.ic_home_icon_new_offline
        }else{
            R.mipmap.ic_home_icon_new_online
        }
    
    //  产品来源
    val productSourceIcon: Int
        get() =if(productSource == 2){
            // Only source 2 picks the user logo; null and any other value show the platform logo.
            R.mipmap.ic_home_user_logo
        }else{
            R.mipmap.ic_home_platform_logo
        }
    
    // 城市列表转换成对象
    val provinces: List<Province>
        get() {
            // Parsed anew on each read; Gson returns null for a null cityList, which becomes an
            // empty list, while malformed JSON throws.
            val provinceListType: Type = object : TypeToken<List<Province?>?>() {}.type
            return Gson().fromJson<List<Province>>(this.cityList, provinceListType) ?: emptyList()
        }
    
    // 返回状态码对应的文字
    val stateStr: String
        get() = when (this.examineStatus) {
            // Codes other than 1 to 3, including null, map to an empty string.
            1 -> "审核中"
            2 -> "审核拒绝"
            3 -> "入驻中"
            else -> ""
        }
    
    // 是否审核失败
    val isFailed: Boolean
        get() = examineStatus == 3 && status ==0
    
}
