/*
 * Concrete AppDataBase that wires Room's runtime to the two-table schema. createOpenHelper wraps
 * AppDataBase_Impl$1 in a RoomOpenHelper and hands it to the configured SQLite factory.
 * createInvalidationTracker registers both tables for change observation. The DAO getters lazily
 * create a single LikeDao_Impl and a single SearchHistoryDao_Impl per database. The static
 * accessors let the delegate read the protected callback list and set the protected connection
 * field. clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.lanneto.venus.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // volatile so that the unsynchronized first read in likeDao sees a fully built instance written
  // by another thread.
  public volatile LikeDao_Impl likeDao;

  // volatile for the same unlocked fast-path read done in searchHistoryDao.
  public volatile SearchHistoryDao_Impl searchHistoryDao;

  // Accessors for the open helper delegate, which cannot reach the protected fields itself.
  public static List getCallbacksForDrop(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  // All three callback accessors return the same mCallbacks list; the separate names only mark
  // which delegate hook uses them.
  public static List getCallbacksForCreate(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(AppDataBase_Impl impl, SupportSQLiteDatabase database) {
    // Called from the delegate's onOpen to install the live connection.
    impl.mDatabase = database;
  }

  public static List getCallbacksForOpen(AppDataBase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The first string matches the hash that createAllTables writes into room_master_table,
    // letting Room confirm the file was built from this schema. The second string fills Room's
    // legacy-hash parameter.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new AppDataBase_Impl$1(this), "03a1fb784673e692ece1b20685d77e45", "c68a5448eb0f03137771906ad1393788");
    // The file name comes from the configuration, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Only the two
    // named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TABLE_LIKE_EPISODE","TABLE_SEARCH");
  }

  @Override
  public final void clearAllTables() {
    // Rejects calls from the main thread unless the database was built to allow main-thread
    // queries, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure in the second rolls back the first.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TABLE_LIKE_EPISODE`");
      _db.execSQL("DELETE FROM `TABLE_SEARCH`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in finally, so they are attempted even when a delete throws.
      super.endTransaction();
      // A full WAL checkpoint moves pending write-ahead log pages into the main file before VACUUM
      // rebuilds it. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection, as when clearAllTables is called within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Empty lists record that neither DAO needs type converters.
    _typeConvertersMap.put(LikeDao.class, Collections.emptyList());
    _typeConvertersMap.put(SearchHistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migrations are declared, so both the spec set and the migration list are empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final LikeDao likeDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock, and the second
    // check inside synchronized stops two threads from building separate instances.
    if (likeDao != null) {
      return likeDao;
    } else {
      synchronized(this) {
        if(likeDao == null) {
          likeDao = new LikeDao_Impl(this);
        }
        return likeDao;
      }
    }
  }

  @Override
  public final SearchHistoryDao searchHistoryDao() {
    // Same lazy single-instance pattern as likeDao, locking on the same database monitor.
    if (searchHistoryDao != null) {
      return searchHistoryDao;
    } else {
      synchronized(this) {
        if(searchHistoryDao == null) {
          searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return searchHistoryDao;
      }
    }
  }
}
