/*
 * Search screen that shows one of three panels: hot videos, search results, or an empty/error
 * layout. It switches between them by toggling their visibility. initView attaches three quick
 * adapters to their lists and asks the view model for history and hot videos. initObservers fills
 * the adapters as the view model's LiveData emits and chooses the visible panel. initListeners
 * sends header clicks to listener objects and item taps to the "/PLAY/MOVIE" route. The back
 * callback reads the same panel visibility to decide between returning to the hot list and
 * finishing.
 */
package com.lanneto.venus.ui.search

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.search.SearchListClickListener
import app.ui.editor.EditorActionHandler
import app.listeners.ActionClickListener

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.bean.NovelItem
import com.lanneto.venus.bean.VideoBean
import com.lanneto.venus.databinding.ActivitySearchListBinding
import com.lanneto.venus.ext.dpToPx
import com.lanneto.venus.ext.getStatusBarHeight
import com.lanneto.venus.ext.loadImage
import com.lanneto.venus.ext.marginPx
import com.lanneto.venus.ext.setOnItemSingleClickListener
import com.lanneto.venus.ext.visible
import com.lanneto.venus.ext.whenLaidOutWithSize

/**
 * Passes the ActivitySearchListBinding::inflate reference to the base class, which provides
 * binding and viewModel to every method here.
 */
