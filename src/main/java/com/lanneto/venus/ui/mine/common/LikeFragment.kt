/*
 * Shows the user's liked episodes in a three-column grid, with an empty panel shown instead when
 * there are none. initView triggers the first load, and initListeners fills the grid from
 * likedEpisodes. initData wires refresh through LikeRefreshListener and item taps. Tapping a cell
 * opens the /PLAY/MOVIE route with that episode's cover, name and id.
 */
package com.lanneto.venus.ui.mine.common

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.databinding.FragmentLikeBinding
import com.lanneto.venus.databinding.ItemMovieDetailBinding
import com.lanneto.venus.ext.setOnItemSingleClickListener
import com.lanneto.venus.ext.stopRefreshOrLoad

class LikeFragment : TQBaseFragment<FragmentLikeBinding, CommonViewModel>(FragmentLikeBinding::inflate) {
    override fun initView() {
        binding.layoutTitle.tvTitle.text = getString(R.string.str_like)
        binding.layoutTitle.ibBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.recyclerView.apply {
            // Three columns, vertical and not reversed. For example, seven episodes fill three
            // rows, and the last row holds one cell.
            layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
        binding.refreshLayout.apply {
            setEnableLoadMore(false)
        }
        // Here the empty panel's button closes the page instead of retrying.
        binding.layoutEmpty.btnRetry.text = "去看剧"
        binding.layoutEmpty.tvEmpty.text = "暂无点赞记录"
        // The grid is filled only from likedEpisodes, which is observed in initListeners.
        viewModel.queryValidDramas()
    }

    override fun initListeners() {
        viewModel.likedEpisodes.observe(this) {
            // The refresh indicator stops for both empty and non-empty results.
            binding.refreshLayout.stopRefreshOrLoad()
            if (it.isNotEmpty()) {
                showEmptyState(false)
                mAdapter.setNewInstance(it.toMutableList())
            } else {
                showEmptyState(true)
            }
        }
    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshListener(LikeRefreshListener(this))
        mAdapter.setOnItemSingleClickListener { _, position ->
            val episode = mAdapter.data[position]
            // The cover, name and id are passed under the keys videoCover, videoName and videoId.
            // The host activity is used for navigation, along with the slide animations.
            TheRouter.build("/PLAY/MOVIE").withString("videoCover", episode.videoCover)
                .withString("videoName", episode.videoName).withInt("videoId", episode.videoId)
                .withInAnimation(R.anim.slide_in_right)
                .withOutAnimation(R.anim.slide_out_left)
                .navigation(requireActivity())
        }
        binding.layoutEmpty.btnRetry.setOnClickListener {
            // Finishing the activity returns the user to the previous screen.
            requireActivity().finish()
        }
    }

    private val mAdapter = LikeAdapter(ItemMovieDetailBinding::inflate)

    /**
     * The same visibility toggle as the invitation page: it acts only when the empty panel is not
     * already in the requested state.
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
