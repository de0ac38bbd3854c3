/*
 * Computes item offsets for a grid where full-width items split the list into groups, so column
 * counting restarts after each full-width item. For every item, getItemOffsets asks the layout
 * manager's span lookup for the item's span size and row index. Full-width items get edge spacing
 * on both sides. Other items walk back to the previous full-width item through findGroupStart,
 * then use their column within that group to choose the horizontal spacing. The row index decides
 * the top and bottom spacing. groupStartPosition is rewritten on every call and only read within
 * that same call.
 */
package com.app.common.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager

/**
 * 配合 [QuickGridLayoutManager] 必用的 [RecyclerView.ItemDecoration]
 */
class QuickGridLayoutDecoration(
    private val spacing: Int = 0,
    private val verticalSpacing: Int = 0,
    private val edgeSpacing: Int = 0,
    private val firstRowSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    // 新一组从这个位置开始算
    private var groupStartPosition: Int = 0

    /**
     * Offsets depend on full-width items resetting the column count, so the group start is found by
     * looking back to the nearest full-width item before each item.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager
        if (layoutManager is QuickGridLayoutManager) {
            val spanCount = layoutManager.spanCount
            // Row index of the item, not its column; 0 marks the first row.
            val spanIndex = layoutManager.spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount)
            val spanSize = layoutManager.spanSizeLookup.getSpanSize(itemPosition)
            if (spanCount == spanSize) {
                groupStartPosition = itemPosition + 1
                outRect.right = edgeSpacing
                outRect.left = edgeSpacing
            } else {
                groupStartPosition = findGroupStart(layoutManager.spanSizeLookup, itemPosition, spanCount)
                // Counts positions, not spans. For example, with the group starting at 5 and
                // spanCount 3, item 9 gives (9-5)%3 = 1, a middle column.
                val column = (itemPosition - groupStartPosition) % spanCount
                if (edgeSpacing != 0) {
                    if (column == 0) {
                        outRect.left = edgeSpacing
                        outRect.right = spacing / 2
                    } else if (column == spanCount - 1) {
                        outRect.left = spacing / 2
                        outRect.right = edgeSpacing
                    } else {
                        outRect.left = spacing / 2
                        outRect.right = spacing / 2
                    }
                } else {
                    // Splits the gaps evenly and leaves no outer edge. With spacing 12 and 3
                    // columns: column 0 gets 0/8, column 1 gets 4/4 and column 2 gets 8/0, so each
                    // inner gap is 8+4 = 12.
                    outRect.left = column * spacing / spanCount
                    outRect.right = spacing - (column + 1) * spacing / spanCount
                }
            }
            val isFirstRow = spanIndex == 0
            // With firstRowSpacing set, the first row gets it on top and every item gets
            // verticalSpacing below. Otherwise verticalSpacing goes above every row except the
            // first.
            if (firstRowSpacing != 0) {
                if (isFirstRow) {
                    outRect.top = firstRowSpacing
                }
                outRect.bottom = verticalSpacing
            } else {
                if (isFirstRow) {
                    outRect.top = 0
                } else {
                    outRect.top = verticalSpacing
                }
            }
        }
    }

    private fun findGroupStart(lookup: GridLayoutManager.SpanSizeLookup, position: Int, spanCount: Int): Int {
        var start = position
        // Stops at position 0 or just after an item spanning the whole row.
        while (start > 0 && lookup.getSpanSize(start - 1) != spanCount) {
            start--
        }
        return start
    }
}
