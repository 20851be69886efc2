/*
 * Implements the search-history DAO over a RoomDatabase, with statements built once in the
 * constructor. Insert and delete go through entity adapters that bind a SearchBean's fields, while
 * deleteAll borrows a shared prepared statement. Each write runs in its own transaction, which
 * rolls back if the statement throws. The read maps every row into a new SearchBean.
 */
package com.lanneto.venus.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanneto.venus.bean.SearchBean;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchBean> __insertionAdapterOfSearchBean;

  private final EntityDeletionOrUpdateAdapter<SearchBean> __deletionAdapterOfSearchBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchBean = new EntityInsertionAdapter<SearchBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes the row that clashes on the key before inserting. For example, the
        // same user searching the same item again replaces the old row, which then carries the new
        // search_time, instead of failing.
        return "INSERT OR REPLACE INTO `TABLE_SEARCH` (`user_id`,`item`,`search_time`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchBean entity) {
        statement.bindString(1, entity.getUser_id());
        statement.bindString(2, entity.getItem());
        statement.bindLong(3, entity.getSearchTime());
      }
    };
    this.__deletionAdapterOfSearchBean = new EntityDeletionOrUpdateAdapter<SearchBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Room's @Delete matches on the primary key, so user_id and item together form the key,
        // and search_time plays no part in which row is removed.
        return "DELETE FROM `TABLE_SEARCH` WHERE `user_id` = ? AND `item` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchBean entity) {
        statement.bindString(1, entity.getUser_id());
        statement.bindString(2, entity.getItem());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_SEARCH";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this bean; a bean with no matching row changes nothing and does
      // not throw.
      __deletionAdapterOfSearchBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so the
    // shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The DELETE has no WHERE clause, so every row of every user is removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SearchBean> getAllHistory() {
    final String _sql = "SELECT * FROM TABLE_SEARCH";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "search_time");
      // An empty table gives an empty list, while the column lookups above throw if the table
      // lacks a named column.
      final List<SearchBean> _result = new ArrayList<SearchBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchBean _item;
        final String _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final long _tmpSearchTime = _cursor.getLong(_cursorIndexOfSearchTime);
        _item = new SearchBean(_tmpUser_id, _tmpItem, _tmpSearchTime);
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
    // No type converters are needed, because the columns are Strings and a long.
    return Collections.emptyList();
  }
}
