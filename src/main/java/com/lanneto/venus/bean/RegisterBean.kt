/*
 * Models a registration response whose JSON keys are mapped through Gson annotations, and carries
 * it between Android components as a Parcelable. A hand-written Parceler replaces the generated
 * one, so create must read fields in exactly the order write writes them. The nested config type
 * keeps generated parcelling.
 */
package com.lanneto.venus.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterBean(
        @SerializedName("app_status") var appStatus: Int = -1,
        @SerializedName("ad_draw") val adDraw: Int = 5,
        @SerializedName("ad_draw_list") val adDrawList: List<Int> = arrayListOf(),
        val channel: String = "",
        val isNew: Int?,
        val openid: String?,
        val user_id: String?,
        val unlockCount: Int?,
        @SerializedName("kefu_wechat") val keFuWeiChat: String = "",
        val videoInfo: VideoInfo?,
        val aboutUsPageListConfig: AboutUsPageListConfig?,
        val behavior: Any? = "",
        @SerializedName("active_second") val activeSecond: Int = -1,
        @SerializedName("reg_date") val regDate: String = ""
) : Parcelable {
    // adDrawList and activeSecond are parcelled after regDate
    companion object : Parceler<RegisterBean> {
        const val STATUE_HIDE = 0
        const val STATUE_SHOW = 1

        /**
         * Null strings for channel, keFuWeiChat and regDate become empty. Nullable Ints come back
         * through readValue, so a written null stays null.
         */
        override fun create(parcel: Parcel): RegisterBean = RegisterBean(
                appStatus = parcel.readInt(),
                adDraw = parcel.readInt(),
                channel = parcel.readString() ?: "",
                isNew = parcel.readValue(Int::class.java.classLoader) as? Int,
                openid = parcel.readString(),
                user_id = parcel.readString(),
                unlockCount = parcel.readValue(Int::class.java.classLoader) as? Int,
                keFuWeiChat = parcel.readString() ?: "",
                videoInfo = parcel.readParcelable(VideoInfo::class.java.classLoader),
                aboutUsPageListConfig = parcel.readParcelable(AboutUsPageListConfig::class.java.classLoader),
                behavior = parcel.readValue(Any::class.java.classLoader) ?: "",
                regDate = parcel.readString() ?: "",
                adDrawList = arrayListOf<Int>().apply { parcel.readList(this, Int::class.java.classLoader) },
                activeSecond = parcel.readInt()
        )

        /**
         * isNew and unlockCount use writeValue rather than writeInt so that null can be carried.
         * Adding or moving a field here needs the same change in create.
         */
        override fun RegisterBean.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(appStatus)
            parcel.writeInt(adDraw)
            parcel.writeString(channel)
            parcel.writeValue(isNew)
            parcel.writeString(openid)
            parcel.writeString(user_id)
            parcel.writeValue(unlockCount)
            parcel.writeString(keFuWeiChat)
            parcel.writeParcelable(videoInfo, flags)
            parcel.writeParcelable(aboutUsPageListConfig, flags)
            // behavior is typed Any?, so writeValue succeeds only for value types Parcel supports.
            // A null read back becomes "".
            parcel.writeValue(behavior)
            parcel.writeString(regDate)
            parcel.writeList(adDrawList)
            parcel.writeInt(activeSecond)
        }
    }

    /**
     * Keeps the text before the first space, e.g. "a b" gives "a". If there is no space, the whole
     * string is returned, and an empty regDate gives "".
     */
    val registerDate: String get() = regDate.split(" ")[0]

    @Parcelize
    data class AboutUsPageListConfig(
            val privacy_policy: String?,
            val user_info_list: String?,
            val user_protocol: String?
    ) : Parcelable
}
