/*
 * Adapts an HttpRequests GET download to the Downloader interface, tagging the request with its
 * URL and relaying start, progress, failure and success to the caller's callback.
 * FileDownloadCallback is given fileDir and fileName and supplies the result.
 */
package app.toolkit

import download.Downloader
import okhttp.HttpRequests
import okhttp.download.FileDownloadCallback
import okhttp3.Call
import okhttp3.Request
import java.io.File

class FileDownloader(private val xParams: Boolean = false) : Downloader {

    override fun download(
        url: String,
        fileDir: String,
        fileName: String,
        callback: Downloader.Callback
    ) {
        HttpRequests.get().url(url)
            .tag(url)
            .build()
            .execute(object : FileDownloadCallback(fileDir, fileName) {
                override fun onProgress(progress: Float, total: Long, id: Int) {
                    callback.onProgress(progress, total)
                }

                override fun onBeforeRequest(request: Request, id: Int) {
                    // The base hook runs first, so onStart is reported only after it returns.
                    super.onBeforeRequest(request, id)
                    callback.onStart()
                }

                override fun onFailure(call: Call, e: Exception, id: Int) {
                    callback.onError(e)
                }

                override fun onSuccess(response: Any?, id: Int) {
                    // The success payload is cast to File; a payload of any other type throws
                    // ClassCastException here.
                    callback.onSuccess(response as File)
                }
            })
    }
}
