/*
 * Room open-helper delegate for schema version 3 of AppDataBase_Impl. It creates and drops the
 * like-episode and search tables, and forwards create, open and destructive-migration events to
 * the database's registered callbacks. onValidateSchema compares the live table structure with the
 * structure the entities expect. RoomOpenHelper invokes these hooks while creating, opening or
 * upgrading the file. The delegate reaches the database's protected callback list and connection
 * field only through static accessors on AppDataBase_Impl, and onOpen is where the connection is
 * installed on the database object.
 */
package com.lanneto.venus.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

class AppDataBase_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * Back-reference used to read the database's callbacks and to hand it the opened connection.
     */
    public final AppDataBase_Impl databaseImpl;

    public AppDataBase_Impl$1(AppDataBase_Impl databaseImpl) {
        // 3 is the schema version this delegate reports to the open helper; a file stored at a
        // different version goes through migration instead of a plain open.
        super(3);
        this.databaseImpl = databaseImpl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase database) {
        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows. Every column is NOT NULL,
        // matching the notNull flags that onValidateSchema expects.
        database.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_LIKE_EPISODE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `episode_id` TEXT NOT NULL, `video_id` INTEGER NOT NULL, `video_name` TEXT NOT NULL, `video_cover` TEXT NOT NULL)");
        // The composite primary key makes each (user_id, item) pair unique, so searching the same
        // item again for the same user cannot add a second row.
        database.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_SEARCH` (`user_id` TEXT NOT NULL, `item` TEXT NOT NULL, `search_time` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `item`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must equal the identity hash passed to RoomOpenHelper in
        // createOpenHelper, because Room compares the stored row against it when opening the file.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '03a1fb784673e692ece1b20685d77e45')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase database) {
        // Tables are dropped before callbacks are notified, so onDestructiveMigration sees a
        // database without them.
        database.execSQL("DROP TABLE IF EXISTS `TABLE_LIKE_EPISODE`");
        database.execSQL("DROP TABLE IF EXISTS `TABLE_SEARCH`");
        // Notification is skipped when the callback list is null.
        if (AppDataBase_Impl.getCallbacksForDrop(this.databaseImpl) != null) {
            Iterator it = AppDataBase_Impl.getCallbacksForDrop(this.databaseImpl).iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase database) {
        if (AppDataBase_Impl.getCallbacksForCreate(this.databaseImpl) != null) {
            Iterator it = AppDataBase_Impl.getCallbacksForCreate(this.databaseImpl).iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase database) {
        // Installs the connection first, so the invalidation tracker and the open callbacks below
        // run against a database object that already holds it.
        AppDataBase_Impl.setDatabase(this.databaseImpl, database);
        // Sets up change tracking on this connection so observers can learn when the two tables
        // change.
        this.databaseImpl.internalInitInvalidationTracker(database);
        if (AppDataBase_Impl.getCallbacksForOpen(this.databaseImpl) != null) {
            Iterator it = AppDataBase_Impl.getCallbacksForOpen(this.databaseImpl).iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        // Clears Room's FTS content-sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(database);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Expected columns of TABLE_LIKE_EPISODE. The first five Column arguments are name, type,
        // notNull, primary-key position (0 meaning not in the key) and default value.
        HashMap arrayMap = new HashMap(6);
        arrayMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        arrayMap.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        arrayMap.put("episode_id", new TableInfo.Column("episode_id", "TEXT", true, 0, null, 1));
        arrayMap.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0, null, 1));
        arrayMap.put("video_name", new TableInfo.Column("video_name", "TEXT", true, 0, null, 1));
        arrayMap.put("video_cover", new TableInfo.Column("video_cover", "TEXT", true, 0, null, 1));
        // The two empty sets expect the table to have no foreign keys and no indices.
        TableInfo tableInfo = new TableInfo("TABLE_LIKE_EPISODE", arrayMap, new HashSet(0), new HashSet(0));
        // Reads the table's actual structure from the open database for comparison.
        TableInfo tableInfoRead = TableInfo.read(database, "TABLE_LIKE_EPISODE");
        // The first mismatch returns at once with expected and found dumps, so TABLE_SEARCH is not
        // checked when TABLE_LIKE_EPISODE already fails.
        if (!tableInfo.equals(tableInfoRead)) {
            return new RoomOpenHelper.ValidationResult(false, "TABLE_LIKE_EPISODE(com.lanneto.venus.bean.LikeEpisode).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
        }
        HashMap arrayMap2 = new HashMap(3);
        // user_id at key position 1 and item at position 2 mirror PRIMARY KEY(user_id, item) in
        // createAllTables. Changing the order in only one place makes validation fail.
        arrayMap2.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        arrayMap2.put("item", new TableInfo.Column("item", "TEXT", true, 2, null, 1));
        arrayMap2.put("search_time", new TableInfo.Column("search_time", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo2 = new TableInfo("TABLE_SEARCH", arrayMap2, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead2 = TableInfo.read(database, "TABLE_SEARCH");
        // Both tables matched, so the schema is reported valid with no message.
        if (tableInfo2.equals(tableInfoRead2)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "TABLE_SEARCH(com.lanneto.venus.bean.SearchBean).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
    }
}
