/*
 * Room entity and Parcelable record holding a user's episode ids for a video as one string in the
 * ep_ids column, plus the video's id, name and cover.
 */
package com.lanneto.venus.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Rows live in their own table, apart from LikeEpisode's; Room assigns the key when id is 0, and
 * epIds starts empty.
 */
@Entity(tableName = "TABLE_LIKE_EPISODE_V1")
@Parcelize
data class LikeEpisodeV1(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    @ColumnInfo(name = "user_id")
    var userId: String = "-1",
    @ColumnInfo(name = "ep_ids")
    var epIds:String="",
    @ColumnInfo(name = "video_id")
    var videoId: Int = -1,
    @ColumnInfo(name = "video_name")
    var videoName: String = "",
    @ColumnInfo(name = "video_cover")
    var videoCover: String = ""
) : Parcelable
