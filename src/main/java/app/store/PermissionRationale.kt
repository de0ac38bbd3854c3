/*
 * Intercepts XXPermissions requests so that a title and message are shown with them.
 * launchPermissionRequest picks one of two paths. In portrait, with no special permission
 * blocking, it launches the request at once and, after 300 ms, shows a reusable popup pinned to
 * the top of the window. Otherwise a non-cancelable dialog must be confirmed before the request
 * launches, and its cancel button reports the denied permissions. finishPermissionRequest clears
 * the requesting flag, which the delayed task checks before it shows the popup, and dismisses the
 * popup.
 */
package app.store

import android.app.Activity
import android.app.AlertDialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.app.base.R
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions

/**
 * 申请权限为什么
 */
class PermissionRationale(
  private val title: String,
  private val message: String,
) : IPermissionInterceptor {

  /**
   * Stays true from launchPermissionRequest until finishPermissionRequest. The delayed popup checks it so
   * that it never appears after the request has ended.
   */
  private var requesting = false

  /**
   * Created on the first popup and kept afterwards; later shows reuse it and only refresh its
   * texts.
   */
  private var popupWindow: PopupWindow? = null

  /**
   * Bound to the main looper, so the delayed popup task runs on the UI thread.
   */
  private val handler = Handler(Looper.getMainLooper())

  override fun launchPermissionRequest(
    activity: Activity,
    allPermissions: List<String>,
    callback: OnPermissionCallback?,
  ) {
    requesting = true
    // Taken before any dialog, so the cancel button can report exactly the permissions not yet
    // granted.
    val list = XXPermissions.getDenied(activity, allPermissions)
    // 当前页面根布局
    activity.window.decorView.run {
      // The decor view must be a ViewGroup; showPopup uses it as the inflation parent and as the
      // popup's anchor.
      this as ViewGroup
      // 是否展示Popup：竖屏且不存在未授予的特殊权限
      val canShowPopup = activity.run {
        (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) and allPermissions.none {
          // A permission blocks the popup when it is special and not granted, except
          // MANAGE_EXTERNAL_STORAGE below API 30. For example, an ungranted
          // MANAGE_EXTERNAL_STORAGE still allows the popup on API 29 but forces the dialog on API
          // 30.
          XXPermissions.isSpecial(it)
              && !XXPermissions.isGranted(this, it)
              && (Build.VERSION.SDK_INT >= 30 || !TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", it))
        }
      }
      if (canShowPopup) {
        // 申请权限
        PermissionFragment.launch(activity, ArrayList(allPermissions), this@PermissionRationale, callback)
        // If finishPermissionRequest runs within 300 ms, requesting is already false and no popup is
        // shown.
        handler.postDelayed({
          if (!requesting) return@postDelayed
          // Activity不能被销毁
          if (!activity.isFinishing && !activity.isDestroyed) {
            showPopup(activity, this)
          }
        }, 300L)
      } else {
        AlertDialog.Builder(activity)
          .setTitle(title)
          .setMessage(message)
          .setCancelable(false)
          .setPositiveButton("授予") { dialog, _ ->
            dialog.dismiss()
            // 申请权限
            PermissionFragment.launch(activity, ArrayList(allPermissions), this@PermissionRationale, callback)
          }
          .setNegativeButton("取消") { dialog, _ ->
            dialog.dismiss()
            callback?.onDenied(list, false)
          }
          .show()
      }
    }
  }

  override fun finishPermissionRequest(
    activity: Activity,
    allPermissions: List<String>,
    skipRequest: Boolean,
    callback: OnPermissionCallback?,
  ) {
    requesting = false
    dismissPopup()
  }

  /**
   * 关闭Popup
   */
  private fun dismissPopup() {
    try {
      // There is nothing to dismiss if no popup was ever built; the window itself is kept for
      // reuse.
      popupWindow ?: return
      if (popupWindow?.isShowing == true) {
        popupWindow?.dismiss()
      }
    } catch (e: Exception) {
    }
  }

  /**
   * 展示Popup，提示用户授予权限的理由
   */
  private fun showPopup(activity: Activity, decorView: ViewGroup) {
    // Any failure while building or showing the popup is swallowed, leaving the request without a
    // popup.
    try {
      if (popupWindow == null) {
        LayoutInflater.from(activity).inflate(R.layout.base_popup_permission_description, decorView, false).run {
          popupWindow = PopupWindow(activity)
          popupWindow?.contentView = this
          popupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
          popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
          popupWindow?.animationStyle = android.R.style.Animation_Dialog
          popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
          popupWindow?.isTouchable = true
          popupWindow?.isOutsideTouchable = true
        }
      }
      // The texts are set on every show; the nullable lookups let a layout that lacks either
      // TextView pass without error.
      popupWindow?.contentView
        ?.apply {
          findViewById<TextView?>(R.id.permissionTitleText).run { this?.text = title }
          findViewById<TextView?>(R.id.permissionMessageText).run { this?.text = message }
        }
      // 将Popup置于屏幕顶部
      popupWindow?.showAtLocation(decorView, Gravity.TOP, 0, 0)
    } catch (e: Exception) {
    }
  }
}
