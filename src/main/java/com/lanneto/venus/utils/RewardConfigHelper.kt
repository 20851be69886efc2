/*
 * Keeps the seven-day sign-in list, the daily drama-watching milestones and the general tasks in
 * memory, and each save method also writes its object to MMKV as Gson JSON under its own key.
 * Drama milestones are built from server items in updateWatchDramaFromVideo.
 * refreshWatchTimeProgress and then updateWatchDramaState turn ViewingTimeManager.viewingTime, in
 * milliseconds, into per-item progress and button text. Date checks against LocalDate.now() reset
 * the daily drama and task state, and replace a sign-in list that no longer covers today.
 */
package com.lanneto.venus.utils

import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.lanneto.venus.bean.EGoldItem
import com.lanneto.venus.bean.FindItem
import com.lanneto.venus.bean.NormalRewardTaskBean
import com.lanneto.venus.bean.SignInDateStatus
import com.lanneto.venus.bean.SignInDay
import com.lanneto.venus.bean.SignInStatus
import com.lanneto.venus.bean.WatchDramaBean
import com.lanneto.venus.bean.WatchTimeBean

import java.time.LocalDate

object RewardConfigHelper {
    val signInDayListType = object : TypeToken<List<SignInDay>>() {}.type// List<SignInDay>的序列化类型
    val watchDramaType = object : TypeToken<WatchDramaBean>() {}.type// WatchDramaBean的序列化类型
    val normalRewardTaskType = object : TypeToken<NormalRewardTaskBean>() {}.type// NormalRewardTaskBean的序列化类型
    /**
     * The getter looks the MMKV instance up by its ID on every access.
     */
    val mmkv: MMKV get() = MMKV.mmkvWithID("RewardConfigHelper", 1)

    //---------------------------------- 签到 ----------------------------------
    @get:JvmName("getCachedSignInDays")
    var signInDays: List<SignInDay> = arrayListOf()

    fun getSignInDays(): List<SignInDay> {
        return if (signInDays.isNotEmpty()) {
            signInDays
        } else {
            createDefaultSignInDays()
        }
    }

    /**
     * Builds seven days starting today with index 0 to 6, where day 0 is TODAY, the rest are AFTER
     * and every day is TO_SIGN_IN; called on a Monday it covers Monday through Sunday.
     */
    private fun createDefaultSignInDays(): ArrayList<SignInDay> {
        val today = LocalDate.now()
        val signInDays = ArrayList<SignInDay>()
        for (i in 0 until 7) {
            val date = today.plusDays(i.toLong()) // 从今天开始依次递增
            val dateStatus = if (i == 0) SignInDateStatus.TODAY else SignInDateStatus.AFTER  // 今天之后的日期标记为AFTER
            val status = if (i == 0) SignInStatus.TO_SIGN_IN else SignInStatus.TO_SIGN_IN
            signInDays.add(SignInDay(date, status, dateStatus, i))
        }
        return signInDays
    }

    /**
     * 更新签到日期的状态，并返回是否包含今天
     */
    fun updateSignInDateStatus(days: List<SignInDay>): Boolean {
        // Mutates each day in place, so passing the cached list changes the cache too. A past day
        // keeps SIGNED_IN, and any other status on a past day becomes NOT_SIGNED_IN.
        val today = LocalDate.now()
        var containsToday = false
        for (day in days) {
            when {
                day.date.isBefore(today) -> {
                    day.dateStatus = SignInDateStatus.BEFORE
                    if (day.status != SignInStatus.SIGNED_IN) {
                        day.status = SignInStatus.NOT_SIGNED_IN// 未签到的标记为NOT_SIGNED_IN
                    }
                }

                day.date.isEqual(today) -> {
                    day.dateStatus = SignInDateStatus.TODAY
                    containsToday = true// 标记包含今天
                }

                else -> {
                    day.dateStatus = SignInDateStatus.AFTER
                }
            }
        }
        return containsToday
    }

    fun applyFindItemsToSignIn(list: List<FindItem>) {
        val fetched = getSignInDays()
        // When no day equals today, for example once the cached week has passed, a new week
        // starting today replaces the list.
        val days = if (updateSignInDateStatus(fetched)) fetched else createDefaultSignInDays()
        for (index in days.indices) {
            // Items are matched by position, so list needs at least as many entries as days (seven
            // for a generated week), and extra entries are ignored.
            days[index].findId = list[index].id
            days[index].eGoldReward = list[index].eGoldReward
        }
        saveSignInDays(days)
    }

