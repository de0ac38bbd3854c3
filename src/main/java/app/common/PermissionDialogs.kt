/*
 * Requests runtime permissions through XXPermissions from a fragment or activity and reports the
 * outcome to the caller's lambdas. Each request installs a PermissionRationale built from the
 * title and message as interceptor, and a PermissionRequestCallback as result handler. The first
 * lambda runs only when every permission is granted, and the list lambda receives denied
 * permissions. On a permanent denial without suppressDialog, a non-cancelable dialog lists the
 * denied permissions by display name and offers to open the app's settings page.
 */
package app.common

import android.Manifest
import android.app.AlertDialog
import android.os.Build

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.store.PermissionRationale

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionDialogs {

    fun createPermissionCallback(
        cancelCallback: () -> Unit,
        valueCallback: ((List<String>) -> Unit)?,
        suppressDialog: Boolean
    ): OnPermissionCallback = PermissionRequestCallback(cancelCallback, valueCallback, suppressDialog)

    /**
     * Holds one request's lambdas and suppressDialog flag, and no other state.
     */
    private class PermissionRequestCallback(
        private val cancelCallback: () -> Unit,
        private val valueCallback: ((List<String>) -> Unit)?,
        private val suppressDialog: Boolean
    ) : OnPermissionCallback {

        // Runs the granted callback only once every permission asked for is granted.
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                cancelCallback.invoke()
            }
        }

        // A denial that can still be asked again only passes the list to valueCallback. A
        // permanent one with suppressDialog set returns before valueCallback runs, so the caller
        // hears nothing.
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            if (!doNotAskAgain) {
                valueCallback?.invoke(permissions)
                return
            }
            if (suppressDialog) return
            valueCallback?.invoke(permissions)
            // Unmapped permissions become empty names, so blank pieces are dropped: [CAMERA,
            // WRITE_CONTACTS] joins to "摄像头访问," and comes out as "摄像头访问".
            val permissionNameStr = filterPermissionNames(permissions).split(",").filter { !it.isBlank() }
                .joinToString(separator = ",") { it }
            // With no named permissions, the message carries no bracketed list.
            val listStr = if (permissionNameStr.isBlank()) "" else "【$permissionNameStr】"
            // The dialog appears only when the top activity is a FragmentActivity; otherwise
            // valueCallback has already run and nothing more happens.
            val activity = ActivityUtils.getTopActivity()
            if (activity is FragmentActivity) {
                AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("您拒绝了${listStr}权限，将无法正常使用该功能，请在系统设置里授权。")
                    .setCancelable(false)
                    .setPositiveButton("去设置") { di, _ ->
                        PermissionUtils.launchAppDetailsSettings()
                        di.dismiss()
                    }
                    .setNegativeButton("取消") { di, _ -> di.dismiss() }
                    .show()
            }
        }

        // Maps permissions to display names, skipping the ones not shown to the user
        private fun filterPermissionNames(permissions: List<String>?): String {
            val filterPermissions = ArrayList<String>()
            // Below API 26 this is an empty string, so only WRITE_EXTERNAL_STORAGE is skipped.
            // From 26 on, READ_PHONE_NUMBERS is skipped too and never reaches its mapping below.
            val phoneNumbers =
                if (Build.VERSION.SDK_INT >= 26) Manifest.permission.READ_PHONE_NUMBERS else ""
            permissions?.forEach {
                if (it == Manifest.permission.WRITE_EXTERNAL_STORAGE || it == phoneNumbers) {
                    return@forEach
                }
                filterPermissions.add(it)
            }
            return filterPermissions.joinToString(",") {
                when (it) {
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS -> "电话状态"
                    Manifest.permission.ACCESS_COARSE_LOCATION -> "位置"
                    Manifest.permission.CAMERA -> "摄像头访问"
                    Manifest.permission.RECORD_AUDIO -> "麦克风"
                    Manifest.permission.CALL_PHONE -> "拨打电话"
                    Manifest.permission.READ_CALL_LOG -> "获取通话记录"
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE -> "存储卡访问"
                    else -> ""
                }
            }
        }
    }

    /**
     * Without this JVM name, the member and the extension below would compile to the same Java
     * signature, since an extension's receiver becomes its first parameter.
     */
    @JvmName("requestPermissionsOf")
    fun requestPermissions(
        permissions: Array<String>,
        owner: Any,
        title: String,
        message: String,
        callback: () -> Unit,
        valueCallback: ((List<String>) -> Unit)?
    ) = permissions.requestPermissions(owner, title, message, callback, valueCallback)

    fun Array<String>.requestPermissions(
        owner: Any,
        title: String,
        message: String,
        callback: () -> Unit,
        valueCallback: ((List<String>) -> Unit)?
    ) {
        // Owners that are neither a Fragment nor a FragmentActivity are ignored. This path always
        // uses the defaults, so suppressDialog is false.
        when (owner) {
            is Fragment -> this.requestPermissionsInFragment(owner, title, message, callback, valueCallback)
            is FragmentActivity -> this.requestPermissionsInActivity(owner, title, message, callback, valueCallback)
        }
    }

    fun Array<String>.requestPermissionsInFragment(
        fragment: Fragment,
        title: String,
        message: String,
        callback: () -> Unit,
        valueCallback: ((List<String>) -> Unit)? = null,
        suppressDialog: Boolean = false
    ) {
        XXPermissions.with(fragment)
            .permission(*this)
            .interceptor(PermissionRationale(title, message))
            .request(createPermissionCallback(callback, valueCallback, suppressDialog))
    }

    fun Array<String>.requestPermissionsInActivity(
        activity: FragmentActivity,
        title: String,
        message: String,
        callback: () -> Unit,
        valueCallback: ((List<String>) -> Unit)? = null,
        suppressDialog: Boolean = false
    ) {
        // A destroyed or finishing activity gets no request, so none of the lambdas run.
        if (activity.isDestroyed || activity.isFinishing) return
        XXPermissions.with(activity)
            .permission(*this)
            .interceptor(PermissionRationale(title, message))
            .request(createPermissionCallback(callback, valueCallback, suppressDialog))
    }
}
