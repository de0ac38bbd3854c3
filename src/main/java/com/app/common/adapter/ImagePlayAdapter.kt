/*
 * Pages through a list of image addresses in a ViewPager, building one zoomable PhotoView per page
 * that is loaded with a placeholder and removed when the pager drops it. A null list gives zero
 * pages.
 */
package com.app.common.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.app.common.R
import com.github.chrisbanes.photoview.PhotoView
import image.loadImage

class ImagePlayAdapter(
    private val images: MutableList<String>?,
    private val activity: AppCompatActivity
) : PagerAdapter() {

    override fun getCount() = images?.size ?: 0

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val photoView = PhotoView(activity).run {
            loadImage(images!![position], R.mipmap.ic_image_choose_empty)
            container.addView(this)
            this
        }
        return photoView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping
        // existing views.
        return POSITION_NONE // 强制 PagerAdapter 重新创建 View
    }
}
