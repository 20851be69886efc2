/*
 * Serves refresh, player-completion and banner-click callbacks from one object built around two
 * collaborators: a view binding or render view as `target`, and a fragment or player as
 * `secondary`. `onRefresh` picks the binding/fragment pair by `mode`, clears the layout's
 * no-more-data state and reloads from the start. `onCompletion` ignores `mode`, and each wrong
 * pairing fails with `ClassCastException` when the callback fires.
 */
package app.listeners2

import android.view.View
import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lanneto.venus.databinding.FragmentInsterestedBinding
import com.lanneto.venus.databinding.FragmentMineTwoV1Binding
import com.lanneto.venus.databinding.FragmentMovieListBinding
import com.lanneto.venus.databinding.FragmentMovieListVipBinding
import com.lanneto.venus.ui.mine.MineFragmentV1
import com.lanneto.venus.ui.movie.list.MovieListFragment
import com.lanneto.venus.ui.movie.vip.VipMovieListFragment
import com.lanneto.venus.ui.vertical.interested.InterestedFragment
import com.lanneto.venus.view.aliyun.ALiYunRenderView
import com.zhpan.bannerview.BannerViewPager

/**
 * 一个类型代替多个相同功能方法的listener，按 mode 分发
 */
class MultiTargetListener(val target: Any, val secondary: Any, val mode: Int) :
    IPlayer.OnCompletionListener,
    OnRefreshListener, BannerViewPager.OnPageClickListener {

    override fun onRefresh(layout: RefreshLayout) {
        when (mode) {
            1 -> {
                (target as FragmentMineTwoV1Binding).refreshLayout.setNoMoreData(false)
                (secondary as MineFragmentV1).viewModel.getUserInfo()
                // After the cast above, `secondary` is smart-cast, so it needs no second cast.
                secondary.viewModel.getDataListHistory()
            }

            3 -> {
                (target as FragmentMovieListBinding).refreshLayout.setNoMoreData(false)
                (secondary as MovieListFragment).page = 1
                secondary.viewModel.let {
                    it.getNewMovies(secondary.page, secondary.typeId, false)
                }
            }

            4 -> {
                (target as FragmentMovieListVipBinding).refreshLayout.setNoMoreData(false)
                (secondary as VipMovieListFragment).page = 1
                secondary.viewModel.let {
                    it.getTypeVideo(secondary.typeId, secondary.page, false)
                }
            }

            else -> {
                (target as FragmentInsterestedBinding).refreshLayout.setNoMoreData(false)
                (secondary as InterestedFragment).viewModel.getSubscribeList()
            }
        }
    }

    override fun onCompletion() {
        // The render view and player passed at construction are handed over together, whatever
        // `mode` is.
        ALiYunRenderView.handleCompletion(target as ALiYunRenderView, secondary as AliPlayer)
    }

    // 各模式均不处理横幅点击
    override fun onPageClick(clickedView: View, position: Int) {
    }

}
