/*
 * Pages a fixed list of fragments with matching titles; mTitles needs an entry for every position
 * in items.
 */
package com.lanneto.venus.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PagerAdapter(
    fm: FragmentManager?,
    private val items: ArrayList<Fragment>,
    private val mTitles: Array<String>
) :
    FragmentStatePagerAdapter(fm!!) {

    override fun getCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    override fun getItem(position: Int): Fragment {
        return items[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

    /**
     * Returning null keeps no fragment state to restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * POSITION_NONE makes every page count as changed on notifyDataSetChanged, so the pages are
     * rebuilt from items.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
