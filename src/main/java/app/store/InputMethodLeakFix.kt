/*
 * Uses reflection on InputMethodManager to set view fields to null when they still reference views
 * in the given activity's window, so the service no longer refers to those views.
 */
package app.store

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 输入法内存泄漏修复
 */
class InputMethodLeakFix {

  /**
   * 修复内存泄漏
   */
  fun clearServedViews(activity: Activity) {
    // 1. 获得InputMethodManager实例
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // 2. 声明需要修改的属性名数组
    val reflectFieldNames = arrayOf(
      "mLastSrvView",
      "mCurRootView",
      "mServedView",
      "mNextServedView",
    )

    // Each name is tried on its own; any Throwable, such as NoSuchFieldException for a name the
    // class does not declare, is swallowed and the loop moves on to the next name.
    reflectFieldNames.forEach { fieldName ->
      try {
        // 获得InputMethodManager属性
        val reflectField = InputMethodManager::class.java.getDeclaredField(fieldName) ?: return@forEach
        // 判断权限
        if (!reflectField.isAccessible) {
          reflectField.isAccessible = true
        }
        // 获得并判断属性值
        when (val fieldValue = reflectField[imm]) {
          // 判断成功，开始清理工作，用空值进行填充
          is View -> if (fieldValue.rootView == activity.window.decorView.rootView) {
            // Only views whose root is this activity's decor root are cleared; views from other
            // windows are left in place.
            reflectField[imm] = null
          }
        }
      } catch (e: Throwable) {
      }
    }
  }

}