    //---------------------------------- 看短剧 ----------------------------------
    var watchDrama: WatchDramaBean = WatchDramaBean()
    /**
     * A new calendar day clears the items and the received map and also resets
     * ViewingTimeManager's daily counters, so watched time and milestones restart together.
     */
    fun updateWatchDramaFromVideo(videoTodayPlay: EGoldItem) {
        if (watchDrama.date != LocalDate.now()) {
            ViewingTimeManager.resetDailyState()
            watchDrama.date = LocalDate.now()
            watchDrama.items.clear()
            watchDrama.isReceiveRewardMap.clear()
        }

        val newItems = ArrayList<WatchTimeBean>()
        watchDrama.id = videoTodayPlay.id
        watchDrama.title = videoTodayPlay.title
        watchDrama.icon = videoTodayPlay.icon

        // With fewer than two find entries nothing is added and the items end up empty. Each
        // window runs from the previous end to the midpoint of its own and the next centerTime;
        // centerTimes 10, 20 and 30 give windows 0–15, 15–25 and 25–35.
        if (videoTodayPlay.find.size > 1) {
            val last = videoTodayPlay.find.size - 1
            for (i in 0 until last) {
                // Beans at the same index are reused, so their received and progress fields carry
                // over until refreshWatchTimeProgress recomputes them.
                val item = if (i < watchDrama.items.size) watchDrama.items[i] else WatchTimeBean()
                item.id = videoTodayPlay.find[i].id
                item.coinNum = videoTodayPlay.find[i].eGoldReward
                item.button = videoTodayPlay.find[i].button
                item.centerTime = videoTodayPlay.find[i].centerTime

                if (i == 0) {
                    item.startTime = 0f
                    item.endTime = (videoTodayPlay.find[0].centerTime + videoTodayPlay.find[1].centerTime) / 2f
                } else {
                    item.startTime = newItems[i - 1].endTime
                    item.endTime = (item.centerTime + videoTodayPlay.find[i + 1].centerTime) / 2
                }
                newItems.add(item)
            }

            val tail = if (last < watchDrama.items.size) watchDrama.items[last] else WatchTimeBean()
            tail.centerTime = videoTodayPlay.find[last].centerTime
            tail.startTime = newItems[last - 1].endTime
            // The last window is mirrored around its centerTime: start 25 and center 30 give end
            // 35.
            tail.endTime = tail.centerTime + (tail.centerTime - tail.startTime)
            tail.id = videoTodayPlay.find[last].id
            tail.coinNum = videoTodayPlay.find[last].eGoldReward
            tail.button = videoTodayPlay.find[last].button
            newItems.add(tail)
        }

        watchDrama.items.clear()
        watchDrama.items.addAll(newItems)
        watchDrama.totalCoinNum = newItems.sumOf { it.coinNum }
        saveWatchDrama(watchDrama)
        // Progress is refreshed first because updateWatchDramaState reads isReceiveReward, which
        // refreshWatchTimeProgress copies from isReceiveRewardMap.
        refreshWatchTimeProgress()
        updateWatchDramaState()
    }

    fun updateWatchDramaState() {
        val watchedMinutes = (ViewingTimeManager.viewingTime / 60000f).toInt()
        if (watchDrama.items.isNotEmpty()) {
            var receivableCoinNum = 0
            var unStartedMinutes = 0
            var futureCoinNum = 0
            // Minutes are truncated above. The loop sums coins of reached, unreceived milestones
            // and stops at the first unreached one. For example, 12 minutes against centers 10 and
            // 20 gives the first item's coins as receivable, 8 minutes left and the second item's
            // coins.
            for (item in watchDrama.items) {
                if (watchedMinutes >= item.centerTime) {
                    if (!item.isReceiveReward) {
                        receivableCoinNum += item.coinNum
                    }
                } else {
                    unStartedMinutes = (item.centerTime - watchedMinutes).toInt()
                    futureCoinNum = item.coinNum
                    break
                }
            }
            when {
                receivableCoinNum > 0 -> {
                    watchDrama.desc = "已看${watchedMinutes}分钟，可领"
                    watchDrama.descCoin = "${receivableCoinNum}金币"
                    watchDrama.btnFunc = WatchDramaBean.ButtonFunction.RECEIVE
                }
                futureCoinNum > 0 -> {
                    watchDrama.desc = "再看${unStartedMinutes}分钟，可领"
                    watchDrama.descCoin = "${futureCoinNum}金币"
                    watchDrama.btnFunc = WatchDramaBean.ButtonFunction.WATCH
                }
                else -> {
                    watchDrama.desc = "已经领取"
                    watchDrama.descCoin = "${watchDrama.totalCoinNum}金币"
                    watchDrama.btnFunc = WatchDramaBean.ButtonFunction.DONE
                }
            }
        }
    }

