/*
 * Shows the user's invitation records in a vertical list, reusing the FragmentLikeBinding layout
 * with its title bar, refresh layout and empty-state panel. initView sets up the views and asks
 * CommonViewModel for the first load. initListeners observes inviteRecords, and initData wires
 * pull-to-refresh and the retry button. Each delivered list either replaces the adapter's rows or
 * swaps the list for the empty panel.
 */
package com.lanneto.venus.ui.mine.common

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks2.MultiActionListener
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.databinding.FragmentLikeBinding
import com.lanneto.venus.databinding.ItemInviteDetailBinding
import com.lanneto.venus.ext.stopRefreshOrLoad

class InvitationRecordFragment : TQBaseFragment<FragmentLikeBinding, CommonViewModel>(FragmentLikeBinding::inflate) {
    override fun initView() {
        binding.layoutTitle.tvTitle.text = getString(R.string.str_invite_record)
        binding.layoutTitle.ibBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.refreshLayout.apply {
            // Only pull-to-refresh is enabled, so the whole list is always reloaded rather than
            // paged.
            setEnableLoadMore(false)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        binding.layoutEmpty.ivEmpty.setImageResource(R.drawable.icon_bg_no_data)
        binding.layoutEmpty.btnRetry.text = getString(R.string.str_refresh)
        binding.layoutEmpty.tvEmpty.text = "暂无邀请记录"
        viewModel.loadInviteRecord()
    }

    override fun initListeners() {
        viewModel.inviteRecords.observe(this) {
            // The refresh indicator is stopped before the emptiness check, so it also stops when
            // an empty list arrives.
            binding.refreshLayout.stopRefreshOrLoad()
            if (it.isNotEmpty()) {
                showEmptyState(false)
                // toMutableList hands the adapter a new copy, so the adapter never holds the
                // observed list itself.
                mAdapter.setNewInstance(it.toMutableList())
            } else {
                // Rows from an earlier non-empty result stay in the adapter and are only hidden,
                // because the list view is set to GONE.
                showEmptyState(true)
            }
        }
    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshListener(MultiActionListener(this, 6))
        binding.layoutEmpty.btnRetry.setOnClickListener {
            // Retry repeats the same request made in initView.
            viewModel.loadInviteRecord()
        }
    }

    private val mAdapter = InvitationRecordAdapter(ItemInviteDetailBinding::inflate)

    /**
     * Toggles between the empty panel and the list, keyed only on the panel's current visibility.
     * For example, two non-empty results in a row change nothing the second time, because the
     * panel is already GONE.
     */
    private fun showEmptyState(show: Boolean) {
        if (show) {
            if (binding.layoutEmpty.root.visibility != View.VISIBLE) {
                binding.layoutEmpty.root.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        } else {
            if (binding.layoutEmpty.root.visibility != View.GONE) {
                binding.layoutEmpty.root.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    companion object
}
