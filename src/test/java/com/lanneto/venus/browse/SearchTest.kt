/*
 * Drives the search screen, which is reached from the theatre tab, under Robolectric. openSearch
 * taps the search entry on MovieFragment, launches the SearchListActivity that the tap started and
 * waits for its hot list. The search extension fills the header field, taps the search icon and
 * waits until the expected result view shows with the keyword at the front of the history chips.
 * The first test walks through found results, an empty result, a chip search, cancel and a stopped
 * server; the second checks how many history keywords are kept and in what order.
 */
package com.lanneto.venus.browse

import android.view.View
import com.lanneto.venus.ui.movie.MovieFragment
import com.lanneto.venus.ui.search.SearchListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.lanneto.venus.tap

@RunWith(RobolectricTestRunner::class)
class SearchTest : BrowseTest() {
    private fun openSearch(): SearchListActivity {
        val movie = startApp().fragment<MovieFragment>()
        tap(movie.binding.search)
        val search = launch(started(SearchListActivity::class.java)) as SearchListActivity
        waitFor("hot lists") { texts(search.binding.layoutSearchHot.rvSearchHotList).contains("迷雾之城") }
        return search
    }

    /**
     * shown is a lambda, so the view is looked up on every check. A search counts as done only
     * when that view shows and the first chip equals keyword, which also proves the history was
     * updated.
     */
    private fun SearchListActivity.search(keyword: String, shown: () -> View) {
        binding.layoutHeader.etSearchOne.setText(keyword)
        tap(binding.layoutHeader.ivSearch)
        waitFor("search $keyword") { shown().isShown && chips().firstOrNull() == keyword }
    }

    /**
     * Reads the visible texts of the history flexBox in display order, so index 0 is the most
     * recent keyword.
     */
    private fun SearchListActivity.chips() = texts(binding.layoutSearchTips.flexBox)

    @Test
    fun hotListKeywordSearchEmptyErrorHistoryChipAndCancel() {
        val search = openSearch()
        val hot = search.binding.layoutSearchHot
        assertEquals(listOf("逆袭人生", "宫墙柳", "长安夜话"), texts(hot.rvSearchHotThree))

        search.search("剑") { search.binding.searchRv }
        assertEquals("剑影江湖", texts(search.binding.searchRv).first())
        assertFalse(hot.root.isShown)

        search.search("没有这部剧") { search.binding.layoutEmpty.root }
        assertEquals("搜索结果为空", search.binding.layoutEmpty.tvEmpty.text.toString())
        assertFalse(search.binding.layoutEmpty.btnRefresh.isShown)

        // Chip 1 is "剑": after searching "剑" and then "没有这部剧", the newer keyword sits at index 0.
        tap(search.binding.layoutSearchTips.flexBox.getChildAt(1))
        waitFor("chip searches again") { search.binding.searchRv.isShown && search.chips().first() == "剑" }
        assertEquals("剑", search.binding.layoutHeader.etSearchOne.text.toString())

        // The assertions right after the cancel tap run without waiting, so the switch back to the
        // hot list is expected to be immediate.
        tap(search.binding.layoutHeader.tvCancel)
        assertTrue(hot.root.isShown)
        assertFalse(search.binding.searchRv.isShown)

        // With the server stopped, the same search fails. The error view differs from the empty
        // result above by showing btnRefresh.
        server.stop()
        search.binding.layoutHeader.etSearchOne.setText("剑")
        tap(search.binding.layoutHeader.ivSearch)
        waitFor("error view") { search.binding.layoutEmpty.root.isShown && search.binding.layoutEmpty.btnRefresh.isShown }
        assertTrue(search.binding.layoutEmpty.tvEmpty.text.isNotEmpty())
    }

    @Test
    fun historyKeepsTheTenNewestFirstAndClears() {
        val search = openSearch()
        // Clearing first makes the chip list start empty, so the counts below depend only on this
        // test's searches.
        tap(search.binding.layoutSearchTips.ivDelete)
        waitFor("history cleared") { !search.binding.layoutSearchTips.root.isShown }
        (1..11).forEach { search.search("k$it") { search.binding.layoutEmpty.root } }
        // Eleven searches, k1 to k11, leave ten chips, newest first: k11 down to k2, with k1
        // dropped.
        assertEquals((11 downTo 2).map { "k$it" }, search.chips())

        // Searching a stored keyword again moves it to the front instead of adding a duplicate: k5
        // leads, then k11 and k10, and the total stays 10.
        search.search("k5") { search.binding.layoutEmpty.root }
        assertEquals(listOf("k5", "k11", "k10"), search.chips().take(3))
        assertEquals(10, search.chips().size)

        tap(search.binding.layoutSearchTips.ivDelete)
        waitFor("history cleared") { !search.binding.layoutSearchTips.root.isShown }
    }
}
