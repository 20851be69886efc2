package com.lanneto.venus.view.ali_player

import android.content.Context
import com.lanneto.venus.view.aliyun.ALiYunRenderView

/**
 * The players of one screen, one per key (a page of its list), all released with the screen.
 * Unlike the shared view/aliyun pools, no other screen holds them.
 */
class AliPlayerPool {
    private lateinit var context: Context
    private val players = HashMap<String, ALiYunRenderView>()

    fun init(context: Context) {
        this.context = context
    }

    fun getPlayer(key: String): ALiYunRenderView = players.getOrPut(key) { ALiYunRenderView(context) }

    fun release() {
        players.values.forEach { it.release() }
        players.clear()
    }
}
