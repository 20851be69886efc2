/*
 * Exercises the theatre tab and its home child CustomFragmentV1 against the test ApiServer. It
 * covers the category tabs and banner text, the history and search entries, and the empty view
 * with its retry after the server is stopped and restarted. It also covers the home rows and
 * banner with the screens their items open, pull-to-refresh, and a banner page for an offline
 * drama. Each test starts from startApp and reads views through their bindings. tapToStart yields
 * the started intent, whose extras are then checked.
 */
package com.lanneto.venus.browse

import android.content.Intent
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.lanneto.venus.ui.main.MainActivity
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.lanneto.venus.R
import com.lanneto.venus.ui.juchang.TvHistoryListActivity
import com.lanneto.venus.ui.movie.MovieFragment
import com.lanneto.venus.ui.movie.custom.CustomFragmentV1
import com.lanneto.venus.ui.play.PlayActivityV3
import com.lanneto.venus.ui.recommend.RecommendListActivity
import com.lanneto.venus.ui.search.SearchListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.BannerViewPager
import com.lanneto.venus.tap

@RunWith(RobolectricTestRunner::class)
class TheatreTest : BrowseTest() {
    @Test
    fun theatreShowsCategoryTabsAndOpensHistoryAndSearch() {
        val movie = startApp().fragment<MovieFragment>()
        // Five tabs are expected, and their titles are compared in order.
        waitFor("tabs") { movie.binding.tabMovieMenu.tabCount == 5 }
        assertEquals(listOf("首页", "会员", "都市", "古装", "悬疑"),
            (0 until 5).map { movie.binding.tabMovieMenu.getTabAt(it)!!.text.toString() })
        // The check uses any rather than an exact list: at least one shown banner text must be
        // among the fragment's bannerTitles.
        assertTrue(texts(movie.binding.textBanner).any { it in movie.bannerTitles })
        tap(movie.binding.ivHistory)
        started(TvHistoryListActivity::class.java)
        tap(movie.binding.search)
        started(SearchListActivity::class.java)
    }

    @Test
    fun theatreFailureShowsTipAndRetryLoadsTabs() {
        val app = startApp()
        // Stopping the server after startApp lets the app start, while the theatre tab's own load
        // fails.
        server.stop()
        val main = launch(Intent(app, MainActivity::class.java)) as MainActivity
        tap(main.binding.tabMovie)
        val movie = main.fragment<MovieFragment>()
        waitFor("empty view") { movie.binding.layoutEmptyView.root.isShown }
        assertTrue(movie.binding.layoutEmptyView.tvEmpty.text.isNotEmpty())
        // A new ApiServer on the same port lets the retry succeed. Reassigning server makes later
        // uses reach the running instance.
        server = ApiServer().start(port)
        tap(movie.binding.layoutEmptyView.btnRetry)
        waitFor("tabs") { movie.binding.tabMovieMenu.tabCount == 5 && !movie.binding.layoutEmptyView.root.isShown }
    }

    @Test
    fun homePageShowsBannerAndRowsAndOpensThem() {
        val home = startApp().fragment<MovieFragment>().child<CustomFragmentV1>()
        val rows = home.binding.recyclerVideo
        waitFor("rows") { texts(rows).contains("长安夜话") }
        // Row 0, titled "热门推荐", comes before the dramas in order; take(4) ignores any rows after
        // these.
        assertEquals(listOf("热门推荐", "逆袭人生", "宫墙柳", "长安夜话"), texts(rows).take(4))
        waitFor("banner") { texts(home.binding.bnSwiper).contains("逆袭人生") }

        // Position 0 opens RecommendListActivity with its name and type 101. Position 2, "宫墙柳",
        // opens the player with videoId 3.
        val list = tapToStart(rows.findViewHolderForAdapterPosition(0)!!.itemView, RecommendListActivity::class.java)
        assertEquals("热门推荐", list.getStringExtra("name"))
        assertEquals(101, list.getIntExtra("type", 0))

        val play = tapToStart(rows.findViewHolderForAdapterPosition(2)!!.itemView, PlayActivityV3::class.java)
        assertEquals(3, play.getIntExtra("videoId", 0))
        assertEquals("宫墙柳", play.getStringExtra("videoName"))

        // autoRefresh must report that a refresh started. The test then waits until the state is
        // back to RefreshState.None and checks that the rows still hold the drama.
        assertTrue(home.binding.refreshLayout.autoRefresh())
        waitForAnimated("refreshed") { home.binding.refreshLayout.state == RefreshState.None }
        assertTrue(texts(rows).contains("长安夜话"))
    }

    @Test
    fun takenDownDramaShowsToastInsteadOfPlaying() {
        val home = startApp().fragment<MovieFragment>().child<CustomFragmentV1>()
        // The banner must hold four items; page index 3 is the one tapped below.
        val banner = home.binding.bnSwiper as BannerViewPager<*>
        waitFor("banner") { banner.data.size == 4 }
        // The BannerViewPager's first child is its ViewPager2, and that pager's first child is the
        // RecyclerView whose holders are the pages.
        val pager = banner.getChildAt(0) as ViewPager2
        // a second load of the banner's data may set its page back: turn to the fourth until it shows
        waitFor("taken-down page") {
            if (pager.currentItem != 3) pager.setCurrentItem(3, false)
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(3) != null
        }
        tap((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(3)!!.itemView)
        // The test passes only if the offline string's toast appears and no recorded start is for
        // PlayActivityV3. The sequence drains every recorded intent, so none is missed.
        waitFor("toast") { toast() == home.getString(R.string.str_the_drama_is_offline) }
        assertTrue(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .none { it.component?.className == PlayActivityV3::class.java.name })
    }
}
