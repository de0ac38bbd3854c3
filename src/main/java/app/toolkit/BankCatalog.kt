/*
 * Maps bank codes to names from a JSON asset and to a mipmap icon found by resource name, and
 * turns comma-separated repayment codes into descriptions. The map is loaded once, lazily, on
 * first access; a read or parse failure is caught and the null result is cached, so every later
 * name lookup gives null.
 */
package app.toolkit

import app.common.orEmpty
import app.common.toSafeInt as toIntOrDefault
import app.store.AssetReader
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.BankInfoBean
import com.zendelia.rongyt.bean.RepaymentMethod

object BankCatalog {
    private val bankMap: HashMap<String, String>? by lazy {
        try {
            val context = Utils.getApp()
            val jsonStr = AssetReader.readAssetText(context, "bank_code.json")
            GsonUtils.fromJson<HashMap<String, String>>(jsonStr, TypeToken.get(HashMap::class.java).type)
        } catch (_: Exception) {
            null
        }
    }

    @JvmName("bankCodeMap")
    fun getBankMap() = bankMap

    fun getBankInfo(bankCode: String?): BankInfoBean? {
        return try {
            if (bankCode.isNullOrBlank()) return null
            val bankName = bankMap?.get(bankCode)
            val context = Utils.getApp()
            // 拼接资源名称
            val resName = "ic_bank_icon_" + bankCode.lowercase()
            val resId = context.resources.getIdentifier(resName, "mipmap", context.packageName)
            // 判断是否找到资源
            val finalResId = if (resId == 0 || resId == -1) R.mipmap.ic_bank_icon_bankno else resId
            // A code missing from the map or a null map still yields a bean, with an empty name.
            BankInfoBean(bankCode, bankName.orEmpty(), finalResId)
        } catch (_: Exception) {
            null
        }
    }

    fun describeCodes(codes: String?): String {
        val descriptions = buildList {
            codes?.split(",")?.forEach { code ->
                val desc = findRepaymentDesc(code.toIntOrDefault(-1))
                if (!desc.isNullOrBlank()) add(desc)
            }
        }
        return descriptions.joinToString(",") { it }
    }

    fun findRepaymentDesc(code: Int?): String? {
        return RepaymentMethod.entries.find { it.code == code }?.desc
    }
}
