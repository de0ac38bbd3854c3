// Stand-in for XUpdate's one-off download, XUpdate.newBuild(ctx).apkCacheDir(dir).build().download(url, listener)
// (com.github.xuexiangjys:XUpdate, not served by Maven Central), under the names AppDownloadDialog calls. It downloads
// through the HTTP service given to update.Downloader into the save path (default: the app's cache dir), and installs
// the file when the listener's accept() returns true.
package downloader

import android.content.Context
import com.xuexiang.xupdate.entity.UpdateError
import download.listener.DownloadListener
import java.io.File

class Downloader private constructor(private val context: Context, private val savePath: String) {

    fun download(url: String?, listener: DownloadListener) {
        val service = update.Downloader.httpService
        if (url.isNullOrBlank() || service == null) {
            onFailure(listener, IllegalStateException(if (service == null) "no update http service" else "no download url"))
            return
        }
        val fileName = url.substringBefore('?').substringAfterLast('/').ifBlank { "update.apk" }
        service.download(url, savePath, fileName, object : download.Downloader.Callback {
            override fun onStart() = listener.onStart()

            override fun onProgress(progress: Float, total: Long) = listener.onProgress(progress, total)

            override fun onSuccess(file: File) {
                if (listener.accept(file)) FileOpener.install(context, file)
            }

            override fun onError(throwable: Throwable) = onFailure(listener, throwable)
        })
    }

    private fun onFailure(listener: DownloadListener, throwable: Throwable) {
        listener.onError(throwable)
        update.Downloader.onUpdateFailure?.invoke(UpdateError(DOWNLOAD_FAILED, throwable.message))
    }

    class Builder(private val context: Context) {
        private var savePath: String = context.cacheDir.absolutePath

        fun setSavePath(path: String) = apply { savePath = path }

        fun build() = Downloader(context, savePath)
    }

    companion object {
        const val DOWNLOAD_FAILED = 4000

        fun with(context: Context) = Builder(context)
    }
}
