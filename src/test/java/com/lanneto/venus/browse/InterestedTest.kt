/*
 * Tests the interested grid on the second tab: subscriptions shown three per row, pull to refresh,
 * edit mode with select, select all and delete, the empty view's jump to the recommend page, and
 * the error view's retry. openInterested first lets the grid load while it is empty. It then
 * subscribes on the server and turns the vertical pager to page 0, so the grid loads again with
 * the new data. Items are reached through item, which waits until the recycler has bound a holder
 * at that position.
 */
package com.lanneto.venus.browse

import android.view.View
import apiserver.ApiServer
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import com.lanneto.venus.R
import com.lanneto.venus.ui.main.MainActivity
import com.lanneto.venus.ui.play.PlayActivityV3
import com.lanneto.venus.ui.vertical.VerticalFragment
import com.lanneto.venus.ui.vertical.interested.InterestedFragment
import com.lanneto.venus.utils.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.lanneto.venus.tap

@RunWith(RobolectricTestRunner::class)
class InterestedTest : BrowseTest() {
    private lateinit var main: MainActivity

    /**
     * Starts the app, opens the second tab (its interested page loads, empty, beside the recommend page), then the
     * user subscribes [subscribed] elsewhere and turns to the interested page, which loads again.
     */
    private fun openInterested(subscribed: String?): InterestedFragment {
        // Set before startApp so the second tab opens on its recommend page whatever an earlier
        // test left there; the grid beside it then makes its first load before the subscription
        // below.
        VerticalFragment.currentPage = 1 // a new process opens the second tab on its recommend page
        main = startApp()
        tap(main.binding.tabInterest)
        val vertical = main.fragment<VerticalFragment>()
        val grid = vertical.child<InterestedFragment>()
        // emptyLauout is the binding's empty view; the first load, with no subscriptions, must
        // show it.
        waitFor("first load") { grid.binding.emptyLauout.root.isShown }
        // null subscribes nothing; otherwise the ids are a comma-separated string such as "1,2,3",
        // added on the server in one call.
        subscribed?.let { server.state.subscribe(user(), it, "add") }
        vertical.binding.verticalViewPager.currentItem = 0
        return grid
    }

    private fun user() = server.state.user(UserManager.userId, "")

