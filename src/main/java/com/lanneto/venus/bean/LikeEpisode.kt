/*
 * Room entity and Parcelable record linking a user id to one liked episode id, with the video's
 * id, name and cover stored beside it.
 */
package com.lanneto.venus.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Id 0 lets Room assign the key on insert; user_id and episode_id use their property names as
 * column names.
 */
@Entity(tableName = "TABLE_LIKE_EPISODE")
@Parcelize
data class LikeEpisode(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var user_id: String = "-1",
    var episode_id: String = "-1",
    @ColumnInfo(name = "video_id")
    var videoId: Int = -1,
    @ColumnInfo(name = "video_name")
    var videoName: String = "",
    @ColumnInfo(name = "video_cover")
    var videoCover: String = ""
) : Parcelable
