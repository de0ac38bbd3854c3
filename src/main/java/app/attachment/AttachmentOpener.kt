/*
 * Turns an attachment path into a full URL and maps it to a local file inside an MD5-named folder
 * under the download directory. After a storage permission prompt, it either opens the existing
 * file or hands the URL to the system DownloadManager. downloadAttachment builds the file and its
 * shareable URI. downloadOrPen is not used; downloadOrOpen chooses between opening, downloading
 * and sending the user to the all-files-access settings page. enqueueDownload checks that the
 * download provider is enabled before queuing. Failures end in a toast instead of a thrown
 * exception.
 */
package app.attachment

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.common.orEmpty
import app.common.PermissionDialogs.requestPermissionsInActivity
import app.config.AppConfig
import app.store.Md5Util
import app.store.ToastUtils2
import java.io.File
import java.io.IOException

object AttachmentOpener {

    fun downloadAttachment(activity: FragmentActivity, path: String?, fileName: String?) {
        if (path.isNullOrEmpty()) {
            ToastUtils2.show("附件下载失败")
            return
        }

        // A relative path gets the configured base URL in front of it. Any path starting with
        // "http", including "https", is used unchanged.
        val fullUrl = if (path.startsWith("http")) path else AppConfig.getBaseUrl() + path
        // Hashing the full URL gives each URL its own folder. Same-named files from different URLs
        // don't collide, and the same URL maps to the same file on later calls.
        val hashedDir = Md5Util.md5(fullUrl)
        val actualName = if (fileName.isNullOrBlank())
            System.currentTimeMillis().toString()
        else
            fileName

        val localFile = AttachmentDirs.getDownloadFile(activity, "$hashedDir/$actualName")
        val hashedFolder = AttachmentDirs.getDownloadFile(activity, hashedDir)
        // A file name containing ".." or path separators could resolve outside the hashed folder.
        // Comparing canonical paths catches that, and the download is refused.
        if (!isInsideDir(localFile, hashedFolder)) {
            ToastUtils2.show("附件下载失败")
            return
        }
        localFile.parentFile?.mkdirs()
        var localUri = Uri.fromFile(localFile)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                localUri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileProvider", localFile)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val permissions = arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // When permission is granted, downloadOrOpen runs. When it is denied, the list passed to
        // the callback goes to reportFailure, which only shows a toast.
        permissions.requestPermissionsInActivity(
            activity,
            "存储授权提示",
            "为了实现下载附件功能，需要访问您的存储权限，您如果拒绝开启，将无法正常使用上述功能。",
            { downloadOrOpen(localFile, localUri, activity, fullUrl, actualName) },
            { reportFailure(it) },
            false
        )
    }

    private fun downloadOrOpen(
        downloadFile: File,
        uri: Uri,
        activity: FragmentActivity,
        url: String,
        fileName: String
    ) {
        // If a file already exists at the path, it is opened directly and no download starts.
        if (downloadFile.exists()) {
            openFile(uri, activity)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and later without all-files access, the user is sent to the settings page and
            // nothing is queued. The user must call again after granting access.
            if (Environment.isExternalStorageManager()) {
                enqueueDownload(activity, url, downloadFile, fileName)
            } else {
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                    intent.data = Uri.parse("package:" + activity.packageName)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            enqueueDownload(activity, url, downloadFile, fileName)
        }
    }

    private fun isInsideDir(file: File, dir: File): Boolean = try {
        // Adding the separator stops a sibling such as "abc2" from matching the folder "abc". The
        // folder itself also fails this check.
        file.canonicalPath.startsWith(dir.canonicalPath + File.separator)
    } catch (e: IOException) {
        false
    }

    private fun reportFailure(list: List<String>?) {
        ToastUtils2.show("附件下载失败")
    }

    private fun enqueueDownload(
        context: Context,
        url: String,
        file: File,
        fileName: String
    ) {
        try {
            // If the system download provider is disabled, the user is sent to its settings page
            // instead of queuing a request that cannot run.
            if (!isDownloadManagerEnabled(context)) {
                ToastUtils2.show("下载管理器不可用，请手动打开")
                openDownloadSettings(context)
                return
            }

            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri).apply {
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // DownloadManager writes to a plain file URI, not the FileProvider URI used later
                // for opening.
                setDestinationUri(Uri.fromFile(file))
                allowScanningByMediaScanner()
                setTitle("正在下载附件")
                setDescription(fileName)
                setMimeType(MimeTypes.getMimeType(fileName.orEmpty()))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setRequiresDeviceIdle(false)
                    setRequiresCharging(false)
                }
            }
            ToastUtils2.show("已添加下载任务，请在通知栏查看进度")
            // The toast is shown before enqueue. If enqueue throws, the catch shows a second,
            // failure toast.
            dm.enqueue(request)
        } catch (e: Exception) {
            ToastUtils2.show("附件下载失败")
        }
    }

    private fun isDownloadManagerEnabled(context: Context): Boolean {
        // The three disabled states of the download provider package are rejected. Any other
        // state, including the default, counts as enabled.
        val state =
            context.applicationContext.packageManager.getApplicationEnabledSetting("com.android.providers.downloads")
        return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED &&
                state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER &&
                state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
    }

    private fun openFile(uri: Uri, context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setData(uri)
            }
            // The chooser lets the user pick a viewer each time. If no activity can handle the
            // URI, the catch shows a toast.
            context.startActivity(Intent.createChooser(intent, "选择打开方式"))
        } catch (e: Exception) {
            ToastUtils2.show("附件打开失败")
        }
    }

    private fun openDownloadSettings(context: Context) {
        try {
            val action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val intent = Intent(action)
            val pkg = "com.android.providers.downloads"
            intent.data = Uri.parse("package:$pkg")
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // If the provider's details page can't be opened, the general app-management settings
            // page is opened instead. An exception from that call is not caught here.
            e.printStackTrace()
            val backup = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            context.startActivity(backup)
        }
    }
}
