/*
 * Shows one video category as a featured item, a pair of items and a scrolling list. initView sets
 * padding and title placement, then calls autoRefresh, whose refresh listener resets page to 1 and
 * asks the view model for that category. The view model's LiveData then fill the three sections,
 * while errorMessage swaps the data group for the empty layout with its retry button. Taps on any
 * item open the play screen through navigateToPlay.
 */
package com.lanneto.venus.ui.movie.vip

import android.view.View
import app.callbacks2.MultiActionListener
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.header.ClassicsHeader
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.bean.VideoBean
import com.lanneto.venus.databinding.FragmentMovieListVipBinding
import com.lanneto.venus.ext.dpToPx
import com.lanneto.venus.ext.loadImage
import com.lanneto.venus.ext.setOnItemSingleClickListener
import com.lanneto.venus.ext.setOnSingleClickListener
import com.lanneto.venus.ext.statusBarHeight
import com.lanneto.venus.ext.stopRefreshOrLoad
import com.lanneto.venus.ext.whenLaidOutWithSize

class VipMovieListFragment(
    typeId: String = "", vipStyle: Boolean = false
) : TQBaseFragment<FragmentMovieListVipBinding, VipMovieViewModel>(
    FragmentMovieListVipBinding::inflate
) {
    // Kept in the arguments, which the framework gives back to a fragment it makes anew.
    init { arguments = bundleOf("typeId" to typeId, "vipStyle" to vipStyle) }
    /**
     * Read anew from the arguments on each access; requireArguments throws if the fragment has no
     * arguments.
     */
    val typeId: String get() = requireArguments().getString("typeId", "")
    private val vipStyle: Boolean get() = requireArguments().getBoolean("vipStyle")
    /**
     * Only the refresh listener writes this here, setting it back to 1 before each fresh load.
     */
    var page = 1

    /**
     * Built on first use in initView; each row binds just the cover image and the name.
     */
    private val mAdapter: BaseQuickAdapter<VideoBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_movie_vip_main_detail) {
            override fun convert(holder: BaseViewHolder, item: VideoBean) {
                holder.getView<ImageView>(R.id.iv).loadImage(item.cover)
                holder.setText(R.id.tvName, item.videoName)
            }
        }
    }

    override fun initView() {
        val refreshLayout = binding.refreshLayout
        val tvTitle = binding.tvTitle
        refreshLayout.whenLaidOutWithSize {
            // VIP style shows the title and moves it below the status bar
            if (vipStyle) {
                refreshLayout.setPadding(15.dpToPx(), 10.dpToPx(), 15.dpToPx(), 10.dpToPx())
                tvTitle.visibility = View.VISIBLE
                // The nullable cast means missing layout params skip setMargins rather than throw.
                // The top margin is the title's own top plus the status bar height, e.g. top 20px
                // and status bar 60px give 80px.
                val layoutParams = tvTitle.layoutParams as ViewGroup.MarginLayoutParams?
                layoutParams?.setMargins(
                    0,
                    tvTitle.top + statusBarHeight(requireContext()),
                    0,
                    0
                )
                tvTitle.layoutParams = layoutParams
            } else {
                refreshLayout.setPadding(5.dpToPx(), 10.dpToPx(), 5.dpToPx(), 10.dpToPx())
                tvTitle.visibility = View.GONE
            }
        }

        // The header must be set before autoRefresh below so the first load shows it.
        refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))

        binding.recycler.setAdapter(mAdapter)
        // Starts the first load by way of the refresh listener, not a direct view model call.
        refreshLayout.autoRefresh()
    }

    override fun initObservers() {
        // On error the spinner stops and the empty layout replaces the data group, whatever the
        // error text is.
        viewModel.errorMessage.observe(this) {
            binding.refreshLayout.stopRefreshOrLoad()
            showLoadingState(true)
        }
        viewModel.firstItem.observe(this) {
            binding.layoutTop.run {
                ivCover.loadImage(it.cover)
                tvVideoName.text = it.videoName
                tvVideoDesc.text = it.mVideoDesc
                tvTagZui.text = it.mZuiDesc
            }
        }
        viewModel.secondItems.observe(this) {
            // With fewer than two items the pair section keeps whatever it showed before.
            if (it.size >= 2) {
                binding.layoutCenter.run {
                    ivLeft.loadImage(it[0].cover)
                    tvLeftVideoName.text = it[0].videoName
                    tvTagLeftZui.text = it[0].mZuiDesc
                    ivRight.loadImage(it[1].cover)
                    tvRightVideoName.text = it[1].videoName
                    tvTagRightZui.text = it[1].mZuiDesc
                }
            }
        }
        viewModel.remainingItems.observe(this) {
            // Success stops the spinner and brings the data group back before the rows are bound.
            binding.refreshLayout.stopRefreshOrLoad()
            showLoadingState(false)
            // An empty page leaves the current rows untouched. loadMore picks append or replace,
            // so a second page adds to the first page's rows while a refresh replaces them.
            if (it.size > 0) {
                if (viewModel.loadMore) mAdapter.addData(it) else mAdapter.setNewInstance(it)
            }
        }
    }

    override fun initListeners() {
        binding.run {
            layoutTop.viewPlayNow.setOnSingleClickListener {
                // Before the first item arrives, a default VideoBean is sent to the play screen.
                navigateToPlay(viewModel.firstItem.value ?: VideoBean())
            }
            layoutCenter.viewLeft.setOnSingleClickListener {
                val secondItems = viewModel.secondItems.value ?: arrayListOf()
                if (secondItems.size >= 2) navigateToPlay(secondItems.get(0))
            }
            layoutCenter.viewRight.setOnClickListener {
                val secondItems = viewModel.secondItems.value ?: arrayListOf()
                if (secondItems.size >= 2) navigateToPlay(secondItems.get(1))
            }
            mAdapter.setOnItemSingleClickListener { _, position ->
                val mDatas = mAdapter.data
                // The bounds check drops taps on positions outside the current data.
                if (position >= 0 && position < mDatas.size) {
                    navigateToPlay(mDatas[position])
                }
            }
            refreshLayout.setOnRefreshListener {
                page = 1
                viewModel.getTypeVideo(typeId, page, false)
            }
            refreshLayout.setOnLoadMoreListener(MultiActionListener(this@VipMovieListFragment, 9))
            emptyLayout.btnRetry.setOnClickListener {
                refreshLayout.autoRefresh()
            }
        }
    }

    private fun navigateToPlay(data: VideoBean) {
        // Cover, name and id are passed as route extras, with a slide-in from the right and
        // slide-out to the left.
        TheRouter.build("/PLAY/MOVIE")
            .withString("videoCover", data.cover)
            .withString("videoName", data.videoName)
            .withInt("videoId", data.videoId)
            .withInAnimation(R.anim.slide_in_right)
            .withOutAnimation(R.anim.slide_out_left)
            .navigation(requireContext())
    }

    private fun showLoadingState(showUI: Boolean) {
        if (showUI) {
            // Visibility is only written when it differs from the current state, but the tip text
            // is set again on every error.
            if (binding.emptyLayout.layoutEmpty.visibility != View.VISIBLE) {
                binding.emptyLayout.layoutEmpty.visibility = View.VISIBLE
                binding.groupData.visibility = View.GONE
            }
            binding.emptyLayout.tvEmpty.text = netErrorTips.getRandomTip()
        } else {
            if (binding.emptyLayout.layoutEmpty.visibility != View.GONE) {
                binding.emptyLayout.layoutEmpty.visibility = View.GONE
                binding.groupData.visibility = View.VISIBLE
            }
        }
    }

    companion object
}
