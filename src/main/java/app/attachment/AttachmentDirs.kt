package app.attachment

import android.content.Context
import android.os.Environment
import java.io.File

object AttachmentDirs {

    /** Returns a file in the app's "download" folder, creating the folder if needed. */
    fun getDownloadFile(context: Context, fileName: String): File {
        // External app-specific storage is used only while media is mounted; otherwise files go
        // under the internal cache directory.
        val root = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.getExternalFilesDir("yoc/rxk")
        } else {
            context.cacheDir
        }
        // File(parent, child) resolves the leading slash relative to root, so this stays under
        // root, not the filesystem root.
        val dir = File(root, "/download")
        if (!dir.exists()) dir.mkdirs()
        return File(dir, fileName)
    }

    /** Returns a file in the app's "temp" folder, creating the folder if needed. */
    fun getTempFile(context: Context, fileName: String): File {
        val root = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.getExternalFilesDir("yoc/rxk")
        } else {
            context.cacheDir
        }
        val dir = File(root, "/temp")
        if (!dir.exists()) dir.mkdirs()
        return File(dir, fileName)
    }
}
