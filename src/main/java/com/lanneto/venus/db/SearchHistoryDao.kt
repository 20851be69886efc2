/*
 * Room DAO for saved searches: an insert replaces any conflicting row, and rows can be listed,
 * removed one at a time by key, or all cleared.
 */
package com.lanneto.venus.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanneto.venus.bean.SearchBean

@Dao
interface SearchHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: SearchBean)

    @Query("SELECT * FROM TABLE_SEARCH")
    fun getAllHistory(): List<SearchBean>

    @Delete
    fun delete(bean: SearchBean)

    @Query("DELETE FROM TABLE_SEARCH")
    fun deleteAll()
}
