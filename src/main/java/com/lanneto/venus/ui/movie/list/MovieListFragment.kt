/*
 * Shows one category's movies in a three-column grid with pull-to-refresh and load-more. The
 * refresh listener resets page to 1 and asks MovieViewModel.getNewMovies with isLoad false. The
 * view model's typeVideoResult then either replaces or appends the adapter's data, according to
 * the result's isLoad flag, while typeVideoError swaps the grid for the empty layout with an error
 * tip. Tapping a cell routes to "/PLAY/MOVIE" with that item's cover, name and id.
 */
package com.lanneto.venus.ui.movie.list

import android.view.View
import app.callbacks2.MultiActionListener
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.bean.VideoBean
import com.lanneto.venus.databinding.FragmentMovieListBinding
import com.lanneto.venus.ext.loadImage
import com.lanneto.venus.ext.setOnItemSingleClickListener
import com.lanneto.venus.ext.stopRefreshOrLoad
import com.lanneto.venus.ui.movie.MovieViewModel

class MovieListFragment(
    typeId: String = ""
) : TQBaseFragment<FragmentMovieListBinding, MovieViewModel>(FragmentMovieListBinding::inflate) {
    // Kept in the arguments, which the framework gives back to a fragment it makes anew.
    init { arguments = bundleOf("typeId" to typeId) }
    /**
     * Falls back to an empty string when the key is absent.
     */
    val typeId: String get() = requireArguments().getString("typeId", "")
    /**
     * Set back to 1 on every pull-to-refresh so the first page is requested again.
     */
    var page = 1
    private val mMovieAdapter =
        object : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_movie_detail) {
            override fun convert(holder: BaseViewHolder, item: VideoBean) {
                holder.getView<ImageView>(R.id.iv).loadImage(item.cover)
                holder.setText(R.id.tvName, item.videoName)
                holder.getView<TextView>(R.id.tvTag).apply {
                    // Rows are recycled, so both branches set visibility; otherwise a reused row
                    // could keep the previous item's tag shown.
                    if (item.mTag.isNotEmpty()) {
                        text = item.mTag
                        isVisible = true
                    } else {
                        isVisible = false
                    }
                }
            }
        }

    override fun initView() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))

        binding.recycler.apply {
            adapter = mMovieAdapter
            layoutManager = GridLayoutManager(this.context, 3)
        }
        // Starts the refresh animation so the first page loads without a user pull.
        binding.refreshLayout.autoRefresh()
    }

    override fun initObservers() {
        viewModel.typeVideoResult.observe(this) { movieBean ->
            binding.refreshLayout.stopRefreshOrLoad()
            movieBean?.data?.let {
                // An empty page changes nothing: a refresh keeps the old items and a load-more
                // appends none.
                if (it.isNotEmpty()) {
                    if (movieBean.isLoad) {
                        mMovieAdapter.addData(it)
                    } else {
                        mMovieAdapter.setNewInstance(it)
                    }
                }
                // Runs for any non-null data, even an empty list, and restores the grid after an
                // earlier error.
                toggleEmptyView()
            }
        }

        viewModel.typeVideoError.observe(this) {
            binding.refreshLayout.stopRefreshOrLoad()
            toggleEmptyView(true)
        }
    }

    override fun initListeners() {
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.getNewMovies(page, typeId, isLoad = false)
        }
        binding.refreshLayout.setOnLoadMoreListener(MultiActionListener(this, 8))
        binding.emptyLayout.btnRetry.setOnClickListener {
            requireActivity().finishAfterTransition()
        }
        mMovieAdapter.setOnItemSingleClickListener { _, position ->
            mMovieAdapter.data[position].let {
                TheRouter.build("/PLAY/MOVIE")
                    .withString("videoCover", it.cover)
                    .withString("videoName", it.videoName)
                    .withInt("videoId", it.videoId)
                    .withInAnimation(R.anim.slide_in_right)
                    .withOutAnimation(R.anim.slide_out_left)
                    .navigation(requireContext())
            }
        }
    }

    // Swaps the list for the empty layout; on a network error the layout also shows the error tip
    private fun toggleEmptyView(isNetError: Boolean = false) {
        if (isNetError) {
            // Visibility is only written when it would change, but the tip text below is replaced
            // on every error.
            if (binding.emptyLayout.layoutEmpty.visibility != View.VISIBLE) {
                binding.emptyLayout.layoutEmpty.visibility = View.VISIBLE
                binding.recycler.visibility = View.GONE
            }
            binding.emptyLayout.tvEmpty.text = netErrorTips.getRandomTip()
        } else {
            if (binding.emptyLayout.layoutEmpty.visibility != View.GONE) {
                binding.emptyLayout.layoutEmpty.visibility = View.GONE
                binding.recycler.visibility = View.VISIBLE
            }
        }
    }

    companion object
}
