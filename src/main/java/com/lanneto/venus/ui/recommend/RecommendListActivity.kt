/*
 * Shows one category of videos in a three-column grid, loaded by pull-to-refresh and load-more.
 * initView reads the name and type extras and sets up the title bar and grid. initListeners wires
 * the refresh and load-more listeners, then starts an automatic refresh. Each typeVideoResult
 * emission finishes the pending refresh or load. It then replaces the data when page is 1 or
 * appends otherwise, and sets the no-more-data flag and the empty view. Tapping a video opens
 * /PLAY/MOVIE.
 */
package com.lanneto.venus.ui.recommend

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.bean.VideoBean
import com.lanneto.venus.databinding.ActivityRecommendListBinding
import com.lanneto.venus.ext.loadImage
import com.lanneto.venus.ext.setOnItemSingleClickListener
import app.ui.recommend.RecommendListClickListener
import app.ui.recommend.RecommendListRefreshListener

class RecommendListActivity :
    TQBaseActivity<ActivityRecommendListBinding, RecommendListViewModel>(ActivityRecommendListBinding::inflate) {
    @JvmField
    var title = ""
    @JvmField
    var type = 1
    /**
     * A value of 1 replaces the adapter data; any other value appends to it.
     */
    var page = 1

    private val movieAdapter = object :
        BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_movie_detail) {
        override fun convert(holder: BaseViewHolder, item: VideoBean) {
            holder.getView<ImageView>(R.id.iv).loadImage(item.cover)
            holder.setText(R.id.tvName, item.videoName)
        }
    }


    override fun initView() {
        intent.extras?.let {
            // Missing extras fall back to an empty title and type 1.
            title = it.getString("name", "")
            type = it.getInt("type", 1)
        }

        binding.llTitle.tvTitle.text = title
        // The back button uses code DEFAULT_CODE (0); the retry button uses code 1.
        binding.llTitle.ibBack.setOnClickListener(RecommendListClickListener(this, DEFAULT_CODE))

        binding.rlMovie.adapter = movieAdapter
        binding.rlMovie.layoutManager = GridLayoutManager(binding.rlMovie.context, 3)
    }

    override fun initObservers() {
        viewModel.typeVideoResult.observe(this) {
            (it?.data ?: mutableListOf()).let { videos ->
                // An empty page too finishes the refresh or load and can show the empty view.
                // The retry view is built with the application context, not this activity.
                val view = View.inflate(
                    Utils.getApp(), R.layout.layout_common_empty_retry, null
                ).apply {
                    // Code 1 tells the retry click apart from the back click.
                    val onClickListener = RecommendListClickListener(
                        this@RecommendListActivity,
                        1
                    )
                    findViewById<View>(R.id.btnRefresh).setOnClickListener(
                        onClickListener
                    )
                }

                with(binding.srlLayout) {
                    // Both states are checked, so one handler serves both refresh and load-more
                    // results.
                    if (state == RefreshState.Refreshing) finishRefresh()
                    if (state == RefreshState.Loading) finishLoadMore()
                    if (page == 1) {
                        // Clears the no-more-data flag so load-more works again after a fresh
                        // first page.
                        setNoMoreData(false)
                        movieAdapter.setNewInstance(videos)
                    } else {
                        movieAdapter.addData(videos)
                    }

                    // Fewer than 6 items means the last page: 4 items set no-more-data. A null
                    // data field never sets it.
                    if (it?.data != null && videos.size < 6)
                        setNoMoreData(true)

                    // Uses the whole list, so an empty later page keeps the earlier items and
                    // shows no empty view.
                    if (movieAdapter.data.size == 0) {
                        movieAdapter.isUseEmpty = true
                        movieAdapter.setEmptyView(view)
                    } else {
                        movieAdapter.isUseEmpty = false
                    }
                }


            }
        }

    }

    override fun initListeners() {
        binding.srlLayout.setOnRefreshListener(RecommendListRefreshListener(this@RecommendListActivity))
        binding.srlLayout.setOnLoadMoreListener(RecommendListRefreshListener(this@RecommendListActivity))
        // The position indexes the adapter's current data list.
        movieAdapter.setOnItemSingleClickListener { _, position ->
            movieAdapter.data[position].let {
                TheRouter.build("/PLAY/MOVIE")
                    .withString("videoCover", it.cover)
                    .withString("videoName", it.videoName)
                    .withInt("videoId", it.videoId)
                    .withInAnimation(R.anim.slide_in_right)
                    .withOutAnimation(R.anim.slide_out_left)
                    .navigation(this)
            }

        }

        // Runs after the listeners are set so that the refresh listener receives this first
        // refresh.
        binding.srlLayout.autoRefresh()
    }
    companion object{
        /**
         * Click code for the back button, kept apart from the retry button's 1.
         */
        const val DEFAULT_CODE = 0
    }
}