    /**
     * The recycler lays items out some time after its adapter is filled, so the holder is waited
     * for before use.
     */
    private fun InterestedFragment.item(position: Int): View {
        waitFor("item $position") { binding.recycler.findViewHolderForAdapterPosition(position) != null }
        return binding.recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads every item's checkbox in adapter order, for example [false, true, false] when only the
     * middle item is selected.
     */
    private fun InterestedFragment.checked() =
        (0 until binding.recycler.adapter!!.itemCount).map { item(it).findViewById<CheckBox>(R.id.cbSelect).isChecked }

    @Test
    fun gridOfSubscriptionsOpensADrama() {
        val grid = openInterested("1,2,3")
        // The grid lists the ids 3, 2, 1 as "宫墙柳", "总裁的秘密", "逆袭人生", with the highest id first.
        waitFor("grid") { texts(grid.binding.recycler) == listOf("宫墙柳", "总裁的秘密", "逆袭人生") }
        assertEquals(3, (grid.binding.recycler.layoutManager as GridLayoutManager).spanCount)
        server.state.subscribe(user(), "7", "add")
        // A subscription added only on the server changes nothing on screen. Only the pull to
        // refresh fetches it, and "第七封信" must then come first.
        grid.binding.refreshLayout.autoRefresh()
        waitForAnimated("pulled") { texts(grid.binding.recycler).firstOrNull() == "第七封信" }
        // After the pull the order is "第七封信", "宫墙柳", "总裁的秘密", "逆袭人生", so position 2 is "总裁的秘密",
        // videoId 2.
        tap(grid.item(2))
        assertEquals(2, started(PlayActivityV3::class.java).getIntExtra("videoId", 0))
    }

    @Test
    fun editModeSelectsSelectsAllAndDeletesTheSelectedInOneRequest() {
        val grid = openInterested("1,2,3")
        // Edit mode is entered only once all three items are shown and the main screen's loading
        // indicator is gone.
        waitFor("grid") { texts(grid.binding.recycler).size == 3 && !main.loadingShowing.get() }
        // A long click enters edit mode: the edit bar appears and the main navigation is hidden.
        grid.item(0).performLongClick()
        assertTrue(grid.binding.groupEdit.isShown)
        assertEquals(View.GONE, main.binding.navigationGroup.visibility)

        // In edit mode cbMask sits over an item's checkbox, and tapping it toggles that item
        // alone.
        tap(grid.item(1).findViewById<View>(R.id.cbMask))
        assertEquals(listOf(false, true, false), grid.checked())
        // Select all selects every item from a partial selection and clears them when all are
        // selected. So the two taps after [true, true, false] first select all and then clear all.
        tap(grid.binding.tvSelectAll)
        assertEquals(listOf(true, true, true), grid.checked())
        tap(grid.item(2).findViewById<View>(R.id.cbMask))
        assertEquals(listOf(true, true, false), grid.checked())
        tap(grid.binding.tvSelectAll)
        tap(grid.binding.tvSelectAll)
        assertEquals(listOf(false, false, false), grid.checked())

        // In edit mode a plain tap on an item toggles it as well, instead of opening the player.
        tap(grid.item(0))
        tap(grid.item(2).findViewById<View>(R.id.cbMask))
        assertEquals(listOf(true, false, true), grid.checked())
        // Deleting items 0 and 2 (ids 3 and 1) must leave only id 2 on the server and "总裁的秘密" in
        // the grid. Edit mode then ends and the navigation returns.
        tap(grid.binding.tvDel)
        waitFor("deleted") { user().subscribes.toList() == listOf(2) && texts(grid.binding.recycler) == listOf("总裁的秘密") }
        assertFalse(grid.binding.groupEdit.isShown)
        assertEquals(View.VISIBLE, main.binding.navigationGroup.visibility)
    }

    @Test
    fun deletingEverySubscriptionLeavesPullToRefreshWorking() {
        // Deleting every item brings back the empty view; a later subscription to 4 must still
        // arrive through pull to refresh.
        val grid = openInterested("1,2")
        waitFor("grid") { texts(grid.binding.recycler).size == 2 && !main.loadingShowing.get() }
        grid.item(0).performLongClick()
        tap(grid.binding.tvSelectAll)
        tap(grid.binding.tvDel)
        waitFor("emptied") { user().subscribes.toList().isEmpty() && grid.binding.emptyLauout.root.isShown }
        server.state.subscribe(user(), "4", "add")
        grid.binding.refreshLayout.autoRefresh()
        waitForAnimated("pulled") { texts(grid.binding.recycler) == listOf("剑影江湖") }
    }

    @Test
    fun emptyViewLeadsToTheRecommendPageAndAnErrorOffersRetry() {
        val grid = openInterested(null)
        // The empty view's button turns the vertical pager to page 1, the recommend page.
        tap(grid.binding.emptyLauout.btnGoMovie)
        waitFor("recommend page") { main.fragment<VerticalFragment>().binding.verticalViewPager.currentItem == 1 }

        // With the server stopped, turning back to page 0 reloads the grid, and the failure must
        // show errorLayout rather than the empty view.
        server.stop()
        main.fragment<VerticalFragment>().binding.verticalViewPager.currentItem = 0
        waitFor("error view") { grid.binding.errorLayout.root.isShown }
        assertTrue(grid.binding.errorLayout.tvError.text.isNotEmpty())

        // A new server with the user registered again and subscribed to 4 lets the retry load
        // "剑影江湖".
        server = ApiServer().start(port)
        server.state.register("127.0.0.1")
        server.state.subscribe(user(), "4", "add")
        tap(grid.binding.errorLayout.btnRetry)
        waitFor("grid") { texts(grid.binding.recycler) == listOf("剑影江湖") }
        assertFalse(grid.binding.errorLayout.root.isShown)
    }
}
