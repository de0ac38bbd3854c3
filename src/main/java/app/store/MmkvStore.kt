package app.store

import com.blankj.utilcode.util.j_2
import com.tencent.mmkv.MMKV

/**
 * MMKV存储
 */
object MmkvStore {

  var mmkv: MMKV? = MMKV.h()

  /**
   * 获得Int值
   */
  fun getInt(key: String): Int? = mmkv?.d(key, -1)

  /**
   * 获得String值
   */
  fun getString(key: String): String? = mmkv?.e(key, "")

  /**
   * 获得Boolean值
   */
  fun getBoolean(key: String): Boolean? = mmkv?.c(key, false)

  /**
   * 存入任何数据类型
   */
  fun put(key: String, any: Any?) {
    // Values of any other type, and null, are not stored.
    when (any) {
      is Boolean -> mmkv?.r(key, any)
      is Int -> mmkv?.n(key, any)
      is Long -> mmkv?.o(key, any)
      is String -> mmkv?.p(key, any)
      is Float -> mmkv?.m(key, any)
      is Double -> mmkv?.l(key, any)
      is ByteArray -> mmkv?.s(key, any)
    }
  }

  /**
   * 删除value
   */
  fun remove(key: String) {
    mmkv?.y(key)
  }

  /**
   * 存入List<T>数据类型
   */
  fun putList(key: String, list: List<*>) {
    // Uses MMKV.h() directly rather than the mmkv field, so reassigning mmkv does not change where
    // lists go.
    MMKV.h().p(key, j_2.g(list))
  }
}
