/*
 * Implements the liked-episode DAO over the given RoomDatabase. Insert and delete use statements
 * built once in the constructor, and each runs in its own transaction that rolls back if the
 * statement throws. The read maps every cursor row into a new LikeEpisode. Each method first
 * asserts that it is not inside a suspending transaction.
 */
package com.lanneto.venus.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanneto.venus.bean.LikeEpisode;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LikeDao_Impl implements LikeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LikeEpisode> __insertionAdapterOfLikeEpisode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserEpisode;

  public LikeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLikeEpisode = new EntityInsertionAdapter<LikeEpisode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores NULL when the entity's id is 0, which lets SQLite pick the key if id
        // is the integer primary key. Any other id is stored as given, and OR ABORT makes a key
        // clash throw.
        return "INSERT OR ABORT INTO `TABLE_LIKE_EPISODE` (`id`,`user_id`,`episode_id`,`video_id`,`video_name`,`video_cover`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LikeEpisode entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUser_id());
        statement.bindString(3, entity.getEpisode_id());
        statement.bindLong(4, entity.getVideoId());
        statement.bindString(5, entity.getVideoName());
        statement.bindString(6, entity.getVideoCover());
      }
    };
    // One statement is shared between calls: acquire hands it out and release returns it, so every
    // path must release it.
    this.__preparedStmtOfDeleteByUserEpisode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_LIKE_EPISODE WHERE video_id = ? AND episode_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LikeEpisode episode) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLikeEpisode.insert(episode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserEpisode(final int videoId, final String episodeId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction, and the outer finally releases it whether
    // or not the delete threw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserEpisode.acquire();
    int _argIndex = 1;
    // Binds follow the query's order, 1 for video_id and 2 for episode_id, and a row must match
    // both to be removed.
    _stmt.bindLong(_argIndex, videoId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, episodeId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUserEpisode.release(_stmt);
    }
  }

  @Override
  public List<LikeEpisode> getAllEpisodes() {
    final String _sql = "SELECT * FROM TABLE_LIKE_EPISODE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, and a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfVideoCover = CursorUtil.getColumnIndexOrThrow(_cursor, "video_cover");
      // The list is presized from the row count; an empty table yields an empty list, not null.
      final List<LikeEpisode> _result = new ArrayList<LikeEpisode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LikeEpisode _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpEpisode_id = _cursor.getString(_cursorIndexOfEpisodeId);
        final int _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        final String _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
        final String _tmpVideoCover = _cursor.getString(_cursorIndexOfVideoCover);
        _item = new LikeEpisode(_tmpId, _tmpUser_id, _tmpEpisode_id, _tmpVideoId, _tmpVideoName, _tmpVideoCover);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a long, an int or a String.
    return Collections.emptyList();
  }
}
