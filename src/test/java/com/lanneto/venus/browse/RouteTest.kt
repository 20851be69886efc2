/*
 * Checks the router table: each path the app builds, routed with a name extra, must start the
 * activity mapped to it and carry the extra unchanged. The started intent must also resolve
 * through the package manager, which it does only for an activity declared in the manifest. Paths
 * are tried one after another in the map's order, and started consumes each started intent before
 * the next path is routed.
 */
package com.lanneto.venus.browse

import com.lanneto.venus.ui.ads.AdsRewardActivity
import com.lanneto.venus.ui.ads.AdsRewardFuLiActivity
import com.lanneto.venus.ui.buy.pay.PayActivity
import com.lanneto.venus.ui.fuli.RewardActivity
import com.lanneto.venus.ui.juchang.TvHistoryListActivity
import com.lanneto.venus.ui.mine.MineCommonActivity
import com.lanneto.venus.ui.order.OrderHistoryActivity
import com.lanneto.venus.ui.play.PlayActivityV3
import com.lanneto.venus.ui.recommend.RecommendListActivity
import com.lanneto.venus.ui.search.SearchListActivity
import com.lanneto.venus.ui.setting.SystemActivity
import com.lanneto.venus.ui.web.WebActivity
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RouteTest : BrowseTest() {
    /** Every path the app builds opens the activity that reads its extras, with the extras on the intent. */
    @Test
    fun everyBuiltPathOpensItsActivity() {
        val app = RuntimeEnvironment.getApplication()
        // Pairs each path with the activity it must open. A wrong pairing makes started time out,
        // because it waits for that exact class.
        mapOf(
            "/RECOMMEND_LIST" to RecommendListActivity::class.java, "/PLAY/SEARCH" to SearchListActivity::class.java,
            "/juchang/tvHistory" to TvHistoryListActivity::class.java, "/web" to WebActivity::class.java,
            "/PLAY/MOVIE" to PlayActivityV3::class.java, "/BUY_LIST_NEW" to PayActivity::class.java,
            "/PAYORDERS" to OrderHistoryActivity::class.java, "/MINE/COMMON" to MineCommonActivity::class.java,
            "/MINE/SYSTEM" to SystemActivity::class.java, "/fuli/REWARD" to RewardActivity::class.java,
            "/ADS_REWARD" to AdsRewardActivity::class.java, "/ADS_REWARD_FU_LI" to AdsRewardFuLiActivity::class.java,
        ).forEach { (path, type) ->
            TheRouter.build(path).withString("name", path).navigation(app)
            // started drains the started intents until one names the expected class, so intents
            // left over from an earlier path cannot match this one.
            val intent = started(type)
            assertEquals(path, intent.getStringExtra("name"))
            // resolveActivity returns null for an activity the manifest does not declare; the path
            // serves as the failure message.
            assertNotNull(path, app.packageManager.resolveActivity(intent, 0))
        }
    }
}
