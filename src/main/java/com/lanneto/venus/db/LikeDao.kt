/*
 * Room DAO for the liked-episode table: list every row, add one, or remove the rows that match
 * both a video id and an episode id.
 */
package com.lanneto.venus.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lanneto.venus.bean.LikeEpisode

@Dao
interface LikeDao {
    @Query("SELECT * FROM TABLE_LIKE_EPISODE")
    fun getAllEpisodes(): List<LikeEpisode>

    @Insert
    fun insert(episode: LikeEpisode)

    @Query("DELETE FROM TABLE_LIKE_EPISODE WHERE video_id = :videoId AND episode_id = :episodeId")
    fun deleteByUserEpisode(videoId: Int, episodeId: String)
}
