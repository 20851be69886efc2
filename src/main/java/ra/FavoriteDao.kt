package ra

import com.lanneto.venus.bean.LikeEpisode
import com.lanneto.venus.db.LikeDao

/** Looks a user's episode up among the liked episodes the like table keeps. */
class FavoriteDao(private val likeDao: LikeDao) {
    fun queryFavorite(userId: String, episodeId: String): LikeEpisode? =
        likeDao.getAllEpisodes().firstOrNull { it.user_id == userId && it.episode_id == episodeId }
}
