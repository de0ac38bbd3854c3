/*
 * Reads and writes small app preferences through MmkvStore: city history, current city, the
 * agreement flag and a per-user product search history. Search history keys get the user id
 * appended by buildUserKey. addProductSearchHistory reads the stored list through
 * getProductSearchHistory before writing it back, so both must use the same key.
 */
package com.zendelia.rongyt.util

import app.attachment.UserManager
import app.store.MmkvStore
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object AppDataUtil {

    fun getCityHistory():ArrayList<String> {
        val json = MmkvStore.getString("key_city_history")
        // Missing data yields an empty, mutable list rather than null.
        if(json==null) {
            return ArrayList()
        }
        val list = Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
        if(list==null) {
            return ArrayList()
        }else {
            return ArrayList(list)
        }
    }

    fun getCurrentCity(): String {
        var currentCity = MmkvStore.getString("key_current_city")
        // Blank values, as well as absent ones, fall back to the default city.
        if(currentCity.isNullOrBlank()) {
            currentCity = "北京"
        }
        return currentCity
    }

    fun getProductSearchHistory(): List<String>? {
        val productSearchHistory = MmkvStore.getString(buildUserKey("key_product_search_history"))
        var result: List<String>? = null
        // The result stays null both when nothing is stored and when parsing throws, because the
        // exception is swallowed.
        if (productSearchHistory != null) {
            try {
                val listType: Type = TypeToken.get(MutableList::class.java).type
                result = GsonUtils.fromJson<List<String>>(productSearchHistory, listType)
            } catch (e: Exception) {
                // ignore
            }
        }
        return result
    }

    fun needAgreement(): Boolean {
        // Compared with != true, so an absent (null) flag and a false flag both mean the agreement
        // is still required.
        return MmkvStore.getBoolean("key_agree_agreement")!=true
    }

    fun setAgreed(){
        MmkvStore.put("key_agree_agreement",true)
    }

    fun addProductSearchHistory(keyword: String) {
        val history = ArrayList<String>()
        // 最多保留5条旧记录
        val limit =  5
        // 先查询是否有旧数据
        val oldHistory = getProductSearchHistory()
        // With a limit of 5, old [a,b,c,d,e,f] and keyword c give [a,b,d,e,f]; c then goes to the
        // head, so [c,a,b,d,e,f] is saved, and up to six entries can be stored.
        if (oldHistory != null) {
            // 去掉重复的项（用filter）
            history.addAll(oldHistory.filter { it != keyword }.take(limit))
        }
        // 添加新项，插入头部
        history.add(0, keyword)

        // 保存到本地
        MmkvStore.put(buildUserKey("key_product_search_history"),GsonUtils.toJson(history))
    }
    fun buildUserKey(key: String): String {
        return "${key}_${UserManager.getUserId()}"
    }
}
