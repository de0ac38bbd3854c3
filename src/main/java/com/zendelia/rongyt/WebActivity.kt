/*
 * Hosts a WebView that shows the URL and title passed in by start. initView configures the
 * settings and keeps currentUrl updated from the web client callback. It also drives the progress
 * bar and title bar from the chrome client, then loads the page and exposes JavaScriptBridge under
 * the name "android". The page can call that bridge to save a base64 image, close the screen, post
 * event-bus messages or report an expired login. Back presses step through web history first, and
 * onDestroy tears the WebView down.
 */
package com.zendelia.rongyt

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.activity.viewModels
import com.app.base.bean.SimpleEventMessage
import com.app.base.databinding.BaseTitleBarBinding
import com.app.base.ui.CommonBaseActivity
import com.app.base.vm.EmptyViewModel
import com.app.common.bean.ServerResponseCode
import com.zendelia.rongyt.databinding.ActivityWebBinding
import app.store.EventBusHelper
import app.store.ToastUtils2
import app.common.orEmpty as orEmptyText
import app.common.PermissionDialogs.requestPermissions
import app.common.saveToGallery
import app.toolkit.ImageSaver
import app.attachment.LogRelay
import app.web.AppChromeClient
import app.web.AppWebViewClient

class WebActivity : CommonBaseActivity<EmptyViewModel, ActivityWebBinding>() {
    companion object {
        /**
         * The "title" and "url" keys must match those read by pageTitle and urlText; a missing
         * extra becomes the orEmptyText result.
         */
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the permission list is only fetched the first time the page calls saveImage.
     */
    private val permissions: Array<String> by lazy { ImageSaver.getPermissions() }

    /**
     * Set through onTitleBarBound; while it is null, the page-title callback's safe call leaves
     * the title unchanged.
     */
    private var titleBarBinding: BaseTitleBarBinding? = null
    /**
     * Holds the latest URL reported by the web client (null stored as empty), which onBackPressed
     * checks.
     */
    private var currentUrl: String = ""

    override fun onTitleBarBound(titleBarBinding: BaseTitleBarBinding) {
        this.titleBarBinding = titleBarBinding
    }

    override fun isEventActive(): Boolean = true

    override fun getTitleText(): String {
        return pageTitle
    }

    /**
     * The title-bar back action is routed through onBackPressed, so web history is stepped back
     * before the screen closes.
     */
    override fun finishPage() {
        onBackPressed()
    }

    private val pageTitle: String by lazy {
        intent?.getStringExtra("title").orEmptyText()
    }

    private val urlText: String by lazy {
        intent?.getStringExtra("url").orEmptyText()
    }

    private val emptyViewModel by viewModels<EmptyViewModel>()
    override val viewModel: EmptyViewModel get() {
        return emptyViewModel
    }

    override fun ActivityWebBinding.initData() {
    }

    override fun ActivityWebBinding.initView() {
        val settings = binding.webView.settings
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.isVerticalScrollBarEnabled = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.blockNetworkImage = false
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportZoom(true)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.userAgentString = "android"
        // The client's callback reports the URL as nullable; it is stored as empty text when null.
        binding.webView.webViewClient = AppWebViewClient(this@WebActivity) {
            currentUrl = it.orEmpty()
        }
        // 设置 WebChromeClient 以获取页面标题
        binding.webView.webChromeClient =
            AppChromeClient(this@WebActivity, { view: WebView, newProgress: Int ->
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }) { title: String? ->
                titleBarBinding?.titleTextView?.text = title.orEmptyText()
            }
        binding.webView.loadUrl(urlText)
        // JavaScriptBridge's @JavascriptInterface methods can be called by the page through the
        // global name "android".
        binding.webView.addJavascriptInterface(JavaScriptBridge(this@WebActivity), "android")
    }

    override fun EmptyViewModel.observeViewModel() {
    }

    override fun onBackPressed() {
        // finish() is requested when the current URL contains either marker string. In every case
        // the method then goes back in web history if it can, and otherwise falls to the default
        // back handling.
        if (currentUrl.contains("https://www.auth.example/authorization/?channelCode")
            || currentUrl.contains("report.example/#/report-result")) {
            finish()
        }
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each teardown step runs in order inside one try; an exception skips the remaining steps
        // and is swallowed. WebStorage.getInstance is process-wide, so deleteAllData clears
        // storage for every WebView in the app.
        try {
            binding.webView.stopLoading()
            binding.webView.settings.javaScriptEnabled = false
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            binding.webView.removeAllViews()
            WebStorage.getInstance().deleteAllData()
            binding.webView.destroy()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Inner so the bridge can reach permissions, finish() and the activity as a context for
     * permission and gallery calls.
     */
    private inner class JavaScriptBridge(val context: Context) {
        @JavascriptInterface
        fun saveImage(base64: String) {
            val message = context.getString(R.string.ryt_permissions_save_file_msg)
            // Decoding and saving run only in the first callback; the second callback ignores its
            // argument and shows the failure toast.
            permissions.requestPermissions(
                this@WebActivity,
                "读写权限使用",
                message,
                {
                    // 将Base64字符串转换为Bitmap
                    val actualBase64 =
                        if (base64.contains(","))
                            // A data URL such as "data:image/png;base64,AAAA" is split at its
                            // comma, keeping "AAAA"; a bare base64 string is used as is.
                            base64.split(",")[1]
                        else
                            base64
                    // Invalid base64 throws IllegalArgumentException, giving null, and
                    // decodeByteArray also returns null for bytes that are not an image; both lead
                    // to the failure toast.
                    val bitmap = try {
                        val decodedBytes = Base64.decode(actualBase64, Base64.DEFAULT)
                        BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    if (bitmap == null) {
                        ToastUtils2.show("保存失败")
                    } else {
                        // The file name is the current time in milliseconds plus ".png", for
                        // example "1700000000000.png".
                        bitmap.saveToGallery(this@WebActivity, "${System.currentTimeMillis()}.png")
                        ToastUtils2.show("保存成功")
                    }
                },
                { _ ->
                    ToastUtils2.show("保存失败")
                })
        }

        @JavascriptInterface
        fun pop() {
            finish()
        }

        @JavascriptInterface
        fun finishRefresh(refresh: Boolean) {
            // Event 10000 is always posted; the screen closes only when refresh is true.
            val message = SimpleEventMessage(10000)
            EventBusHelper.post(message)
            if (refresh) {
                finish()
            }
        }

        @JavascriptInterface
        fun h5LoginExpired() {
            // Sends the login-expired code and message through LogRelay to the handler App
            // installed, which clears the user and opens the login screen.
            val code = ServerResponseCode.LOGIN_EXPIRED
            LogRelay.dispatchLog(code.code, code.msg)
        }

        @JavascriptInterface
        fun finishEditCard(finish: String) {
            // Exact string match: only "true" posts event 30000, while "True" or "1" do not; the
            // screen closes in every case.
            if (finish == "true") {
                val message = SimpleEventMessage(30000)
                EventBusHelper.post(message)
            }
            this@WebActivity.finish()
        }
    }
}
