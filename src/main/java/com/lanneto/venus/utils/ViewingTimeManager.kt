/*
 * Tracks today's watch time in milliseconds, hot-video watch time and hot-video ids, and persists
 * them with two received flags in MMKV. loadState restores them at launch and calls
 * resetDailyState when the saved date string differs from today. RewardConfigHelper reads
 * viewingTime and also triggers the reset on a new day.
 */
package com.lanneto.venus.utils

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.lanneto.venus.bean.EGoldRewardMultiBean

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

object ViewingTimeManager {
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.CHINESE)
    /**
     * Set from the clock at first use; loadState replaces it with the saved date.
     */
    var todayDate: String = dateFormat.format(Date())

    val mmkv: MMKV get() = MMKV.mmkvWithID("ViewingTimeManager", 1)

    // -----------------  观看时长存储 -----------------
    var viewingTime: Long = 0//毫秒级数据
    var hotViewingTime: Long = 0//热门视频观看时长

    var lastSyncTime: Long = 0//同步时间
    private var today = LocalDate.now()

    // -----------------  热门视频存储 -----------------
    var hotVideoIds = mutableListOf(-1)
    private val integerListType = object : TypeToken<List<Int>>() {}.type
    private val multiBeanListType = object : TypeToken<List<EGoldRewardMultiBean>>() {}.type


    fun loadState() {
        viewingTime = mmkv.decodeLong("key_viewing_time", 0)
        hotViewingTime = mmkv.decodeLong("key_hot_viewing_time", 0)

        // With nothing stored the list defaults to [-1]. The list and flags read here are written
        // straight back.
        val listJson = mmkv.decodeString("key_hot_video_ids", GsonUtils.getGson().toJson(mutableListOf(-1)))
        val savedIds: List<Int> = GsonUtils.getGson().fromJson(listJson, integerListType)
        hotVideoIds.clear()
        hotVideoIds.addAll(savedIds)
        mmkv.encode("key_hot_video_ids", GsonUtils.getGson().toJson(hotVideoIds))
        mmkv.encode("key_hot_video_is_receive", mmkv.decodeBool("key_hot_video_is_receive"))

        todayDate = mmkv.decodeString("key_today_date", dateFormat.format(Date())) ?: dateFormat.format(Date())
        mmkv.encode("key_today_date", todayDate)
        val lastGetDateStr = mmkv.decodeString("key_get_config_date", "")
        val lastSavedDate: LocalDate = LocalDate.now()
        mmkv.encode("key_get_config_date", lastSavedDate.toString())
        mmkv.encode("key_watch_ads_is_received", mmkv.decodeBool("key_watch_ads_is_received"))


        // Dates compare as yyyy/MM/dd strings, so any change of calendar day triggers the reset.
        if (todayDate != dateFormat.format(Date())) {
            todayDate = dateFormat.format(Date())
            mmkv.encode("key_today_date", todayDate)
            resetDailyState()
        }
    }

    /**
     * Viewing time belongs to the account, so it is cleared like a new day.
     */
    fun onLogout() = resetDailyState()

    /**
     * Zeroes both timers and clears the received flags in memory and storage. The id list is left
     * empty, not [-1].
     */
    fun resetDailyState() {
        viewingTime = 0
        hotViewingTime = 0

        mmkv.encode("key_viewing_time", 0L)
        mmkv.encode("key_hot_viewing_time", hotViewingTime)


        hotVideoIds.clear()
        hotVideoIds.addAll(mutableListOf())
        mmkv.encode("key_hot_video_ids", GsonUtils.getGson().toJson(hotVideoIds))

        mmkv.encode("key_hot_video_is_receive", false)
        mmkv.encode("key_watch_ads_is_received", false)
    }
}