class SearchListActivity: TQBaseActivity<ActivitySearchListBinding,
        SearchListViewModel>(ActivitySearchListBinding::inflate) {

    /**
     * Three-column grid of top hot videos, showing one cover image and name per cell.
     */
    private val mVideoHotThreeAdapter: BaseQuickAdapter<VideoBean, BaseViewHolder> =
        object : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_movie_search_hot_three) {
            override fun convert(holder: BaseViewHolder, item: VideoBean) {
                holder.getView<ImageView>(R.id.iv).loadImage(item.cover)
                holder.setText(R.id.tvName, item.videoName)
            }
        }

    private val mVideoHotListAdapter: BaseQuickAdapter<VideoBean, BaseViewHolder> =
        object : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_search_hot) {
            override fun convert(holder: BaseViewHolder, item: VideoBean) {
                holder.getView<ImageView>(R.id.ivCover).loadImage(item.cover)
                holder.setText(R.id.tv_name, item.videoName)
                // Every row gets the same fixed completed label, whatever the VideoBean holds.
                holder.setText(R.id.tv_total, "已完结")
            }
        }

    private val mSearchListAdapter: BaseQuickAdapter<NovelItem, BaseViewHolder> =
        object : BaseQuickAdapter<NovelItem, BaseViewHolder>(R.layout.item_search_item) {
            override fun convert(holder: BaseViewHolder, item: NovelItem) {
                holder.setText(R.id.tvVideoName, item.name)
                holder.setText(R.id.tvZuiDesc, item.mZuiDesc)
                // The episode count goes through the str_episode_num format string, so its wording
                // lives in resources.
                holder.setText(R.id.tvEpisodeNum, getString(R.string.str_episode_num, item.episodeNum))
                holder.getView<ImageView>(R.id.ivCover).loadImage(item.cover)
            }
        }

    override fun initView() {
        // 头部下移状态栏的高度
        binding.layoutHeader.root.whenLaidOutWithSize {
            val header = binding.layoutHeader.root
            val layoutParams = header.layoutParams as ViewGroup.MarginLayoutParams?
            if (layoutParams != null) {
                // The top margin is the header's current top plus the status bar height, e.g. top
                // 0 with a 24 px bar gives 24 px, so the header clears the translucent status bar.
                // setMargins also sets the left, right and bottom margins to zero.
                layoutParams.setMargins(0, header.top + getStatusBarHeight(), 0, 0)
            }
            header.layoutParams = layoutParams
        }

        binding.layoutSearchHot.rvSearchHotThree.apply {
            adapter = mVideoHotThreeAdapter
            // Disabling nested scrolling and declaring a fixed size suit a short grid that does
            // not scroll on its own.
            layoutManager = GridLayoutManager(context, 3).apply { isSmoothScrollbarEnabled = false }
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }

        binding.layoutSearchHot.rvSearchHotList.apply {
            adapter = mVideoHotListAdapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.searchRv.apply {
            adapter = mSearchListAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Starts both loads. Their results come back through the LiveData observed in
        // initObservers, not from these calls.
        viewModel.getSearchHistory()
        viewModel.getVideoHot()

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A hidden hot panel means results or the empty layout are showing, so back
                // returns to the hot list instead of closing the screen.
                if (binding.layoutSearchHot.root.visibility == View.GONE) {
                    showHotList()
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Returning true here is why initView pushes the header down by the status bar height.
     */
    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun initObservers() {
        // Each hot-data emission also calls showHotList, so it brings the hot panel back even if
        // results or the empty layout were showing.
        viewModel.hotVideos.observe(this) {
            showHotList()
            mVideoHotThreeAdapter.setNewInstance(it)
            binding.layoutSearchHot.loadingHotAnimator.loading(false)
        }

        viewModel.moreHotVideos.observe(this) {
            showHotList()
            mVideoHotListAdapter.setNewInstance(it)
            binding.layoutSearchHot.loadingListAnimator.loading(false)
        }

        // The Pair's first value toggles the refresh button and its second value is the text
        // shown. Both loading animations are stopped.
        viewModel.searchEmptyEvent.observe(this) {
            showSearchResult(this, it)
            binding.layoutSearchHot.loadingHotAnimator.loading(false)
            binding.layoutSearchHot.loadingListAnimator.loading(false)
        }

        viewModel.searchErrorEvent.observe(this) {
            // Keeps the refresh flag from the event but replaces its message with a tip from
            // netErrorTips.getRandomTip().
            showSearchResult(this, Pair(it.first, netErrorTips.getRandomTip()))
            binding.layoutSearchHot.loadingHotAnimator.loading(false)
            binding.layoutSearchHot.loadingListAnimator.loading(false)
        }

        viewModel.searchResults.observe(this) {
            binding.searchRv.visibility = View.VISIBLE
            binding.layoutSearchHot.root.visibility = View.GONE
            binding.layoutEmpty.root.visibility = View.GONE
            // toMutableList copies the emitted list, so the adapter gets its own mutable data. A
            // null emission passes null on.
            mSearchListAdapter.setNewInstance(it?.toMutableList())
        }

        viewModel.searchHistory.observe(this) { historyList ->
            if (historyList.isNotEmpty()) {
                // Calling removeAllViews first makes each emission rebuild the chips rather than
                // append to the old ones.
                binding.layoutSearchTips.flexBox.run {
                    removeAllViews()
                    historyList.forEach { item ->
                        val textView = TextView(this@SearchListActivity)
                        textView.setPadding(10.dpToPx(), 5.dpToPx(), 10.dpToPx(), 5.dpToPx())
                        textView.textSize = 15f
                        textView.text = item.item
                        textView.background = ContextCompat.getDrawable(this@SearchListActivity, R.drawable.shape_gray_5dp)

                        // 设置 LayoutParams
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // marginPx is truncated to whole pixels, e.g. 7.9 becomes 7, and the same
                        // value is used on all four sides.
                        layoutParams.leftMargin = marginPx.toInt()
                        layoutParams.rightMargin = marginPx.toInt()
                        layoutParams.topMargin = marginPx.toInt()
                        layoutParams.bottomMargin = marginPx.toInt()

                        // 设置点击事件
                        textView.setOnClickListener(
                            ActionClickListener(this@SearchListActivity, item, 10)
                        )
                        addView(textView, layoutParams)
                    }
                }
                binding.layoutSearchTips.root.visibility = View.VISIBLE
            } else {
                // An empty history only hides the tips block. Chips from an earlier emission stay
                // in the flexbox, hidden.
                binding.layoutSearchTips.root.visibility = View.GONE
            }
        }
    }

    override fun initListeners() {
        // Each view gets its own listener instance. The instances differ only in the integer
        // argument passed with the activity.
        binding.layoutHeader.ivSearch.setOnClickListener(SearchListClickListener(this, 0))
        binding.layoutHeader.tvCancel.setOnClickListener(SearchListClickListener(this, 1))
        binding.layoutHeader.etSearchOne.setOnEditorActionListener(EditorActionHandler(this, 1))
        binding.layoutSearchTips.ivDelete.setOnClickListener(SearchHistoryClearListener(this))
        binding.layoutEmpty.btnRefresh.setOnClickListener(SearchListClickListener(this, 2))

        mVideoHotListAdapter.setOnItemSingleClickListener { _, position ->
            val item = mVideoHotListAdapter.data[position]
            // Opens the play route with cover, name and id plus slide animations. navigation(this)
            // passes the activity as the context.
            TheRouter.build("/PLAY/MOVIE")
                .withString("videoCover", item.cover)
                .withString("videoName", item.videoName)
                .withInt("videoId", item.videoId)
                .withInAnimation(R.anim.slide_in_right)
                .withOutAnimation(R.anim.slide_out_left)
                .navigation(this)
        }

        mSearchListAdapter.setOnItemSingleClickListener { _, position ->
            val item = mSearchListAdapter.data[position]
            // Same route as the hot lists, but the fields come from NovelItem's name and id. It
            // opens without slide animations or a context argument.
            TheRouter.build("/PLAY/MOVIE")
                .withString("videoCover", item.cover)
                .withString("videoName", item.name)
                .withInt("videoId", item.id)
                .navigation()
        }

        mVideoHotThreeAdapter.setOnItemSingleClickListener { _, position ->
            val item = mVideoHotThreeAdapter.data[position]
            TheRouter.build("/PLAY/MOVIE")
                .withString("videoCover", item.cover)
                .withString("videoName", item.videoName)
                .withInt("videoId", item.videoId)
                .withInAnimation(R.anim.slide_in_right)
                .withOutAnimation(R.anim.slide_out_left)
                .navigation(this)
        }
    }

    /**
     * Shows only the hot panel. It is called from the back callback and from both hot-data
     * observers.
     */
    fun showHotList() {
        binding.searchRv.visibility = View.GONE
        binding.layoutSearchHot.root.visibility = View.VISIBLE
        binding.layoutEmpty.root.visibility = View.GONE
    }

    companion object {
        /**
         * need true shows and starts the animation, and false hides and cancels it. Only false is
         * passed within this class.
         */
        fun LottieAnimationView.loading(need: Boolean) {
            if (need) {
                visibility = View.VISIBLE
                playAnimation()
            } else {
                visibility = View.GONE
                cancelAnimation()
            }
        }

        // 显示空结果或错误提示布局
        fun showSearchResult(activity: SearchListActivity, pair: Pair<Boolean, String>) {
            // Hides the results and hot panels, then fills the empty layout. For example,
            // Pair(true, msg) shows the refresh button with msg, while Pair(false, msg) shows only
            // the text.
            activity.binding.searchRv.visible(false)
            activity.binding.layoutSearchHot.root.visible(false)
            activity.binding.layoutEmpty.run {
                root.visible(true)
                btnRefresh.visible(pair.first)
                tvEmpty.text = pair.second
            }
        }
    }
}
