/*
 * Draws section headers for a city list in a RecyclerView. getItemOffsets leaves sectionHeight of
 * blank space above the first item and above each item whose section text differs from the
 * previous item's. onDraw paints a header into that space for each attached child. onDrawOver
 * paints a header pinned to the top for the first visible item, and pushes it upward as the next
 * section's item reaches it. All three share cityItems, the two paints and textBounds, and they
 * read every position they touch as CityItem.NormalCity.
 */
package com.zendelia.rongyt.citypicker.adapter.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.zendelia.rongyt.R;
import com.zendelia.rongyt.citypicker.model.CityItem;

import java.util.List;

/**
 * 分组标题的 RecyclerView 分隔线
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    //分隔线中的cityName集合
    public List cityItems;
    /**
     * 分组标题的背景色
     */
    public int sectionBackground;
    /**
     * 分组标题的高度
     */
    public int sectionHeight;
    /**
     * 分组标题的textSize
     */
    public int sectionTextSize;
    /**
     * 分组标题的字体颜色
     */
    public int sectionTextColor;

    /**
     * 用于背景的画笔
     */
    public Paint backgroundPaint;

    /**
     * 用于字体的画笔
     */
    public TextPaint textPaint;

    /**
     * 文字的边界
     */
    public Rect textBounds;

    /**
     * 构造函数
     *
     * @param context   上下文
     * @param cityItems 城市列表
     */
    public SectionItemDecoration(Context context, List cityItems) {
        // The list is stored as given, not copied, so changes made to it later show up on the next
        // layout and draw pass.
        this.cityItems = cityItems;

        //初始化自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(R.styleable.SectionDecoration);
        // Each attribute falls back to a default when the theme doesn't set it: a background
        // colour, 35dp height, 12dp text and a fixed text colour. The finally block recycles the
        // TypedArray even if a lookup throws.
        try {
            sectionBackground = typedArray.getColor(R.styleable.SectionDecoration_cpSectionBackground, Color.parseColor("#ffffff"));
            sectionHeight = typedArray.getDimensionPixelSize(R.styleable.SectionDecoration_cpSectionHeight, SizeUtils.dp2px(35.0F));
            sectionTextSize = typedArray.getDimensionPixelSize(R.styleable.SectionDecoration_cpSectionTextSize, SizeUtils.dp2px(12.0F));
            sectionTextColor = typedArray.getColor(R.styleable.SectionDecoration_cpSectionTextColor, Color.parseColor("#FF939AA3"));
        } finally {
            typedArray.recycle();
        }


        //初始化背景画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(sectionBackground);
        //初始化文字画笔
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(sectionTextSize);
        textPaint.setColor(sectionTextColor);
        //文字边界
        textBounds = new Rect();
    }

    /**
     * 绘制分组标题和背景
     *
     * @param canvas          画布
     * @param right           分组标题的右界限
     * @param child           child view
     * @param params          RecyclerView.LayoutParams
     * @param currentPosition 当前位置
     * @param left            分组标题的左界限
     */
    public final void drawSection(Canvas canvas, int left, int right, View child, RecyclerView.LayoutParams params, int currentPosition) {
        //顶部标题默认左边间距边框
        int leftPadding = child.getPaddingLeft();
        // Only position 1 gets an extra 16dp of left inset. Every other header's text starts at
        // the child's own left padding.
        if (currentPosition == 1) {
            leftPadding = child.getPaddingLeft() + SizeUtils.dp2px(16.0F);
        }
        //绘制背景
        canvas.drawRect(left, child.getTop() - params.topMargin - sectionHeight,
                right, child.getTop() - params.topMargin, backgroundPaint);
        //绘制文字
        textPaint.getTextBounds(((CityItem.NormalCity) cityItems.get(currentPosition)).getCitys().getSection(), 0, ((CityItem.NormalCity) cityItems.get(currentPosition)).getCitys().getSection().length(), textBounds);
        // The background covers the sectionHeight band just above the child's top margin, which is
        // the gap getItemOffsets reserved. Baseline example: child top 500, no margin,
        // sectionHeight 100, text height 30. The band runs from 400 to 500 and the baseline is 500
        // − (50 − 15) = 465, so the text bounds sit from 435 to 465, centred in the band.
        canvas.drawText(((CityItem.NormalCity) cityItems.get(currentPosition)).getCitys().getSection(), leftPadding, child.getTop() - params.topMargin
                - (sectionHeight / 2 - textBounds.height() / 2), textPaint);
    }


    /**
     * 预留出分组标题的位置
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // It uses the layout position, the same value onDraw reads for the child, so the space
        // reserved and the header drawn refer to the same item.
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams())
                .getViewLayoutPosition();

        // The offset stays zero when the list is empty or missing, and when the position falls
        // outside it, such as -1.
        if (cityItems == null || cityItems.isEmpty()) {
            return;
        }
        if (itemPosition > cityItems.size() - 1 || itemPosition <= -1) {
            return;
        }
        // Position 0 always gets a header. A later position gets one only when its section is
        // non-null and differs from the previous item's. For example, sections A, A, B reserve
        // space above items 0 and 2.
        if (itemPosition == 0) {
            outRect.set(0, sectionHeight, 0, 0);
        } else {
            //有数据并当前的section和前一个section不一致的时候则被认为应该有分组
            if (((CityItem.NormalCity) cityItems.get(itemPosition)).getCitys().getSection()
                    != null &&
                    (!((CityItem.NormalCity) cityItems.get(itemPosition)).getCitys().getSection()
                            .equals(((CityItem.NormalCity) cityItems.get(itemPosition - 1)).getCitys().getSection())))
                outRect.set(0, sectionHeight, 0, 0);
        }
    }


    /**
     * 绘制分组标题和背景
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //label矩形的左界限、右界限
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        //获取RecyclerView的子view数量
        int childCount = parent.getChildCount();
        // Only attached children are visited, so only on-screen section starts get a header here;
        // the pinned header comes from onDrawOver.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //当前child位置
            int currentPosition = params.getViewLayoutPosition();

            if (cityItems == null || cityItems.isEmpty()) {
                continue;
            }

            if (currentPosition > cityItems.size() - 1 || currentPosition <= -1) {
                continue;
            }

            //第一个一定要有分组标题
            if (currentPosition == 0) {
                drawSection(c, left, right, child, params, currentPosition);
            } else {
                //有数据并当前的section和前一个section不一致的时候则被认为应该有分组
                String cityName = ((CityItem.NormalCity) cityItems.get(currentPosition)).getCitys().getSection();
                // This is the same section-change rule as getItemOffsets, so each header is
                // painted into the gap reserved for it.
                if (!(((CityItem.NormalCity) cityItems.get(currentPosition)).getCitys().getSection()).equals(((CityItem.NormalCity) cityItems.get(currentPosition - 1)).getCitys().getSection())) {
                    drawSection(c, left, right, child, params, currentPosition);
                }
                //else express there is no section.
            }
        }
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // onDrawOver runs after the children are drawn, so this header covers items scrolling
        // beneath it. The cast needs a LinearLayoutManager.
        int firstVisiblePosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        //RecyclerView的firstPosition，后面据此判断该View是否可见，以判断是否达到了吸顶的条件
        if (firstVisiblePosition < 0) {
            // A negative position means no item is visible, so there is nothing to pin.
            return;
        }
        if (cityItems != null && !cityItems.isEmpty()) {
            String section = ((CityItem.NormalCity) cityItems.get(firstVisiblePosition)).getCitys().getSection();
            //根据firstPosition获取相应的View
            RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(firstVisiblePosition);
            // With no attached view at that position, the pinned header is skipped for this frame.
            if (holder == null) {
                return;
            }
            View child = holder.itemView;
            int leftPadding = child.getPaddingLeft();
            //顶部标题默认左边间距边框
            if (firstVisiblePosition == 1) {
                leftPadding = child.getPaddingLeft() + SizeUtils.dp2px(16.0F);
            }
            //是否考虑执行平移，即吸顶到一定程度时View要开始移动
            boolean isNeedOffset = false;
            // Push-up applies only when a next item exists with a different section and the first
            // child's bottom (top + height) has risen above sectionHeight, meaning the next header
            // is entering the pinned band.
            if (firstVisiblePosition + 1 < cityItems.size()
                    && section != null
                    && !(section
                    .equals(((CityItem.NormalCity) cityItems.get(firstVisiblePosition + 1)).getCitys().getSection()))
                    && child.getHeight() + child.getTop() < sectionHeight) {
                //需要平移
                isNeedOffset = true;
                //先把canvas画布向上平移
                c.save();
                // Shifting by bottom − sectionHeight keeps the pinned header's bottom on the
                // child's bottom. With top −80, height 100 and sectionHeight 35, the shift is −15.
                c.translate(0, child.getHeight() + child.getTop() - sectionHeight);
            }
            //绘制背景
            c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                    parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + sectionHeight, backgroundPaint);
            //绘制文字
            textPaint.getTextBounds(section, 0, section.length(),
                    textBounds);
            // Uses the same vertical centring as drawSection, measured from the parent's top
            // padding instead of from a child's top.
            c.drawText(section, leftPadding, parent.getPaddingTop() + sectionHeight - (sectionHeight / 2 - textBounds.height() / 2), textPaint);

            //如果被认定为需要平移，用save和restore函数把所有canvas的操作恢复
            if (isNeedOffset) {
                // Restoring only when save ran keeps the canvas save stack balanced.
                c.restore();
            }
        }
    }
}
