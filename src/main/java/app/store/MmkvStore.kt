package app.store

import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV

/**
 * MMKV存储
 */
object MmkvStore {

  var mmkv: MMKV? = MMKV.defaultMMKV()

  /**
   * 获得Int值
   */
  fun getInt(key: String): Int? = mmkv?.decodeInt(key, -1)

  /**
   * 获得String值
   */
  fun getString(key: String): String? = mmkv?.decodeString(key, "")

  /**
   * 获得Boolean值
   */
  fun getBoolean(key: String): Boolean? = mmkv?.decodeBool(key, false)

  /**
   * 存入任何数据类型
   */
  fun put(key: String, any: Any?) {
    // Values of any other type, and null, are not stored.
    when (any) {
      is Boolean -> mmkv?.encode(key, any)
      is Int -> mmkv?.encode(key, any)
      is Long -> mmkv?.encode(key, any)
      is String -> mmkv?.encode(key, any)
      is Float -> mmkv?.encode(key, any)
      is Double -> mmkv?.encode(key, any)
      is ByteArray -> mmkv?.encode(key, any)
    }
  }

  /**
   * 删除value
   */
  fun remove(key: String) {
    mmkv?.removeValueForKey(key)
  }

  /**
   * 存入List<T>数据类型
   */
  fun putList(key: String, list: List<*>) {
    // Uses MMKV.defaultMMKV() directly rather than the mmkv field, so reassigning mmkv does not change where
    // lists go.
    MMKV.defaultMMKV().encode(key, GsonUtils.toJson(list))
  }
}
