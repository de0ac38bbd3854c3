/*
 * Adds spacing around items placed by a GridLayoutManager, and adds nothing under any other layout
 * manager. The column comes from the adapter position modulo the span count, so each item is
 * treated as filling exactly one span. Horizontal offsets depend on that column and on
 * includeEdge. Vertical offsets depend on whether the item is in the first row and on
 * includeBottom.
 */
package com.app.common.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 间距 仅对GridLayoutManager
 * @param spacing 默认左右间距
 * @param includeEdge 默认左右等分 true时首尾需要重置左右单独间距
 * @param includeBottom 默认顶边等分，true时则是均分
 */
class GridLayoutDecoration(
    val spacing: Int = 0,
    val verticalSpacing: Int = 0,
    val includeEdge: Boolean = false,
    val includeBottom: Boolean = false,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager
        // 只处理 GridLayoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount // 获取网格列数
            val position = parent.getChildAdapterPosition(view) // 当前 item 的位置
            val column = position % spanCount // 当前列

            // 如果不包括边缘，设置每个 item 的左右间距
            if (!includeEdge) {
                // 使用等分的间距算法，确保每个 item 左右间距均等
                outRect.left = column * spacing / spanCount
                // Example with spanCount 3 and spacing 30: column 0 gets left 0 and right 20,
                // column 1 gets 10 and 10, and column 2 gets 20 and 0. Neighbouring offsets add up
                // to 30 between columns, and the outer edges get 0.
                outRect.right = spacing - (column + 1) * spacing / spanCount
            } else {
                // 包含边缘的情况下设置边缘间距
                if (column == 0) { // 第一列
                    outRect.left = spacing
                    // With spacing 20, the outer edges get 20 and each inner gap gets 10 + 10.
                    // With spanCount 1 this branch wins, so the right side gets only half.
                    outRect.right = spacing / 2
                } else if (column == spanCount - 1) { // 最后一列
                    outRect.left = spacing / 2
                    outRect.right = spacing
                } else { // 中间列
                    outRect.left = spacing / 2
                    outRect.right = spacing / 2
                }
            }
            // In this mode the first row gets a top margin and every item gets a bottom margin, so
            // the grid is padded above and below. Otherwise only rows after the first get a top
            // margin.
            if (includeBottom) {
                if (position < spanCount) {
                    outRect.top = verticalSpacing
                }
                outRect.bottom = verticalSpacing
            } else if (position < spanCount) {
                outRect.top = 0
            } else {
                outRect.top = verticalSpacing
            }
        }
    }
}
