/*
 * Holds the signed-in user's state in memory and mirrors it to MMKV. restore reads the fields back
 * at launch. Each save method sets its field, then blocks the caller until the write on
 * Dispatchers.IO finishes. registerDayCode derives a code from the days between the stored
 * registration date and today.
 */
package com.lanneto.venus.utils

import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.lanneto.venus.bean.OaidBean
import com.lanneto.venus.bean.RegisterBean
import com.lanneto.venus.ext.toStringOrEmpty

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object UserManager {
    var isInitialized = false // 是否初始化
    var isSignedIn = false// 用户是否登录
    var registerInfo: RegisterBean? = null// 用户注册信息
    var oaidBean: OaidBean? = null// oaid信息
    var behaviorData: String = ""// 设备行为数据
    var phoneNumber: String = ""// 手机号码
    var isAdReceived = false// 广告是否已领取
    var isHotVideoReceived = false //热门视频是否已领取
    var scale: Float = 1f// 缩放

    var lastSyncTime: Long = -1L// 上次同步时间

    val mmkv: MMKV get() = MMKV.mmkvWithID("UserManager", 2)
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)

    /**
     * Both dates come from day-precision strings, so each is a midnight timestamp and the
     * difference is in whole days. A missing or unparsable registration date falls back to now,
     * which gives 0 days.
     */
    val registerDayCode: Int
        get() {
            val registerDate: Long = try {
                val dateStr = registerInfo?.registerDate ?: ""
                val date: Date? = dateFormat.parse(dateStr)
                if (date != null) date.time else Date().time
            } catch (e: Exception) {
                Date().time
            }
            // Today is formatted and parsed back to drop the time of day.
            val dateStr = dateFormat.format(Date())
            val currentDate: Long = try {
                val date: Date? = dateFormat.parse(dateStr)
                if (date != null) date.time else Date().time
            } catch (e: Exception) {
                Date().time
            }
            val diffDays = ((currentDate - registerDate) / (1000 * 60 * 60 * 24)).toInt()
            // Only these day counts have codes; registering yesterday gives 1 and so code 6. Any
            // other count, including a negative one, gives -1.
            return when (diffDays) {
                0 -> 0
                1 -> 6
                2 -> 222
                3 -> 223
                4 -> 224
                5 -> 225
                6 -> 226
                7 -> 227
                14 -> 219
                30 -> 220
                else -> -1
            }
        }

    fun getOpenId(): String {
        return registerInfo?.openid.toStringOrEmpty()
    }

    val userId: String
        get() = registerInfo?.user_id ?: "-1"

    /**
     * 启动时读回上次保存的状态（隐私同意、注册信息、行为数据等）
     */
    fun restore() {
        isInitialized = mmkv.decodeBool("key_is_agree_privacy")
        isSignedIn = mmkv.decodeBool("key_splash_is_register")
        isHotVideoReceived = mmkv.decodeBool("KEY_SHOW_DRAMA")
        // When nothing was saved the empty default string is parsed, and Gson returns null for it.
        registerInfo = GsonUtils.getGson().fromJson(mmkv.decodeString("key_user_info", ""), RegisterBean::class.java)
        oaidBean = GsonUtils.getGson().fromJson(mmkv.decodeString("key_oaid", ""), OaidBean::class.java)
        behaviorData = mmkv.decodeString("key_behavior", "") ?: ""
        phoneNumber = mmkv.decodeString("key_phone_number", "") ?: ""
        // Read with the SharedPreferences-style getter to match MMKV.saveSpeed, which must be
        // called on this mmkv for the value to come back here.
        scale = mmkv.getFloat("key_speed", 1f)
    }

    /**
     * 播放器追踪 id，取用户 id
     */
    fun getTraceId(): String = userId

    fun saveBehaviorData(value: String) {
        this.behaviorData = value
        runBlocking(Dispatchers.IO) {
            mmkv.encode("key_behavior", value)
        }
    }

    fun saveOaidBean(oaidBean: OaidBean?) {
        this.oaidBean = oaidBean
        runBlocking(Dispatchers.IO) {
            mmkv.encode("key_oaid", GsonUtils.getGson().toJson(oaidBean))
        }
    }

    fun savePhoneNumber(value: String) {
        this.phoneNumber = value
        runBlocking(Dispatchers.IO) {
            mmkv.encode("key_phone_number", value)
        }
    }

    fun saveRegisterInfo(registerInfo: RegisterBean?) {
        this.registerInfo = registerInfo
        runBlocking(Dispatchers.IO) {
            mmkv.encode("key_user_info", GsonUtils.getGson().toJson(registerInfo))
        }
    }
}

/**
 * 保存播放倍速，启动时 UserManager.restore 读回到 scale
 */
fun MMKV.saveSpeed(speed: Float) {
    putFloat("key_speed", speed).apply()
}
