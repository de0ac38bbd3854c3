// Stand-in for XUpdate's IUpdateHttpService (com.github.xuexiangjys:XUpdate, not served by Maven Central), under
// the name app.toolkit.FileDownloader implements: the HTTP service update.Downloader is given and downloads with.
package download

import java.io.File

interface Downloader {

    /** Downloads url into fileDir/fileName, reporting to callback. */
    fun download(url: String, fileDir: String, fileName: String, callback: Callback)

    interface Callback {
        fun onStart()
        fun onProgress(progress: Float, total: Long)
        fun onSuccess(file: File)
        fun onError(throwable: Throwable)
    }
}
