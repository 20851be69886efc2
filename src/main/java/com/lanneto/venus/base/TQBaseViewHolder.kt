/*
 * Makes a BaseViewHolder whose item view is the binding root, keeping the binding.
 */
package com.lanneto.venus.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TQBaseViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
