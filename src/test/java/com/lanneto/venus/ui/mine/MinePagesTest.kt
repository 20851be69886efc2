/*
 * Robolectric tests of the mine tab's secondary pages, all hosted by MineCommonActivity. open
 * clicks an entry on the mine tab and builds the activity from the intent it started. The
 * liked-dramas page is checked empty and then filled from the app's Room database, where episodes
 * are grouped into one grid cell per drama. The about page is checked for its version and its
 * agreement links. The speed page is checked for writing UserManager.scale and for the mine tab
 * and a reopened page following the new value.
 */
package com.lanneto.venus.ui.mine

import com.lanneto.venus.ui.mine.common.LikeFragment
import android.app.Activity
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.lanneto.venus.AppTest
import com.lanneto.venus.R
import com.lanneto.venus.bean.LikeEpisode
import com.lanneto.venus.db.AppDataBase
import com.lanneto.venus.ui.play.PlayActivityV3
import com.lanneto.venus.ui.web.WebActivity
import com.lanneto.venus.utils.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.lanneto.venus.tap

@RunWith(RobolectricTestRunner::class)
class MinePagesTest : AppTest() {
    /**
     * The entry's intent is taken from the mine tab's activity, so it must be clicked on a tab
     * from startMineTab.
     */
    private fun open(mine: View, entry: Int): MineCommonActivity {
        mine.click(entry)
        return launchStarted(mine.context as Activity, MineCommonActivity::class.java)
    }

    @Test
    fun likedDramasOnePerDrama() {
        val likes = AppDataBase.instance.likeDao()
        // Deletes every liked episode one by one, so the page starts empty whatever earlier tests
        // left in the database.
        likes.getAllEpisodes().forEach { likes.deleteByUserEpisode(it.videoId, it.episode_id) }
        val mine = startMineTab()
        val empty = open(mine, R.id.tvLike)
        // the empty view shows from the start: wait for the likes' answer
        waitFor("likes") { empty.supportFragmentManager.fragments.filterIsInstance<LikeFragment>().single().viewModel.likedEpisodes.value != null }
        assertEquals(View.VISIBLE, empty.root.findViewById<View>(R.id.layoutEmpty).visibility)
        assertEquals("暂无点赞记录", empty.root.text(R.id.tvEmpty))
        // On the empty likes page, the retry button closes the page.
        empty.root.click(R.id.btnRetry)
        assertTrue(empty.isFinishing)
        // liked on the play screen: two episodes of one drama, one of another
        likes.insert(LikeEpisode(user_id = "10001", episode_id = "101", videoId = 1, videoName = "逆袭人生"))
        likes.insert(LikeEpisode(user_id = "10001", episode_id = "102", videoId = 1, videoName = "逆袭人生"))
        likes.insert(LikeEpisode(user_id = "10001", episode_id = "201", videoId = 2, videoName = "总裁的秘密"))
        val page = open(mine, R.id.tvLike)
        val grid = page.root.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("grid") { grid.adapter!!.itemCount == 2 }
        assertEquals("总裁的秘密", row(grid, 1).text(R.id.tvName))
        // Tapping the cell starts the play screen for that drama's videoId.
        tap(row(grid, 1))
        val play = shadowOf(page).nextStartedActivity
        assertEquals(PlayActivityV3::class.java.name, play.component!!.className)
        assertEquals(2, play.getIntExtra("videoId", 0))
    }

    @Test
    fun aboutUsVersionAndAgreements() {
        val page = open(startMineTab(), R.id.viewAboutUs)
        assertEquals("1.0.27", page.root.text(R.id.tvVersion))
        // The three entries are clicked in order, and each must start WebActivity with an https
        // URL. Their titles are collected in click order.
        val titles = listOf(R.id.tvUserProtocol, R.id.tvPrivacy, R.id.tvCollectPersonalInfo).map {
            page.root.click(it)
            val web = shadowOf(page).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertTrue(web.getStringExtra("url")!!.startsWith("https://"))
            web.getStringExtra("title")
        }
        assertEquals(listOf("用户协议", "隐私政策", "收集个人信息明示清单"), titles)
    }

    @Test
    fun speedSettingFollowsAndSetsTheScale() {
        val mine = startMineTab()
        val page = open(mine, R.id.viewSetSpeed)
        assertTrue(page.root.findViewById<RadioButton>(R.id.rb1_0).isChecked)
        page.root.click(R.id.rb2_0)
        // The choice is saved at once, before the page is closed.
        assertEquals(2.0f, UserManager.scale)
        page.root.click(R.id.ib_back)
        assertTrue(page.isFinishing)
        // Pausing and resuming the main screen makes the mine tab read the speed again, so its
        // label shows 2.0.
        mainScreen.pause().resume()
        assertEquals("2.0", mine.text(R.id.tvSpeedNum))
        val again = open(mine, R.id.viewSetSpeed)
        // The reopened page checks the button that matches the saved scale.
        assertTrue(again.root.findViewById<RadioButton>(R.id.rb2_0).isChecked)
    }
}
