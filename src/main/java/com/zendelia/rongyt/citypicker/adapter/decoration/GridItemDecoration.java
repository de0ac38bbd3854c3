/*
 * Adds even gaps between the cells of a grid list with spanCount columns. Each cell's left and
 * right offsets are split by its column so that every gap between neighbours is spacing wide, and
 * every row after the first gets spacing above it.
 */
package com.zendelia.rongyt.citypicker.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局的分隔线
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 每行的item数
     */
    public int spanCount;
    /**
     * 各个item锁之间的间距
     */
    public int spacing;


    public GridItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int col = pos % spanCount;
        //计算左右的偏移
        outRect.left = col * spacing / spanCount;
        // Example with spanCount 3 and spacing 30: column 0 gets 0 left and 20 right, column 1
        // gets 10 and 10, column 2 gets 20 and 0. Neighbours therefore add up to 30, and every
        // cell gives up the same 20 of width.
        outRect.right = spacing - (col + 1) * spacing / spanCount;
        //计算上方的偏移
        if (pos >= spanCount) {
            outRect.top = spacing;
        }
    }
}