    /** 刷新当前进度 */
    fun refreshWatchTimeProgress() {
        val watchedMinutes = ViewingTimeManager.viewingTime / 60000f
        val receiveMap = watchDrama.isReceiveRewardMap
        if (watchDrama.items.isNotEmpty()) {
            // Progress goes from 0 to 0.5 between start and centerTime and from 0.5 to 1 between
            // centerTime and end. A 15–25 window with center 20 at 22.5 minutes gives 0.5 + 2.5 ×
            // 0.5 / 5 = 0.75. Reaching centerTime sets the goal achieved.
            for (i in 0 until watchDrama.items.size) {
                val item = watchDrama.items[i]
                if (watchedMinutes > item.endTime) {
                    item.percentage = 1f
                    item.isReceiveReward = receiveMap[item.id] ?: false
                    item.isAchieveGoal = true
                } else if (watchedMinutes >= item.centerTime) {
                    item.percentage = 0.5f + (watchedMinutes - item.centerTime) * 0.5f / (item.endTime - item.centerTime)
                    item.isReceiveReward = receiveMap[item.id] ?: false
                    item.isAchieveGoal = true
                } else if (watchedMinutes >= item.startTime) {
                    item.percentage = (watchedMinutes - item.startTime) * 0.5f / (item.centerTime - item.startTime)
                    item.isReceiveReward = receiveMap[item.id] ?: false
                    item.isAchieveGoal = false
                } else {
                    item.percentage = 0f
                    item.isReceiveReward = false
                    item.isAchieveGoal = false
                }
                watchDrama.items[i] = item
            }
        }
        saveWatchDrama(watchDrama)
    }

    // 通用任务
    //---------------------------------- 通用任务 ----------------------------------
    var normalRewardTask: NormalRewardTaskBean = NormalRewardTaskBean()

    /**
     * 增加某个任务的执行次数
     * @param id 任务ID
     */
    fun incrementTaskExecuted(id: Int) {
        // The count is capped at rewardCount and mirrored into executedCountMap so
        // refreshNormalTasks can restore it. An unknown id changes nothing, but the object is
        // still saved.
        val tasks = normalRewardTask.tasks
        val taskIndex = tasks.indexOfFirst { it.id == id }
        if (taskIndex >= 0) {
            val task = tasks[taskIndex]
            task.executedCount = task.executedCount + 1
            if (task.executedCount >= task.rewardCount) {
                task.executedCount = task.rewardCount
            }
            tasks[taskIndex] = task
            normalRewardTask.executedCountMap[task.id] = task.executedCount
            normalRewardTask.tasks = tasks
        }
        saveNormalTask(normalRewardTask)
    }

    /** 刷新当前通用任务 */
    fun refreshNormalTasks() {
        val today = LocalDate.now()
        // On a new day both maps are cleared, so every task below restarts at 0 and not received.
        if (normalRewardTask.date != today) {
            normalRewardTask.date = today
            normalRewardTask.isReceiveRewardMap.clear()
            normalRewardTask.executedCountMap.clear()
        }
        if (normalRewardTask.tasks.isNotEmpty()) {
            // Ids missing from the maps get 0 and false.
            normalRewardTask.tasks.forEachIndexed { _, value ->
                value.executedCount = normalRewardTask.executedCountMap[value.id] ?: 0
                value.isReceived = normalRewardTask.isReceiveRewardMap[value.id] ?: false
            }
        }
        saveNormalTask(normalRewardTask)
    }

    //---------------------------------- MMKV存储 ----------------------------------
    fun saveSignInDays(value: List<SignInDay>) {
        // Each save sets the in-memory value first and serializes that same object, so memory and
        // storage stay in step.
        this.signInDays = value
        mmkv.encode("key_daily_check_in", GsonUtil.gson.toJson(this.signInDays, signInDayListType))
    }

    fun saveWatchDrama(value: WatchDramaBean) {
        this.watchDrama = value
        mmkv.encode("key_watch_drama", GsonUtil.gson.toJson(this.watchDrama, watchDramaType))
    }

    fun saveNormalTask(value: NormalRewardTaskBean) {
        this.normalRewardTask = value
        mmkv.encode("key_normal_task", GsonUtil.gson.toJson(this.normalRewardTask, normalRewardTaskType))
    }
}
