/*
 * Room database with two tables, liked episodes and saved searches. One lazily built instance
 * serves the whole process and hands out a DAO for each table.
 */
package com.lanneto.venus.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.Utils
import com.lanneto.venus.bean.LikeEpisode
import com.lanneto.venus.bean.SearchBean

/**
 * Raising version means the builder needs a migration for files already on the device, because
 * Room refuses to open a file that has no migration path to this version.
 */
@Database(entities = [LikeEpisode::class, SearchBean::class], version = 3, exportSchema = false)
abstract class AppDataBase : RoomDatabase() {

    abstract fun likeDao(): LikeDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    /**
     * Redeclared here so that the schema delegate AppDataBase_Impl$1 (same package) can call it.
     */
    override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) = super.internalInitInvalidationTracker(db)

    companion object {
        /**
         * 调用方在主线程查询，所以允许主线程访问
         */
        val instance: AppDataBase by lazy {
            Room.databaseBuilder(Utils.getApp(), AppDataBase::class.java, "venus.db")
                .allowMainThreadQueries()
                .build()
        }
    }
}
