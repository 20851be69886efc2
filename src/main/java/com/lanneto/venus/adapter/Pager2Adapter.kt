/*
 * Declares a FragmentStateAdapter subclass for ViewPager2 with a protected no-argument
 * constructor; both overrides throw rather than return a count or a fragment.
 */
package com.lanneto.venus.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

@Suppress("CAST_NEVER_SUCCEEDS")
class Pager2Adapter protected constructor(): FragmentStateAdapter(null as Fragment) {
    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    override fun createFragment(position: Int): Fragment {
        throw NullPointerException()
    }
}
