/*
 * Drives the second tab's vertical feed: recommend pages playing one after another, draw-ad pages
 * interleaved by a server setting, the error tip and its retry, and the like, collect and share
 * buttons of a page. openFeed starts the app and returns only once page 0 shows its first title.
 * The page helper reads view holders by adapter position and yields null for unbound pages or
 * pages of another kind. Server-side effects are checked through server.state and the user record
 * found by UserManager.userId. Local ones are checked through the Room like table and
 * RewardConfigHelper's task counts.
 */
package com.lanneto.venus.browse

import com.lanneto.venus.ui.fuli.FuLiFragment
import android.content.Intent
import apiserver.ApiServer
import com.tencent.mm.opensdk.constants.Build
import android.os.Bundle
import android.os.Looper
import com.lanneto.venus.R
import com.lanneto.venus.ui.fuli.RewardActivity
import com.lanneto.venus.utils.RewardConfigHelper
import com.lanneto.venus.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.lanneto.venus.db.AppDataBase
import com.lanneto.venus.ui.main.MainActivity
import com.lanneto.venus.ui.play.PlayActivityV3
import com.lanneto.venus.ui.vertical.VerticalFragment
import com.lanneto.venus.ui.vertical.interested.InterestedFragment
import com.lanneto.venus.ui.vertical.recommend.RecommendAdapter
import com.lanneto.venus.ui.vertical.recommend.RecommendFragmentV2
import com.lanneto.venus.utils.DrawAdsUtils
import com.lanneto.venus.utils.UserManager
import com.lanneto.venus.view.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.lanneto.venus.tap

@RunWith(RobolectricTestRunner::class)
class FeedTest : BrowseTest() {
    /**
     * Set by openFeed or by a test itself; later steps use it to reach VerticalFragment and the
     * string resources.
     */
    private lateinit var main: MainActivity

    /** Starts the app and opens the second tab's recommend page; [before] runs once the user is registered. */
    private fun openFeed(before: () -> Unit = {}): RecommendFragmentV2 {
        // before runs once startApp has returned, so the user is registered and UserManager.userId
        // is set. It runs before the feed tab is opened, so anything it sets up on the server is
        // already there at the feed's first load.
        main = startApp()
        before()
        tap(main.binding.tabInterest)
        val feed = main.fragment<VerticalFragment>().child<RecommendFragmentV2>()
        // Page 0 of the feed is "逆袭人生", which is videoId 1 as the last test's player extras show.
        waitFor("feed") { page(feed, 0)?.binding?.tvVideoName?.text == "逆袭人生" }
        return feed
    }

    /**
     * as? yields null both for positions not laid out right now and for holders of another type,
     * such as a draw-ad page.
     */
    private fun page(feed: RecommendFragmentV2, position: Int) =
        feed.binding.recycler.findViewHolderForAdapterPosition(position) as? RecommendAdapter.RecommendViewHolder

    /**
     * The server's record of the user the app registered, used to check subscriptions made through
     * the UI.
     */
    private fun user() = server.state.user(UserManager.userId, "")

