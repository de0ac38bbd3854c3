/*
 * Saves images to the gallery behind a runtime permission prompt, and reads the name, size and
 * bytes of content URIs. Both save entry points call PermissionDialogs.requestPermissions with the
 * same permission set: on grant, saveBitmapOnGrant writes a PNG named by the current time and
 * reports "保存成功"; on denial, denySave reports "保存失败". The URI helpers stand apart from the save
 * path and from each other.
 */
package app.toolkit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import app.common.PermissionDialogs
import app.common.saveToGallery
import com.zendelia.rongyt.R
import java.io.File
import java.io.FileOutputStream

object ImageSaver {
    /**
     * Chosen once: API 33 and later request READ_MEDIA_IMAGES, older versions
     * WRITE_EXTERNAL_STORAGE.
     */
    private val PERMISSIONS: Array<String> by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf("android.permission.READ_MEDIA_IMAGES")
        else
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
    }
    private var maxFileSize: Int = 104857600 // 100MB
    // 保存资源图片
    fun saveResourceImage(
        resId: Int,
        context: Context,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            // The bitmap is decoded before the prompt appears; any exception from decoding or from
            // starting the request reaches the catch and gets the same message as a denial.
            val bitmap = loadBitmap(resId, context)
            PermissionDialogs.requestPermissions(
                PERMISSIONS,
                context,
                title = "读写权限使用",
                message = context.getString(R.string.ryt_permissions_save_file_msg),
                callback = { saveBitmapOnGrant(bitmap, context, onSuccess) },
                valueCallback = { denyList -> denySave(onError, denyList) }
            )
        } catch (e: Exception) {
            onError.invoke("保存失败")
        }
    }

    // 保存 Bitmap 图片
    fun saveBitmap(
        bitmap: Bitmap,
        context: Context,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        try {
            // Same permission flow as saveResourceImage, without the decode step.
            PermissionDialogs.requestPermissions(
                PERMISSIONS,
                context,
                title = "读写权限使用",
                message = context.getString(R.string.ryt_permissions_save_file_msg),
                callback = { saveBitmapOnGrant(bitmap, context, onSuccess) },
                valueCallback = { denyList -> denySave(onError, denyList) }
            )
        } catch (e: Exception) {
            onError.invoke("保存失败")
        }
    }

    fun loadBitmap(resId: Int, context: Context): Bitmap {
        return BitmapFactory.decodeResource(context.resources, resId)
    }

    private fun saveBitmapOnGrant(bitmap: Bitmap, context: Context, onSuccess: (String) -> Unit) {
        // The name is the epoch milliseconds at save time plus ".png"; success is reported right
        // after saveToGallery returns.
        bitmap.saveToGallery(context, "${System.currentTimeMillis()}.png")
        onSuccess.invoke("保存成功")
    }

    private fun denySave(onError: (String) -> Unit, denyList: List<String>) {
        val msg = "保存失败"
        onError.invoke(msg)
    }

    fun getFileName(context: Context, uri: Uri): String? {
        // Only the first row's display name is read; a null cursor or no rows falls back to the
        // last path segment, so "/a/b/photo.jpg" gives "photo.jpg", and a URI without a path gives
        // null.
        val name = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            } else {
                null
            }
        }
        return name ?: uri.path?.substringAfterLast("/")
    }

    fun getFileSize(context: Context, uri: Uri): Long {
        return try {
            // The size is the number of bytes read through the whole stream. A missing
            // stream or any exception gives 0.
            context.contentResolver.openInputStream(uri)?.use { input ->
                val buffer = ByteArray(8192)
                var total = 0L
                var n: Int
                while (input.read(buffer).also { n = it } != -1) {
                    total += n
                }
                total
            } ?: 0
        } catch (e: Exception) {
            0
        }
    }

    fun getMaxFileSize(): Int = maxFileSize

    fun getPermissions(): Array<String> = PERMISSIONS

    fun copyUriToFile(context: Context, uri: Uri, fileName: String): File? {
        // A null stream returns null before any file is created; otherwise a file of the same name
        // in filesDir is truncated and overwritten.
        val inputStream = context.contentResolver.openInputStream(uri) ?: return null
        val imageFile = File(context.filesDir, fileName)
        return try {
            // Both streams are closed by use even when copying fails; on failure a partly written
            // file stays on disk and null is returned.
            inputStream.use {
                FileOutputStream(imageFile).use { outputStream ->
                    val buffer = ByteArray(4096)
                    var read: Int
                    while (inputStream.read(buffer).also { read = it } != -1) {
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.flush()
                }
            }
            imageFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
