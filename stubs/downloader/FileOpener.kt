// Stand-in for XUpdate's APK install step (_XUpdate.startInstallApk; com.github.xuexiangjys:XUpdate, not served by
// Maven Central): hands the downloaded APK to the system package installer.
package downloader

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

object FileOpener {

    fun install(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
