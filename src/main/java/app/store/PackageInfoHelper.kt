/*
 * Reads this app's own package data through PackageManager: the version name, the version code and
 * a string meta-data entry. A failed lookup gives null, or -1 for the version code.
 */
package app.store

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.tracking.AppTracker

/**
 * 包信息帮助类
 */
object PackageInfoHelper {

  /**
   * 获得版本名
   */
  @JvmStatic
  fun getVersionName(context: Context): String? {
    return try {
      context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
      null
    }
  }

  /**
   * 获得MetaData
   */
  fun getMetaData(context: Context, key: String): String? {
    if (key.isEmpty()) return null
    // 获得应用MetaData原数据
    var metaString: String? = null
    try {
      context.packageManager.run {
        // 获取应用信息
        getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).run {
          // metaData is null when the manifest declares none, and getString gives null for a
          // missing or non-string value, so both cases leave metaString null.
          metaData?.run { metaString = getString(key) }
        }
      }
    } catch (e: Exception) {
      AppTracker.track("获取MetaData异常：$e")
    }
    return metaString
  }

  /**
   * 获得版本号
   */
  fun getVersionCode(mContext: Context): Long {
    try {
      return mContext.packageManager.getPackageInfo(mContext.packageName, 0).run {
        // API 28 and up return the full long version code; older versions widen the int
        // versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) longVersionCode else versionCode.toLong()
      }
    } catch (e: Exception) {
    }
    return -1
  }
}
