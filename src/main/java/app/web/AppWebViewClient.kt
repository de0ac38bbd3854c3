/*
 * Drives a WebView's navigation by taking over every link. Tel links go to a dial screen after a
 * phone-permission dialog, app-launch links are turned into intents, and all other links are
 * reloaded in the same view. Main-frame load errors set a flag that onPageFinished reports to
 * finishedListener and then clears, so the flag covers one page load at a time. Start and finish
 * events are forwarded to optional listeners.
 */
package app.web

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.common.PermissionDialogs
import app.store.ToastUtils2
import com.blankj.utilcode.util.LogUtils

class AppWebViewClient(
    private val context: Context,
    private val finishedListener: ((isError: Boolean) -> Unit)? = null,
    private val startedListener: ((url: String?) -> Unit)? = null
) : WebViewClient() {

    val permissions by lazy {
        arrayOf(Manifest.permission.CALL_PHONE)
    }

    private var pageErrored = false

    /**
     * This is a prefix check only, so "tel:123" matches and the request overload sends it to
     * callPhone.
     */
    fun isTelUrl(url: String): Boolean {
        return url.startsWith("tel")
    }

    fun callPhone(url: String) {
        PermissionDialogs.requestPermissions(
            permissions,
            context,
            "拨打电话权限",
            "为了实现拨号功能，需要访问您的手机信息，您如果拒绝开启，将无法正常使用上述功能。",
            {
                // ACTION_DIAL opens the dialer with the number filled in from the tel URI instead
                // of placing the call.
                Intent(Intent.ACTION_DIAL).let {
                    it.data = Uri.parse(url)
                    context.startActivity(it)
                }
            },
            {
                onDialFailed(it)
            }
        )
    }

    private fun onDialFailed(neverAskAgainPermissions: List<String>?) {
        ToastUtils2.show("拨打电话失败")
    }

    fun isAppLaunchUrl(url: String): Boolean {
        return url.contains("platformapi/startApp")
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        finishedListener?.invoke(pageErrored)
        pageErrored = false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LogUtils.i("AppWebViewClient = $url")
        // A null url reaches the listener as the text "null".
        startedListener?.invoke(url.toString())
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Subresource failures are ignored, and only a main-frame error marks the current page as
        // failed.
        if (request?.isForMainFrame == true) {
            pageErrored = true
        }
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The default implementation cancels the load on certificate errors.
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        LogUtils.i("AppWebViewClient = $url")
        if (isAppLaunchUrl(url)) {
            try {
                // The URL is parsed as an intent: URI. Clearing component and selector and adding
                // BROWSABLE leaves the system to resolve it by its action and data. A parse or
                // start failure shows a toast instead.
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.component = null
                intent.selector = null
                context.startActivity(intent)
            } catch (e: Exception) {
                LogUtils.e("AppWebViewClient", e)
                ToastUtils2.show("打开应用失败")
            }
        } else {
            view.loadUrl(url)
        }
        // This always returns true, so WebView never loads a URL on its own, and normal pages are
        // loaded through view.loadUrl above.
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString().orEmpty()
        LogUtils.i("AppWebViewClient = $url")
        if (isTelUrl(url)) {
            callPhone(url)
        } else if (view != null) shouldOverrideUrlLoading(view, url)
        return true
    }
}
