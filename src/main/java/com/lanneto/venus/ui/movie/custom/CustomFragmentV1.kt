/*
 * Shows a carousel of featured videos above a three-column movie grid, both fed by MovieViewModel.
 * initView sets up the carousel and grid and asks for index data. initObservers then turns index
 * data into carousel pages, the movie list into grid rows, and errors into an empty view with a
 * retry button. Banner taps and normal grid cells call getVideoResource, and the result comes back
 * through pageState as either player navigation or a toast. Whenever data or an error arrives, any
 * running pull-refresh or load-more on the refresh layout is finished.
 */
package com.lanneto.venus.ui.movie.custom

import android.app.ActivityOptions
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import com.lanneto.venus.R
import banner.BannerDataRunnable
import com.lanneto.venus.adapter.BannerAdapter
import com.lanneto.venus.adapter.MovieMainAdapter
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.bean.IndexData
import com.lanneto.venus.databinding.FragmentMovieCustomv1Binding
import com.lanneto.venus.ext.dpToPx
import com.lanneto.venus.ext.setOnItemSingleClickListener
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.ext.whenLaidOutWithSize
import com.lanneto.venus.ui.movie.MovieViewModel
import com.zhpan.bannerview.BannerViewPager
import app.ui.refresh.CustomFragmentRefreshListener

