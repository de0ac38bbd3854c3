package com.zendelia.rongyt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.webkit.PermissionRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import app.attachment.UserManager
import com.app.base.bean.SimpleEventMessage
import com.blankj.utilcode.util.Utils
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.ui.login.LoginActivity
import com.zendelia.rongyt.ui.mine.manage.ProdManagerListActivity
import navigation.ProductNavigator
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

/** H5 pages in WebActivity: the page a job opens loads from the stand-in server; the JavaScript bridge, links and pickers. */
class WebActivityTest : AppTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<Int>()

    @Subscribe
    fun onEvent(message: SimpleEventMessage) {
        events += message.type!!
    }

    @Before
    fun listen() {
        EventBus.getDefault().register(this)
    }

    @After
    fun stopListening() = EventBus.getDefault().unregister(this)

    /** The product detail page the product list opens, as the WebView would get it. */
    private fun openProductPage(): WebActivity {
        if (UserManager.getUserInfo() == null) loginAs("13800000001")
        ProductNavigator.openProductDetail(launch(Activity::class.java), ProductBean(productId = "3001"))
        return launch(WebActivity::class.java, nextStarted())
    }

    private fun WebActivity.webView() = findViewById<WebView>(R.id.webView)

    private fun WebActivity.bridge(): Any = shadowOf(webView()).getJavascriptInterface("android")

    private fun Any.call(name: String, vararg args: Any) {
        javaClass.methods.first { it.name == name }.invoke(this, *args)
        await { true }
    }

    @Test
    fun productPageLoadsFromTheServerWithItsTitleAndBackLeaves() {
        val activity = openProductPage()
        val webView = activity.webView()
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/product/detail/3001?"))

        val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(html, html.contains("税金贷") && html.contains("登录用户：张三"))
        shadowOf(webView).webViewClient.onPageStarted(webView, url, null)
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, html.substringAfter("<title>").substringBefore("</title>"))
        assertTrue(texts(activity), texts(activity).contains("产品详情"))

        activity.findViewById<android.view.View>(com.app.base.R.id.backImage).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bridgeSavesTheImageToTheGalleryOnceStorageIsGranted() {
        val activity = openProductPage()
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.bridge().call("saveImage", "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())

        // The system asks; the user allows
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        await { true }

        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertTrue(insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"))

        // A cut-off image is refused; nothing more is saved
        activity.bridge().call("saveImage", "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP).dropLast(3))
        await { lastToast() == "保存失败" }
        assertEquals(1, shadowOf(app.contentResolver).insertStatements.size)
    }

    @Test
    fun bridgeClosesAndRefreshes() {
        val activity = openProductPage()
        activity.bridge().call("finishRefresh", false)
        assertEquals(listOf(10000), events)
        assertFalse(activity.isFinishing)

        activity.bridge().call("finishRefresh", true)
        assertTrue(activity.isFinishing)

        val other = openProductPage()
        other.bridge().call("pop")
        assertTrue(other.isFinishing)
    }

    @Test
    fun publishSetUpPageEditsTheCardAndProductManagementReloadsTheUser() {
        loginAs("13900000009")
        val list = launch(ProdManagerListActivity::class.java)
        ProductNavigator.openPublish(list)
        val page = launch(WebActivity::class.java, nextStarted())
        val url = shadowOf(page.webView()).lastLoadedUrl
        // The page's set-up form, as the user submits it
        OkHttpClient().newCall(Request.Builder().url(url).post(FormBody.Builder().build()).build()).execute().close()
        assertEquals(0, UserManager.getUserInfo()!!.isPublished)

        page.bridge().call("finishEditCard", "true")
        assertEquals(listOf(30000), events)
        assertTrue(page.isFinishing)
        await { UserManager.getUserInfo()!!.isPublished == 1 }
    }

    @Test
    fun cardNotEditedTellsNobody() {
        val activity = openProductPage()
        activity.bridge().call("finishEditCard", "false")
        assertEquals(emptyList<Int>(), events)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bridgeLoginExpiredLogsOutToLogin() {
        val activity = openProductPage()
        activity.bridge().call("h5LoginExpired")

        assertNull(UserManager.getUserInfo())
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun appLaunchLinksGoToAnIntentAndPagesStayInTheWebView() {
        val activity = openProductPage()
        val webView = activity.webView()
        val client = shadowOf(webView).webViewClient
        val launchUrl = "alipays://platformapi/startApp?appId=20000067"

        assertTrue(client.shouldOverrideUrlLoading(webView, request(launchUrl)))
        val intent = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(launchUrl, intent.dataString)

        val page = server.baseUrl() + "h5/agreement/user"
        assertTrue(client.shouldOverrideUrlLoading(webView, request(page)))
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertNull(nextStarted())
    }

    @Test
    fun fileChooserPicksThroughTheAppPickerAndOnlyTheCameraIsGranted() {
        val activity = openProductPage()
        val webView = activity.webView()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val picked = File(app.filesDir, "picker/a.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }

        var chosen: Array<Uri>? = null
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, { chosen = it }, null)
        assertEquals(listOf(Uri.fromFile(picked)), chosen!!.toList())

        var granted: List<String>? = null
        shadowOf(webView).webChromeClient.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse(server.baseUrl())
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources.toList() }
            override fun deny() {}
        })
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
    }
}
