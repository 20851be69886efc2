/*
 * Inflates the fragment_fuli layout and returns its view binding, optionally adding the root to
 * the given parent.
 */
package com.lanneto.venus.ui.fuli

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanneto.venus.R
import com.lanneto.venus.databinding.FragmentFuliBinding

/**
 * FuLiFragment 的 inflate 函数，用于返回 viewBinding
 */
object FuLiFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFuliBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFuliBinding {
        // Passing false still uses the parent for layout parameters but defers attaching to the
        // step below.
        val root = inflater.inflate(R.layout.fragment_fuli, viewGroup, false)
        if (attachToParent) {
            // A true flag requires a non-null parent, otherwise this throws.
            viewGroup!!.addView(root)
        }
        val binding = FragmentFuliBinding.bind(root)
        return binding
    }

}