class CustomFragmentV1 : TQBaseFragment<FragmentMovieCustomv1Binding, MovieViewModel>(
    FragmentMovieCustomv1Binding::inflate
) {
    // 轮播图切换间隔，单位：毫秒
    private val interval = 2000
    // 滚动动画持续时间，单位：毫秒
    private val scrollDuration = 800
    // 页面填充间距，单位：像素
    private val pagePadding = dpToPx(20)
    // 侧边填充间距，单位：像素
    private val sidePadding = dpToPx(70)
    // 轮播图的适配器
    private val mBannerAdapter by lazy { BannerAdapter(requireContext()) }
    // 电影列表的适配器
    private val movieAdapter = MovieMainAdapter()
    // 网格布局管理器，用于管理电影列表的显示
    private lateinit var mLayoutManager: GridLayoutManager

    override fun initView() {
        binding.run {
            bnSwiper.whenLaidOutWithSize {
                // Height is 1.5 times the width of the centred page, which is the view width minus
                // both reveal strips and both margins. For example, if dpToPx gives 210 and 60, a
                // 1080px view gives (1080 - 420 - 120) * 3 / 2 = 810.
                val height = ((bnSwiper.width - sidePadding * 2 - pagePadding * 2) * 3 / 2)
                bnSwiper.layoutParams = bnSwiper.layoutParams.apply {
                    this.height = height
                }
            }
            // The cast gives the banner the VideoItem type, so swiper.data can be read as video
            // items in the click handler.
            val swiper = bnSwiper as BannerViewPager<IndexData.VideoItem>
            swiper.setAdapter(mBannerAdapter)
            // Ties the carousel's auto-scroll to this fragment's lifecycle.
            swiper.registerLifecycleObserver(lifecycle)
            swiper.setInterval(interval)
            swiper.setPageMargin(pagePadding)
            swiper.setRevealWidth(sidePadding)
            swiper.setScrollDuration(scrollDuration)
            swiper.setUserInputEnabled(true)
            swiper.setIndicatorVisibility(View.GONE)
            // position indexes the banner's own data list. The chosen video's id, name and cover
            // go to the view model, which answers through pageState.
            swiper.setOnPageClickListener { _, position ->
                swiper.data[position].run {
                    viewModel.getVideoResource(id, name, cover)
                }
            }
            // create() comes after every setter, so the banner is built with all of the settings
            // above.
            swiper.create()
            mLayoutManager = GridLayoutManager(activity, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val bean = viewModel.movieList.value?.get(position)
                        // Rows of type 1 span all three columns as full-width headers, and every
                        // other row takes one cell. Until movieList has a value, each position
                        // gets one cell.
                        return if (bean != null && bean.itemType == 1) 3 else 1
                    }
                }
            }
            recyclerVideo.adapter = movieAdapter
            recyclerVideo.layoutManager = mLayoutManager
            // First load. The results only reach the UI through the observers in initObservers.
            viewModel.getIndexData()
        }
    }

    override fun initObservers() {
        viewModel.run {
            errorMessage.observe(this@CustomFragmentV1){ errorMessage ->
                if (errorMessage != null) {
                    // The observed message only decides whether this branch runs. The text shown
                    // is a random tip from netErrorTips.
                    val errorMessage = netErrorTips.getRandomTip()
                    val refreshLayout = binding.refreshLayout
                    if (refreshLayout.state == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh()  // 结束下拉刷新
                    }
                    if (refreshLayout.state == RefreshState.Loading) {
                        refreshLayout.finishLoadMore()  // 结束加载
                    }
                    // Resets the no-more-data flag so load-more can run again after a retry.
                    refreshLayout.setNoMoreData(false)
                    binding.layoutEmptyView.run {
                        root.visibility = View.VISIBLE
                        tvEmpty.text = errorMessage
                    }
                    // The carousel and grid stay hidden until movieList emits again, which shows
                    // them again and hides the empty view.
                    binding.bnSwiper.visibility = View.GONE
                    binding.recyclerVideo.visibility = View.GONE
                }
            }
            indexData.observe(this@CustomFragmentV1) {
                // Posts a false loading event to end the loading state before the carousel is
                // filled.
                viewModel.loadingEvent.postValue(ViewEvent(false))
                val refreshLayout = binding.refreshLayout
                if (refreshLayout.state == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh()  // 结束下拉刷新
                }
                if (refreshLayout.state == RefreshState.Loading) {
                    refreshLayout.finishLoadMore()  // 结束加载
                }
                refreshLayout.setNoMoreData(false)
                // Posted to the banner so it runs later on the UI thread. swiper is null whenever
                // the index data itself is null.
                binding.bnSwiper.post(BannerDataRunnable(binding.bnSwiper, it?.swiper))
            }
            movieList.observe(this@CustomFragmentV1) {
                // The grid's rows come from the same movieList that the span lookup reads, so
                // positions line up between them.
                movieAdapter.setNewInstance(it!!.toMutableList())
                binding.layoutEmptyView.root.visibility = View.GONE
                binding.bnSwiper.visibility = View.VISIBLE
                binding.recyclerVideo.visibility = View.VISIBLE
            }
            pageState.observe(this@CustomFragmentV1) {
                // Navigation needs all three parts of the triple; first is converted to the Int
                // videoId. If any part is null, the offline toast is shown instead.
                if (it.first != null && it.second != null && it.third != null) {
                    TheRouter.build("/PLAY/MOVIE")
                        .withInt("videoId", it.first!!.toInt())
                        .withString("videoName", it.second)
                        .withString("videoCover", it.third)
                        .withInAnimation(R.anim.slide_in_right)
                        .withOutAnimation(R.anim.slide_out_left)
                        .navigation(requireContext())
                } else {
                    showToast(getString(R.string.str_the_drama_is_offline))
                }
            }
        }
    }

    override fun initListeners() {
        binding.layoutEmptyView.btnRetry.setOnClickListener { viewModel.getIndexData() }
        // A separate listener instance handles pull-to-refresh and load-more, each one given this
        // fragment.
        binding.refreshLayout.setOnRefreshListener(CustomFragmentRefreshListener(this@CustomFragmentV1))
        binding.refreshLayout.setOnLoadMoreListener(CustomFragmentRefreshListener(this@CustomFragmentV1))
        movieAdapter.setOnItemSingleClickListener { view, position ->
            val bean = viewModel.movieList.value?.run {
                get(position)
            }
            if (bean != null) {
                if (bean.itemType == 1) {
                    // Pairs the tapped row's tvTitle with the shared-element name "tvTitle" for
                    // the scene transition.
                    val pairs = arrayOf(
                        Pair(view.findViewById<View>(R.id.tvTitle), "tvTitle")
                    )
                    val optionsCompat =
                        ActivityOptions.makeSceneTransitionAnimation(
                            requireActivity(),
                            *pairs
                        ).toBundle()
                    // Header rows without a navTitle do nothing when tapped.
                    bean.navTitle?.run {
                        TheRouter.build("/RECOMMEND_LIST")
                            .withString("name", this.name)
                            .withInt("type", this.id)
                            .withOptionsCompat(optionsCompat)
                            .navigation(requireContext())
                    }
                } else {
                    // Ordinary cells play through the same pageState path as banner taps. Cells
                    // without details do nothing.
                    bean.details?.run {
                        viewModel.getVideoResource(video_id, video_name, cover)
                    }
                }
            }
        }
    }

    companion object

}
