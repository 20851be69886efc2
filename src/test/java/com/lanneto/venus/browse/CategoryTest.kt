/*
 * Drives the movie tab's category pages and the VIP list through the running app against the test
 * server. The tests check what the grids show, which drama a tap opens, how paging ends, and that
 * an unreachable server brings up the error tip. Most tests begin with startApp from BrowseTest
 * and reach their page through the waiting fragment and child lookups. The recreation test builds
 * its own MainActivity controller instead, so it can recreate the activity and then walk every
 * fragment manager for the restored pages.
 */
package com.lanneto.venus.browse

import android.os.Looper
import com.lanneto.venus.R
import com.lanneto.venus.ui.movie.MovieFragment
import com.lanneto.venus.ui.movie.list.MovieListFragment
import com.lanneto.venus.ui.movie.vip.VipMovieListFragment
import com.lanneto.venus.ui.play.PlayActivityV3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.lanneto.venus.tap
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanneto.venus.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class CategoryTest : BrowseTest() {
    /**
     * Opens the movie tab, waits until all five category tabs exist, selects the fifth and returns
     * its list page, the one whose typeId is "3". The tabs and their child pages are not there yet
     * when startApp returns, so reading them without these waits would fail.
     */
    private fun categoryPage(): MovieListFragment {
        val movie = startApp().fragment<MovieFragment>()
        waitFor("tabs") { movie.binding.tabMovieMenu.tabCount == 5 }
        movie.binding.tabMovieMenu.getTabAt(4)!!.select()
        waitFor("悬疑 page") { movie.childFragmentManager.fragments.any { it is MovieListFragment && it.typeId == "3" } }
        return movie.childFragmentManager.fragments.filterIsInstance<MovieListFragment>().first { it.typeId == "3" }
    }

    @Test
    fun categoryPageShowsItsDramasAndOpensOne() {
        val page = categoryPage()
        // The page must list these three titles and must not list "逆袭人生". This shows the grid
        // holds only this page's category rather than the whole catalogue.
        waitFor("grid") { texts(page.binding.recycler).containsAll(listOf("迷雾之城", "第七封信", "消失的证人")) }
        assertEquals(false, texts(page.binding.recycler).contains("逆袭人生"))
        // Position 1 is the second card of the grid; with the server's data it is videoId 7, which
        // the play screen receives as an intent extra.
        val play = tapToStart(page.binding.recycler.findViewHolderForAdapterPosition(1)!!.itemView, PlayActivityV3::class.java)
        assertEquals(7, play.getIntExtra("videoId", 0))
    }

    @Test
    fun categoryPagingEndsAndAnErrorShowsTheTip() {
        val page = categoryPage()
        waitFor("grid") { texts(page.binding.recycler).contains("迷雾之城") }
        // the first refresh may still be closing: load more once the layout takes it
        waitForAnimated("no more data") { page.binding.refreshLayout.autoLoadMore(); toast() == page.getString(R.string.str_no_more_data) }
        // Reaching the end of the data must not drop what is already shown: the first page's
        // titles stay after the no-more-data toast.
        assertTrue(texts(page.binding.recycler).contains("迷雾之城"))
        // Runs a second of looper time so the load-more footer settles before the refresh below
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // With the server stopped the refresh request fails. The grid must then give way to the
        // empty layout carrying a non-empty message.
        server.stop()
        page.binding.refreshLayout.autoRefresh()
        waitForAnimated("error view") { page.binding.emptyLayout.layoutEmpty.isShown }
        assertTrue(page.binding.emptyLayout.tvEmpty.text.isNotEmpty())
        assertTrue(!page.binding.recycler.isShown)
    }

    @Test
    fun vipListShowsFirstLargeAndTwoInTheCentre() {
        // The VIP list puts its first drama in the large top slot and the next two in the centre
        // block's left and right slots, as the three title checks read.
        val main = startApp()
        tap(main.binding.tabVip)
        val vip = main.fragment<VipMovieListFragment>()
        waitFor("vip list") { vip.binding.layoutTop.tvVideoName.text == "宫墙柳" }
        assertEquals("长安夜话", vip.binding.layoutCenter.tvLeftVideoName.text)
        assertEquals("迷雾之城", vip.binding.layoutCenter.tvRightVideoName.text)
        assertTrue(vip.binding.tvTitle.isShown)

        // the first refresh may still be closing: load more once the layout takes it
        waitForAnimated("no more data") { vip.binding.refreshLayout.autoLoadMore(); toast() == vip.getString(R.string.str_no_more_data) }
        // After paging ends, the large top item must still be shown.
        assertTrue(vip.binding.layoutTop.root.isShown)

        // viewRight is the centre block's right slot, showing "迷雾之城"; tapping it must start the
        // player with videoId 6.
        tap(vip.binding.layoutCenter.viewRight)
        assertEquals(6, started(PlayActivityV3::class.java).getIntExtra("videoId", 0))
    }

    @Test
    fun listPagesKeepTheirCategoryWhenTheScreenIsRecreated() {
        // The activity launched by startApp cannot be recreated, so a second MainActivity is built
        // through a controller, which can.
        val app = startApp()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        // Visiting the movie tab and then the VIP tab makes both create their list pages before
        // the recreation, so there are pages for the framework to restore.
        tap(controller.get().binding.tabMovie)
        val movie = controller.get().fragment<MovieFragment>()
        waitFor("tabs") { movie.binding.tabMovieMenu.tabCount == 5 }
        tap(controller.get().binding.tabVip)
        controller.get().fragment<VipMovieListFragment>()
        // as after a configuration change or a restore of the process: the framework makes the pages anew
        controller.recreate()
        // Walks the fragment tree depth-first, each fragment followed by all of its children. This
        // way the list pages nested in MovieFragment's child manager are found too.
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val pages = all(controller.get().supportFragmentManager)
        val categories = pages.filterIsInstance<MovieListFragment>().map { it.typeId }
        // The collected categories are printed on failure. An empty list also fails, so the check
        // cannot pass when no category page was restored.
        assertTrue(categories.toString(), categories.isNotEmpty() && categories.all { it in setOf("1", "2", "3") })
        // Every restored VIP page must keep typeId "137". Mapping to a set folds duplicates, so
        // any number of pages that all carry that id pass.
        assertEquals(setOf("137"), pages.filterIsInstance<VipMovieListFragment>().map { it.typeId }.toSet())
    }
}