    /** Lets the players' clock run (a video lasts 60 s) until page [position] plays. */
    private fun waitPlaying(feed: RecommendFragmentV2, position: Int, what: String) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); page(feed, position)?.renderView?.isPlaying() == true }

    @Test
    fun feedPlaysMarksCollectedAndGoesOnAtCompletion() {
        // Subscribing to video 2 before the feed loads is why the second page's collect icon
        // starts liked while the first page's does not.
        val feed = openFeed { server.state.subscribe(user(), "2", "add") }
        val first = page(feed, 0)!!
        assertFalse(first.binding.ivCollect.isLiked)
        // Once the first video plays, waitPlaying runs the looper clock a second per check. The
        // 60-second video then reaches its end and the feed moves on to page 1 by itself.
        waitForPlayer("first video plays") { first.renderView.isPlaying() }

        waitPlaying(feed, 1, "second page plays")
        assertEquals("总裁的秘密", page(feed, 1)!!.binding.tvVideoName.text)
        assertTrue(page(feed, 1)!!.binding.ivCollect.isLiked)
        // When the feed moves on, the first page's player must stop, so only one page plays at a
        // time.
        assertFalse(first.renderView.isPlaying())

        // pages handed out and back again: the pool holds eight players
        listOf(6, 0, 6, 0, 6, 0).forEach { position ->
            feed.binding.recycler.scrollToPosition(position)
            // A non-null holder means the page was bound again after each jump between positions 6
            // and 0.
            waitFor("page $position") { page(feed, position) != null }
        }
    }

    @Test
    fun drawAdPagesEveryNthVideoAndAFailedAdIsSkipped() {
        // Setting ad_draw to 3 in the registration answer makes the feed insert an ad page after
        // every three videos. The nine items hold view type 1 for videos and 2 for the ad pages,
        // at positions 3 and 7.
        server.state.catalogue.register.addProperty("ad_draw", 3)
        val feed = openFeed()
        val adapter = feed.binding.recycler.adapter as RecommendAdapter
        assertEquals(listOf(1, 1, 1, 2, 1, 1, 1, 2, 1), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })

        // a fresh process has no draw ad cached yet, so the first ad page fails
        DrawAdsUtils::class.java.getDeclaredField("drawAdCache").apply { isAccessible = true }.let { (it.get(DrawAdsUtils) as MutableList<*>).clear() }
        // drawAdCache has just been emptied through reflection, so the ad page at position 3 has
        // nothing to show. After videos 0 to 2 complete, the feed must skip it and play position
        // 4.
        waitForPlayer("video 0 plays") { page(feed, 0)?.renderView?.isPlaying() == true }
        (1..2).forEach { waitPlaying(feed, it, "video $it plays") }
        waitPlaying(feed, 4, "ad page skipped, fourth video plays")
        // Position 4 is "剑影江湖", so the skip landed on the next video and not on the ad page.
        assertEquals("剑影江湖", page(feed, 4)!!.binding.tvVideoName.text)
    }

    @Test
    fun feedErrorShowsTheTipAndRetryLoadsIt() {
        // The server stops before the second tab is first opened, so the feed's very first request
        // fails.
        main = startApp()
        server.stop()
        tap(main.binding.tabInterest)
        val vertical = main.fragment<VerticalFragment>()
        val feed = vertical.child<RecommendFragmentV2>()
        waitFor("error view") { feed.binding.emptyLayout.root.isShown }
        assertTrue(feed.binding.emptyLayout.tvEmpty.text.isNotEmpty())

        // The user is registered again on the new server before the retry, so the app's requests
        // get answers.
        server = ApiServer().start(port)
        server.state.register("127.0.0.1")
        // The retry must load the feed into the same fragment and hide the error layout.
        tap(feed.binding.emptyLayout.btnRetry)
        waitFor("feed") { page(feed, 0)?.binding?.tvVideoName?.text == "逆袭人生" }
        assertFalse(feed.binding.emptyLayout.root.isShown)
    }

    @Test
    fun likeStoresTheEpisodeInRoomAndUnlikeRemovesIt() {
        // the database outlives a test in this JVM: the episode starts unliked
        val likes = AppDataBase.instance.likeDao()
        // Episode "101" of video 1 is page 0's episode. One tap must store a row named "逆袭人生" and
        // a second tap must delete it; the DAO is read right after each tap.
        val feed = openFeed { likes.deleteByUserEpisode(1, "101") }
        tap(page(feed, 0)!!.binding.btLike)
        assertEquals(listOf("逆袭人生"), likes.getAllEpisodes().filter { it.videoId == 1 && it.episode_id == "101" }.map { it.videoName })
        tap(page(feed, 0)!!.binding.btLike)
        assertTrue(likes.getAllEpisodes().none { it.videoId == 1 && it.episode_id == "101" })
    }

    @Test
    fun collectSubscribesAndTheInterestedGridShowsIt() {
        val feed = openFeed()
        // Collecting goes to the server, so the test waits on the user's subscribes rather than on
        // the icon.
        tap(page(feed, 0)!!.binding.ivCollect)
        waitFor("subscribed") { user().subscribes.contains(1) }
        val vertical = main.fragment<VerticalFragment>()
        // Page 0 of the vertical pager is the interested grid. Turning to it loads the
        // subscriptions, which must list only video 1.
        vertical.binding.verticalViewPager.currentItem = 0
        val interested = vertical.child<InterestedFragment>()
        waitFor("grid shows it") { texts(interested.binding.recycler) == listOf("逆袭人生") }

        // Back on the recommend page, the same collect button unsubscribes and leaves the server's
        // set empty.
        vertical.binding.verticalViewPager.currentItem = 1
        tap(page(feed, 0)!!.binding.ivCollect)
        waitFor("unsubscribed") { user().subscribes.isEmpty() }
    }

    @Test
    fun shareOpensTheSheetAndWeChatsAnswerCountsTheShareTaskAndWatchAllOpensTheDrama() {
        val feed = openFeed()
        // viewWxShare opens a BottomSheetDialog. Its viewWx button must answer with the
        // please-install-WeChat toast, and tapUntil repeats the tap past the app's
        // one-tap-per-800-ms limit.
        tap(page(feed, 0)!!.binding.viewWxShare)
        waitFor("share sheet") { ShadowDialog.getLatestDialog() is BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing }
        tapUntil(ShadowDialog.getLatestDialog().findViewById(R.id.viewWx), "no WeChat") {
            toast() == main.getString(R.string.str_please_install_wechat_first)
        }

        // WeChat answers a share by opening WXEntryActivity; the welfare page has loaded the tasks before
        val welfare = launch(Intent(main, RewardActivity::class.java)) as RewardActivity
        waitFor("tasks") { welfare.fragment<FuLiFragment>().viewModel.normalTasksLoaded.value == true }
        // Reads the executed count of task 10005 afresh on each call, so the values before and
        // after the answer can be compared.
        val shared = { RewardConfigHelper.normalRewardTask.tasks.first { it.id == 10005 }.executedCount }
        val before = shared()
        val content = "weixin://sendresp"
        // Builds the reply intent: a SendMessageToWX response with errCode 0 packed into the
        // extras. It adds the message content, SDK version and sender package, a checksum computed
        // from those three, and the send-message command type.
        val answer = Intent(main, WXEntryActivity::class.java).putExtras(Bundle().also { SendMessageToWX.Resp().apply { errCode = 0 }.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", Build.SDK_INT).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX)
        // Launching WXEntryActivity with that reply must raise the share task's executed count by
        // exactly one.
        launch(answer)
        assertEquals(before + 1, shared())

        // tvCurrentJi opens the whole drama in the player, carrying page 0's videoId 1 and its
        // name.
        tap(page(feed, 0)!!.binding.tvCurrentJi)
        val play = started(PlayActivityV3::class.java)
        assertEquals(1, play.getIntExtra("videoId", 0))
        assertEquals("逆袭人生", play.getStringExtra("videoName"))
    }
}
