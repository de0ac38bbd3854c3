package com.zendelia.rongyt.ui.shareprod

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.toolkit.SdkInitializer
import com.app.common.dialog.SimpleChooseDialog
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.rongyt.AppTestBase
import com.zendelia.rongyt.MainActivity
import com.zendelia.rongyt.R
import com.zendelia.rongyt.Screens
import com.zendelia.rongyt.WebActivity
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.dialog.BannerDialog
import com.zendelia.rongyt.ui.home.ProductSearchActivity
import com.zendelia.rongyt.util.AppDataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.time.Duration

/** The first tab after login: the city's products, the city picker, search and the product pages. */
@Config(qualifiers = "w360dp-h800dp")
class ShareProductsFragmentTest : AppTestBase() {

    @Before
    fun agreedAndLocated() {
        val app = RuntimeEnvironment.getApplication()
        AppDataUtil.setAgreed()
        SdkInitializer.initAll(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty("location.city", "北京市")
    }

    @After
    fun locationSettingCleared() {
        System.clearProperty("location.city")
    }

    private fun list(main: FragmentActivity) = main.findViewById<RecyclerView>(R.id.homeRecyclerView)

    private fun fragment(main: FragmentActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<ShareProductsFragment>().single()

    /** Clicks the shown view (or its clickable parent) whose text is [text], in the screen or its dialogs. */
    private fun click(activity: FragmentActivity, text: String) {
        val roots = listOf(activity.window.decorView) + Screens.dialogs(activity).map { it.dialog!!.window!!.decorView }
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = roots.firstNotNullOf { find(it) }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    @Test
    fun filterByCustomerTypeAndPageToTheEnd() {
        repeat(21) { server.listProduct("经营贷${it + 1}号", 3, 1, 1003, "北京") }
        server.listProduct("设备分期贷", 9, 2, 1006, "北京")
        loginAs("13800000001")
        val main = launch(MainActivity::class.java)
        await { list(main).adapter!!.itemCount == 20 }
        assertTrue(texts(main), texts(main).contains("工薪贷"))

        click(main, "企业")
        await { !texts(main).contains("工薪贷") }
        assertTrue(texts(main), texts(main).contains("税金贷"))
        assertEquals(20, list(main).adapter!!.itemCount)

        // pulled up at the end of the list: the last page ends in "no more" and the list goes on working
        main.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list(main).adapter!!.itemCount == 23 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(main, "线下")
        await { texts(main).contains("设备分期贷") }
        click(main, "北京站")
        await { Screens.dialogs(main).isNotEmpty() && texts(main).contains("上海") }
        click(main, "上海")
        await { texts(main).contains("车主贷") }
    }

    @Test
    fun cityChangedByPicker() {
        System.setProperty("location.city", "深圳市")
        loginAs("13800000001")
        val main = launch(MainActivity::class.java)
        await { texts(main).contains("是否切换为 深圳站") }
        click(main, "拒绝")
        await { texts(main).contains("工薪贷") }

        click(main, "北京站")
        await { Screens.dialogs(main).isNotEmpty() }
        click(main, "上海")
        await { texts(main).contains("上海站") && texts(main).contains("流水贷") }
        assertFalse(texts(main).contains("工薪贷"))
        assertEquals("上海", AppDataUtil.getCurrentCity())
        assertEquals(listOf("上海"), AppDataUtil.getCityHistory())
    }

    @Test
    fun searchKeepsHistory() {
        loginAs("13800000001")
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.searchEdit).performClick()
        val searchIntent = nextStarted()!!
        assertEquals(ProductSearchActivity::class.java.name, searchIntent.component!!.className)

        val search = launch(ProductSearchActivity::class.java, searchIntent)
        search.findViewById<TextView>(R.id.searchEdit).text = "税"
        click(search, "搜索")
        await { texts(search).contains("税金贷") }
        assertFalse(texts(search).contains("工薪贷"))

        val again = launch(ProductSearchActivity::class.java, searchIntent)
        click(again, "税")
        await { texts(again).contains("税金贷") }
    }

    @Test
    fun productOpensItsDetailPage() {
        loginAs("13800000001")
        val main = launch(MainActivity::class.java)
        await { texts(main).contains("税金贷") }
        click(main, "税金贷")
        val web = nextStarted()!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        val url = web.getStringExtra("url")!!
        assertTrue(url, url.startsWith(AppConfig.getBaseUrl() + "h5/product/detail/3001?"))

        val page = launch(WebActivity::class.java, web)
        assertEquals(url, shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        val html = URL(url).readText()
        assertTrue(html, html.contains("税金贷") && html.contains("张三"))
    }

    @Test
    fun acceptingTheLocatedCitySwitchesAndRemembersIt() {
        System.setProperty("location.city", "深圳市")
        loginAs("13800000001")
        val main = launch(MainActivity::class.java)
        await { texts(main).contains("是否切换为 深圳站") }
        click(main, "确定")
        await { texts(main).contains("深圳站") && texts(main).contains("纳税e贷") }
        assertFalse(texts(main).contains("工薪贷"))
        assertEquals("深圳", AppDataUtil.getCurrentCity())
    }

    @Test
    fun searchSortsByEachChoice() {
        loginAs("13800000001")
        val search = launch(ProductSearchActivity::class.java)
        search.findViewById<TextView>(R.id.searchEdit).text = "贷"
        click(search, "搜索")
        await { texts(search).contains("工薪贷") }
        val results = search.findViewById<RecyclerView>(R.id.productRecyclerView)
        fun names() = (results.adapter as BaseQuickAdapter<*, *>).items.map { (it as ProductBean).productName }
        for ((choice, order) in listOf(
            "按返佣" to listOf("流水贷", "工薪贷", "纳税e贷", "中标贷", "税金贷", "票e贷"),
            "按利率" to listOf("税金贷", "纳税e贷", "中标贷", "票e贷", "流水贷", "工薪贷"),
            "按额度" to listOf("中标贷", "税金贷", "纳税e贷", "票e贷", "流水贷", "工薪贷"),
        )) {
            // 排序 takes one tap each half second
            await { Screens.dialogs(search).any { it is SimpleChooseDialog<*> } || run { search.findViewById<View>(R.id.sortTypeText).performClick(); false } }
            await { texts(search).contains(choice) }
            click(search, choice)
            // the seed's loans in the chosen order (other tests list more products)
            await { names().filter { it in order } == order }
            assertEquals(choice, search.findViewById<TextView>(R.id.sortTypeText).text.toString())
        }
    }

    @Test
    fun searchWithoutResultShowsTheEmptyState() {
        loginAs("13800000001")
        val search = launch(ProductSearchActivity::class.java)
        search.findViewById<TextView>(R.id.searchEdit).text = "不存在的产品"
        click(search, "搜索")
        await { texts(search).contains("暂无搜索结果～") }
    }

    @Test
    fun searchHistoryIsPerUser() {
        loginAs("13800000001")
        val search = launch(ProductSearchActivity::class.java)
        search.findViewById<TextView>(R.id.searchEdit).text = "税"
        click(search, "搜索")
        await { texts(search).contains("税金贷") }

        loginAs("13800000003")
        val other = launch(ProductSearchActivity::class.java)
        assertFalse(texts(other), texts(other).contains("税"))
    }

    @Test
    fun expertButtonLeadsAnUnpublishedUserToThePublishPage() {
        server.listProduct("设备按揭贷", 9, 2, 1006, "北京")
        loginAs("13800000003")
        val main = launch(MainActivity::class.java)
        click(main, "线下")
        await { texts(main).contains("房抵e贷") }
        list(main).scrollToPosition(list(main).adapter!!.itemCount - 1)
        await { texts(main).contains("设备按揭贷") }
        val row = (0 until list(main).childCount).map { list(main).getChildAt(it) }
            .single { Screens.texts(it).contains("设备按揭贷") }
        row.findViewById<View>(R.id.iv_go_expert).also { assertTrue(it.isShown) }.performClick()
        await { texts(main).contains("确定（2秒）") }
        assertTrue(texts(main), texts(main).contains("您还未自主发布，确定后前往自主发布"))
        click(main, "确定（2秒）")
        val web = nextStarted()!!
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url")!!.startsWith(AppConfig.getBaseUrl() + "h5/publish?"))
    }

    @Test
    fun bannerShowsOnceADay() {
        loginAs("13800000001")
        val main = launch(MainActivity::class.java)
        await { texts(main).contains("税金贷") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(texts(main), Screens.dialogs(main).any { it is BannerDialog })

        val again = launch(MainActivity::class.java)
        await { texts(again).contains("税金贷") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(texts(again), Screens.dialogs(again).none { it is BannerDialog })
    }

    /** Leaving before the day's banner shows is quiet, and the banner still comes on the next visit. */
    @Test
    fun leavingBeforeTheBannerShowsKeepsItForLater() {
        loginAs("13800000001")
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { texts(first.get()).contains("税金贷") }
        first.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val again = launch(MainActivity::class.java)
        await { texts(again).contains("税金贷") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(texts(again), Screens.dialogs(again).any { it is BannerDialog })
    }
}
