/*
 * ViewPager2 adapter that serves pages from a given list: position n returns element n cast to
 * Fragment, and the page count is the list size.
 */
package com.app.base.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter : FragmentStateAdapter {
    private val fragments: List<*>

    constructor(activity: FragmentActivity, fragments: List<*>) : this(
        activity.supportFragmentManager,
        activity.lifecycle,
        fragments
    )

    constructor(fm: FragmentManager, lifecycle: Lifecycle, fragments: List<*>) : super(
        fm,
        lifecycle
    ) {
        this.fragments = fragments
    }

    override fun createFragment(position: Int): Fragment {
        // An element that is not a Fragment throws ClassCastException here.
        return fragments[position] as Fragment
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
