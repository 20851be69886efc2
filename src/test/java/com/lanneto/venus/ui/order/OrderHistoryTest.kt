/*
 * Checks the order-history screen's three states in turn. First comes an error view while the API
 * server is down, then the empty view once a pull reaches a running server with no orders, and
 * then a one-row list after an order is paid on the server. A fresh ApiServer is started on the
 * port the app already uses, and registering the device there gives the test a user whose orders
 * it can read.
 */
package com.lanneto.venus.ui.order

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.lanneto.venus.AppTest
import com.lanneto.venus.R
import com.lanneto.venus.ui.mine.root
import com.lanneto.venus.ui.mine.row
import com.lanneto.venus.ui.mine.startMineTab
import com.lanneto.venus.ui.mine.text
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest : AppTest() {
    @Test
    fun errorViewThenEmptyViewThenOrdersOnPull() {
        startMineTab()
        // Stopping the server before the screen is built makes its first load fail, which the
        // error text and the refresh button then show.
        server.stop()
        // the records screen as the pay screen's link opens it (/PAYORDERS)
        val screen = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()
        val empty = screen.root.findViewById<View>(R.id.layoutEmpty)
        waitFor("error view") { empty.visibility == View.VISIBLE && screen.root.text(R.id.tvEmpty).startsWith("发生错误:") }
        assertEquals(View.VISIBLE, screen.root.findViewById<View>(R.id.btnRefresh).visibility)
        // the server back (this device registered there): a pull shows the empty view, then the order
        server = ApiServer().start(port)
        // Registers this device's address and reads back the server-side user, whose single order
        // the row is compared with.
        val user = server.state.user(server.state.register("127.0.0.1")["user_id"] as String, "")
        // A pull triggers the layout's auto refresh, then moves the main looper's clock 2 s so the
        // work it posted runs.
        fun pull() {
            screen.root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        pull()
        waitFor("empty view") { screen.root.text(R.id.tvEmpty) == "暂无充值记录" }
        // The refresh button only belongs to the error state, so it hides once a load succeeds
        // even with no data.
        assertEquals(View.GONE, screen.root.findViewById<View>(R.id.btnRefresh).visibility)
        server.state.pay(user, 2, "127.0.0.1")
        pull()
        val list = screen.root.findViewById<RecyclerView>(R.id.recycler)
        waitFor("order") { list.visibility == View.VISIBLE && list.adapter!!.itemCount == 1 }
        val row = row(list, 0)
        val order = user.orders.single()
        assertEquals("订单号：${order["out_trade_no"]}", row.text(R.id.tv_out_trade_noo))
        assertEquals("VIP会员", row.text(R.id.tv_descc))
        assertEquals("金额: 39.90 元", row.text(R.id.tv_total_fei))
        assertEquals("充值时间：${order["created_at"]}", row.text(R.id.tv_create_times))
        assertEquals(View.GONE, empty.visibility)
    }
}
