// Stand-in for XUpdate's global setup, XUpdate.get()...init(app) (com.github.xuexiangjys:XUpdate, not served by
// Maven Central), under the names App.kt calls. It keeps what downloader.Downloader uses: the HTTP service that
// downloads and the listener told of a failed download.
package update

import android.app.Application
import com.xuexiang.xupdate.entity.UpdateError

object Downloader {

    internal var httpService: download.Downloader? = null
    internal var onUpdateFailure: ((UpdateError) -> Unit)? = null

    fun builder() = Builder()

    class Builder {
        private var httpService: download.Downloader? = null
        private var onUpdateFailure: ((UpdateError) -> Unit)? = null

        // The app checks for new versions itself and shows its own AppUpdateDialog, so XUpdate's check and prompt
        // settings have nothing to act on.
        fun wifiOnly(wifiOnly: Boolean) = this
        fun autoMode(autoMode: Boolean) = this
        fun forceInstall(force: Boolean) = this
        fun cancelOnTouchOutside(cancel: Boolean) = this
        fun multiVersion(multiVersion: Boolean) = this
        fun param(key: String, value: Any?) = this

        fun onUpdateFailure(listener: (UpdateError) -> Unit) = apply { onUpdateFailure = listener }

        fun httpService(service: download.Downloader) = apply { httpService = service }

        fun init(app: Application) {
            Downloader.httpService = httpService
            Downloader.onUpdateFailure = onUpdateFailure
        }
    }
}
