/*
 * Each test reaches its screen as the app does, either by tapping into it or by routing a path
 * through TheRouter. It then launches the started intent with launch, so the activity gets the
 * same extras. Lists are read as their visible texts in adapter order. Taps that open the player
 * are checked through the videoId extra. The web page is checked through the Robolectric WebView
 * shadow's last loaded URL and its back history.
 */
package com.lanneto.venus.browse

import com.scwang.smart.refresh.layout.constant.RefreshState
import com.lanneto.venus.R
import com.lanneto.venus.ui.juchang.TvHistoryListActivity
import com.lanneto.venus.ui.movie.MovieFragment
import com.lanneto.venus.ui.movie.custom.CustomFragmentV1
import com.lanneto.venus.ui.play.PlayActivityV3
import com.lanneto.venus.ui.recommend.RecommendListActivity
import com.lanneto.venus.ui.web.WebActivity
import com.lanneto.venus.utils.UserManager
import com.therouter.TheRouter
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.lanneto.venus.tap

/** The recommend list, the watch history and the web page. */
@RunWith(RobolectricTestRunner::class)
class ListsTest : BrowseTest() {
    @Test
    fun recommendListShowsTheRowAndEndsAtItsLastPage() {
        // CustomFragmentV1 is the home page inside the movie tab; tapping its first row opens the
        // recommend list.
        val home = startApp().fragment<MovieFragment>().child<CustomFragmentV1>()
        waitFor("rows") { home.binding.recyclerVideo.findViewHolderForAdapterPosition(0) != null }
        val list = launch(tapToStart(home.binding.recyclerVideo.findViewHolderForAdapterPosition(0)!!.itemView,
            RecommendListActivity::class.java)) as RecommendListActivity
        // The title "热门推荐" must come over from the row that was tapped.
        assertEquals("热门推荐", list.binding.llTitle.tvTitle.text.toString())
        waitForAnimated("grid") { texts(list.binding.rlMovie) == listOf("逆袭人生", "宫墙柳", "长安夜话", "迷雾之城") }

        // The four titles already end the list, so the layout does not start another load and
        // autoLoadMore returns false.
        assertFalse(list.binding.srlLayout.autoLoadMore())
        // Position 3 is "迷雾之城", which must start the player with videoId 6.
        tapToStart(list.binding.rlMovie.findViewHolderForAdapterPosition(3)!!.itemView, PlayActivityV3::class.java)
            .let { assertEquals(6, it.getIntExtra("videoId", 0)) }
    }

    @Test
    fun anEmptyRecommendListFinishesItsRefreshAndShowsTheEmptyView() {
        startApp()
        // Routing with type 999 asks for a list that comes back empty. The refresh must still
        // finish (state None), and the recycler must show the empty view, found through its
        // btnRefresh.
        TheRouter.build("/RECOMMEND_LIST").withString("name", "空").withInt("type", 999).navigation(RuntimeEnvironment.getApplication())
        val list = launch(started(RecommendListActivity::class.java)) as RecommendListActivity
        waitForAnimated("empty view") { list.binding.srlLayout.state == RefreshState.None && texts(list.binding.rlMovie).isNotEmpty() }
        assertTrue(list.binding.rlMovie.findViewById<android.view.View>(R.id.btnRefresh).isShown)
    }

    @Test
    fun watchHistoryShowsRecordsAndOpensOne() {
        val movie = startApp().fragment<MovieFragment>()
        val user = server.state.user(UserManager.userId, "")
        // Two play records on the server: video 2 at episode "202" and video 4 at episode "401".
        // The history lists the later one first, with three texts per record: title, watched-to
        // episode and episode count.
        server.state.play(user, 2, "202")
        server.state.play(user, 4, "401")
        tap(movie.binding.ivHistory)
        val history = launch(started(TvHistoryListActivity::class.java)) as TvHistoryListActivity
        waitFor("records") { texts(history.binding.rl).size == 6 }
        assertEquals(listOf("剑影江湖", "观看至第1集", "9集全", "总裁的秘密", "观看至第2集", "8集全"), texts(history.binding.rl))
        // Position 1 is the second record, "总裁的秘密", so the player must get videoId 2.
        val play = tapToStart(history.binding.rl.findViewHolderForAdapterPosition(1)!!.itemView, PlayActivityV3::class.java)
        assertEquals(2, play.getIntExtra("videoId", 0))
    }

    @Test
    fun watchHistoryEmptyAndErrorWithRetry() {
        val movie = startApp().fragment<MovieFragment>()
        // The server stops before the history opens, so its first load fails into the empty layout
        // with an error text.
        server.stop()
        tap(movie.binding.ivHistory)
        val history = launch(started(TvHistoryListActivity::class.java)) as TvHistoryListActivity
        waitFor("error view") { history.binding.emptyLayout.root.isShown }
        assertTrue(history.binding.emptyLayout.tvEmpty.text.isNotEmpty())

        // With a new server and the user registered again, the retry succeeds with no records. The
        // same empty layout then switches to the no-history text, and the list stays hidden.
        server = ApiServer().start(port)
        server.state.register("127.0.0.1")
        tap(history.binding.emptyLayout.btnRetry)
        waitFor("empty view") { history.binding.emptyLayout.tvEmpty.text == history.getString(R.string.str_no_historical_record) }
        assertFalse(history.binding.rl.isShown)
    }

    @Test
    fun webPageShowsTitleAndGoesBackThroughItsHistory() {
        val app = RuntimeEnvironment.getApplication()
        // The page loads the given url with a random query appended, so the check below looks only
        // at its prefix.
        TheRouter.build("/web").withString("title", "用户协议").withString("url", "https://agreements.example/p.html")
            .navigation(app)
        val web = launch(started(WebActivity::class.java)) as WebActivity
        assertEquals("用户协议", web.binding.llTitle.tvTitle.text.toString())
        val page = shadowOf(web.binding.web)
        assertTrue(page.lastLoadedUrl.startsWith("https://agreements.example/p.html?random="))
        // Two entries are pushed onto the shadow's history, so the first back tap calls goBack
        // instead of finishing.
        page.pushEntryToHistory(page.lastLoadedUrl)
        page.pushEntryToHistory("https://agreements.example/next.html")
        tap(web.binding.llTitle.ibBack)
        assertEquals(1, page.goBackInvocations)
        assertFalse(web.isFinishing)
        // After that goBack the page can no longer go back, so the second back tap finishes the
        // activity.
        tap(web.binding.llTitle.ibBack)
        assertTrue(web.isFinishing)
    }
}
