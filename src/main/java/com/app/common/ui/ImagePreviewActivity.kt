/*
 * Shows a full-screen pager of image URLs passed through the intent, starting at a given page,
 * with a back button and a download button for the page in view. start packs the URL list under
 * "images" and the index under "index". imageList reads the list lazily and falls back to an empty
 * list, and initView closes the screen when there is nothing valid to show.
 */
package com.app.common.ui

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import app.attachment.AttachmentOpener
import app.common.setThrottledClickListener
import app.common.setTopMargin
import com.app.base.ui.BaseActivity
import com.app.common.adapter.ImagePlayAdapter
import com.app.common.databinding.CommonActivityImagePreviewBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 图片预览页面
 */
class ImagePreviewActivity :
    BaseActivity<CommonActivityImagePreviewBinding>() {
    companion object {
        /**
         * 启动图片预览页面
         * @param context 上下文
         * @param images 图片URL列表
         * @param startIndex 起始索引
         */
        fun start(context: Context, images: ArrayList<String>?, startIndex: Int = 0) {
            val intent = Intent(context, ImagePreviewActivity::class.java).apply {
                // A null list is not added, which leaves imageList empty and makes initView finish
                // the activity.
                images?.let { putExtra("images", it) }
                putExtra("index", startIndex)
            }
            context.startActivity(intent)
        }
    }

    val imageList by lazy {
        intent.getStringArrayListExtra("images") ?: ArrayList()
    } // 默认空列表

    /**
     * 设置点击监听
     */
    override fun CommonActivityImagePreviewBinding.initListener() {
        // 返回按钮点击事件，关闭当前Activity
        backImage.setThrottledClickListener(listener = { finish() })

        // 下载按钮点击
        downloadLayout.setThrottledClickListener(listener = {
            val currentPage = viewPager.currentItem
            if (imageList.isNotEmpty() && imageList.size > currentPage) {
                // The bounds check guards against a pager position beyond the list; the same URL
                // is passed as both arguments of downloadAttachment.
                val url = imageList[currentPage]
                AttachmentOpener.downloadAttachment(this@ImagePreviewActivity, url, url)
            }
        })

    }

    /**
     * 初始化视图和数据加载
     */
    override fun CommonActivityImagePreviewBinding.initView() {
        // Pushes the top bar below the status bar by the height ImmersionBar reports.
        topLayout.setTopMargin(ImmersionBar.getStatusBarHeight(this@ImagePreviewActivity))
        intent?.let {
            val startIndex = it.getIntExtra("index", 0)


            // 图片列表为空或起始位置越界时，关闭当前Activity
            if (imageList.size == 0 || imageList.size <= startIndex) {
                // For example, with three images a start index of 3 meets size <= startIndex, and
                // the screen closes before any adapter is set.
                finish()
                return
            }

            // 创建并设置图片预览适配器
            val adapter = ImagePlayAdapter(imageList, this@ImagePreviewActivity)
            viewPager.setAdapter(adapter)
            viewPager.currentItem = startIndex // 设置初始显示位置
        } ?: finish() // 无Intent数据时关闭当前Activity
    }

    override fun createContentView(root: ViewGroup): Nothing? = null

}
