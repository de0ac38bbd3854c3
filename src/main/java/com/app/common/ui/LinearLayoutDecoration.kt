/*
 * Adds spacing around the items of a RecyclerView laid out by a LinearLayoutManager; with any
 * other layout manager the offsets are left untouched. Horizontal lists split horizontalSpacing
 * into halves between neighbours and use full or zero spacing at the two ends. Vertical lists give
 * every item the full horizontalSpacing on both sides and split verticalSpacing into halves.
 * There, the first item after the headers and the last item count as edges, and one chosen
 * position can be forced to zero offsets when headers exist.
 */
package com.app.common.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutDecoration(
    private val horizontalSpacing: Int = 0, // 左右间距
    private val verticalSpacing: Int = 0, // 上下间距
    private val includeHorizontalEdge: Boolean = false, // 是否包含左右边间距
    private val includeTopEdge: Boolean = false, // 是否包含顶部边间距
    private val includeBottomEdge: Boolean = false, // 是否包含底部边间距
    private val zeroSpacingPosition: Int = 0, //间距全为0的位置 从0开始，仅在有头部时生效
    private val headerCount: Int = 0, //头部数量
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                // Halves on both neighbours add up to the full gap: with spacing 16 and edges
                // included, three items get left/right 16/8, 8/8 and 8/16. A single item takes
                // this first branch, so its right side gets only the half.
                if (position == 0) {
                    if (includeHorizontalEdge) {
                        outRect.left = horizontalSpacing
                        outRect.right = horizontalSpacing / 2
                    } else {
                        outRect.left = 0
                        outRect.right = horizontalSpacing / 2
                    }
                } else if (position == state.itemCount - 1) {
                    if (includeHorizontalEdge) {
                        outRect.left = horizontalSpacing / 2
                        outRect.right = horizontalSpacing
                    } else {
                        outRect.left = horizontalSpacing / 2
                        outRect.right = 0
                    }
                } else {
                    outRect.left = horizontalSpacing / 2
                    outRect.right = horizontalSpacing / 2
                }
            } else {
                // 垂直布局
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing

                // 处理特殊位置间距
                if (headerCount != 0 && zeroSpacingPosition == position) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    // 处理顶部
                    if ((position - headerCount) == 0) {
                        if (includeTopEdge) {
                            outRect.top = verticalSpacing
                        } else {
                            outRect.top = 0
                        }
                    } else {
                        outRect.top = verticalSpacing / 2
                    }

                    // 处理底部
                    if (position == state.itemCount - 1) {
                        // The last item gets the full bottom spacing when either includeTopEdge or
                        // includeBottomEdge is set.
                        if (includeTopEdge ||  includeBottomEdge) {
                            outRect.bottom = verticalSpacing
                        } else {
                            outRect.bottom = 0
                        }
                    } else {
                        outRect.bottom = verticalSpacing / 2
                    }
                }
            }
        }
    }
}
