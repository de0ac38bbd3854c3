/*
 * Sets over-scroll mode to NEVER on the ViewPager2's first child when that child is a
 * RecyclerView, and ignores any exception.
 */
package app.common

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

//关闭ViewPager2内部RecyclerView的越界回弹效果
fun ViewPager2.disableOverScroll() {
    try {
        val child = this.getChildAt(0) as? RecyclerView
        child?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    } catch (e: Exception) {
    }
}
