/*
 * Shows one fragment in a container and hides every other fragment the activity's manager holds,
 * all within a single transaction committed immediately.
 */
package com.lanneto.venus.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 *Describe: 显示Fragment,并隐藏之前的Fragment
 */
inline fun FragmentActivity.showFragment(targetFragment: Fragment,@IdRes container: Int){
    val fragmentManager = this.supportFragmentManager
    val tran = fragmentManager.beginTransaction()
    val fragments = fragmentManager.fragments
    val ignored = fragments.toMutableList().also { it.remove(targetFragment) }
    ignored.forEach {
        fragment -> tran.hide(fragment)
    }
    // Adds only on the first show, so the same instance is not added twice.
    if (!targetFragment.isAdded) {
        tran.add(container, targetFragment)
    }
    tran.show(targetFragment)
    tran.commitNowAllowingStateLoss()
}
