/*
 * Shows the home screen as three fixed pages in a ViewPager2 tied to a bottom TabLayout.
 * setupViewPager fills two parallel lists (titles and icons) and a fragment list in the same
 * order. configureTab reads the two parallel lists by position, so all three lists must keep equal
 * length and order. Back presses are intercepted so that leaving needs two presses within two
 * seconds. start opens the screen as the new root of its task.
 */
package com.zendelia.rongyt

import app.tracking.AppTracker as AnalyticsService
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.app.base.ui.CommonBaseActivity
import com.app.base.ui.FragmentPageAdapter
import com.app.base.vm.EmptyViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zendelia.rongyt.databinding.ActivityMainBinding
import com.zendelia.rongyt.ui.mine.MineFragment
import com.zendelia.rongyt.ui.report.ReportAnalyticsFragment
import com.zendelia.rongyt.ui.shareprod.ShareProductsFragment
import app.store.ToastUtils2
import app.common.disableOverScroll

class MainActivity : CommonBaseActivity<EmptyViewModel, ActivityMainBinding>() {
    override fun isStatusBarDark(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        return ""
    }

    private val tabIcons: ArrayList<Int> = arrayListOf()
    private val tabTitles: ArrayList<String> = arrayListOf()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes every activity already in the task, so MainActivity
            // becomes its root; NEW_TASK also allows starting from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    /**
     * -1 means no back press has been recorded yet.
     */
    private var lastBackPressTime: Long = -1
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentTime = System.currentTimeMillis()
            // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500
            // (1500 ms later) finishes, while one at 12500 (2500 ms later) shows the toast again
            // and restarts the window.
            if (lastBackPressTime == -1L || currentTime - lastBackPressTime >= 2000) {
                ToastUtils2.show("再按一次退出")
                lastBackPressTime = currentTime
            } else {
                finish()
            }
        }
    }

    private val emptyViewModel by viewModels<EmptyViewModel>()
    override val viewModel: EmptyViewModel get() {
        return emptyViewModel
    }

    override fun EmptyViewModel.observeViewModel() {

    }

    override fun createContentView(root: ViewGroup): Nothing? {
        return null
    }

    override fun ActivityMainBinding.initData() {
        AnalyticsService.track("构建时间：0610094631")
    }

    override fun ActivityMainBinding.initView() {
        // The callback was created enabled, so it takes every back press while this activity is
        // active.
        onBackPressedDispatcher.addCallback(backPressCallback)
        setupViewPager()
    }

    private fun setupViewPager() {
        // Clearing first keeps titles and icons from doubling if this runs again.
        tabTitles.clear()
        tabIcons.clear()

        val fragments = arrayListOf<Fragment>()

        // Add order sets tab positions: 0 products, 1 tool center, 2 mine.
        tabTitles.add("同城产品")
        tabIcons.add(R.drawable.shape_bottom_png_home_list)
        fragments.add(ShareProductsFragment())

        tabTitles.add("工具中心")
        tabIcons.add(R.drawable.shape_bottom_png_gjzx_list)
        fragments.add(ReportAnalyticsFragment())

        tabTitles.add("我的")
        tabIcons.add(R.drawable.shape_bottom_png_personal_list)
        fragments.add(MineFragment())

        val pageAdapter = FragmentPageAdapter(this, fragments)

        // One page is kept on each side of the current one, and swiping is off, so pages change
        // only through tab taps.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.disableOverScroll()
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.isUserInputEnabled = false
        // The true/false arguments are autoRefresh and smoothScroll, so tapping a tab jumps to its
        // page without a scroll animation.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    /**
     * Inflated with no parent; position indexes tabIcons and tabTitles directly, so it relies on
     * them matching the adapter's page count.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tabView = LayoutInflater.from(this).inflate(R.layout.layout_main_tab, null)
        val titleText: TextView = tabView.findViewById(R.id.tabNameText)
        val icon: ImageView = tabView.findViewById(R.id.animationView)
        icon.setImageResource(tabIcons[position])
        titleText.text = tabTitles[position]
        tab.customView = tabView
    }
}
