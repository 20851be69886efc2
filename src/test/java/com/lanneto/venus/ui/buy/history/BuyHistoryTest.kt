/*
 * Checks the unlock records screen against the test server. With no records it shows its title and
 * the empty layout. After the server records an episode unlocked with gold, it lists that record
 * with its name, time and cost.
 */
package com.lanneto.venus.ui.buy.history

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanneto.venus.AppTest
import com.lanneto.venus.R
import com.lanneto.venus.ui.mine.root
import com.lanneto.venus.ui.mine.row
import com.lanneto.venus.ui.mine.startMineTab
import com.lanneto.venus.ui.mine.text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuyHistoryTest : AppTest() {
    /** The unlock records screen as its host reaches it (by the manifest). */
    private fun open() = Robolectric.buildActivity(BuyHistoryActivity::class.java).setup().get()

    @Test
    fun unlockRecordsAndTheEmptyView() {
        startMineTab()
        val none = open()
        assertEquals("消费记录", none.root.text(R.id.tv_title))
        // The empty layout may not be found at first, so the lookup uses a safe call and compares
        // with true.
        waitFor("empty view") { none.root.findViewById<View>(R.id.layoutEmpty)?.isShown == true }
        // an episode unlocked with gold on the play screen
        val user = server.state.user("10001", "")
        // The server records an unlock for user 10001. A new screen is opened because the first
        // one already loaded the empty list.
        server.state.play(user, 1, "104")
        val screen = open()
        val list = screen.root.findViewById<RecyclerView>(R.id.rl_buy)
        // Both must hold: one item in the adapter and no empty layout left inside the list.
        waitFor("record") { list.adapter!!.itemCount == 1 && list.findViewById<View>(R.id.layoutEmpty) == null }
        val row = row(list, 0)
        val record = user.unlockRecords.single()
        assertEquals("逆袭人生 第4集", row.text(R.id.tv_name))
        // The time column must show created_at exactly as the server stored it.
        assertEquals(record["created_at"], row.text(R.id.tv_time))
        assertEquals("30", row.text(R.id.tv_money))
    }
}
