/*
 * Relays every ViewPager2 page-change event to a MagicIndicator so the indicator follows paging;
 * each handler calls the base method first, then the indicator.
 */
package com.app.base.ext;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewPager2Kt$bindMagicIndicator$1 extends ViewPager2.OnPageChangeCallback {
    /**
     * Must be assigned before the callback is registered, because every handler dereferences it
     * without a null check.
     */
    public MagicIndicator magicIndicator;

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        this.magicIndicator.onPageScrollStateChanged(state);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        this.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Reports the new page with zero offset before selecting it, so the indicator sits exactly
        // on that page when the selection is applied.
        this.magicIndicator.onPageScrolled(position, 0.0f, 0);
        this.magicIndicator.onPageSelected(position);
    }
}
