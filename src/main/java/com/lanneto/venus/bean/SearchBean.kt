/*
 * Represents one search entry kept in a Room table and passable between Android components as a
 * Parcelable.
 */
package com.lanneto.venus.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import kotlinx.parcelize.Parcelize

/**
 * The composite key allows one row per user_id and item pair, with searchTime outside the key.
 */
@Entity(
    tableName = "TABLE_SEARCH",
    primaryKeys = ["user_id", "item"]
)
@Parcelize
data class SearchBean(
    @ColumnInfo(name = "user_id") var user_id: String = "-1",
    @ColumnInfo(name = "item") var item: String = "-1",
    @ColumnInfo(name = "search_time") var searchTime: Long = System.currentTimeMillis()
) : Parcelable {

    @Ignore
    constructor() : this("-1", "-1")

    /**
     * The hash mixes all three fields, searchTime included.
     */
    override fun hashCode(): Int {
        var result = user_id.hashCode()
        result = 31 * result + item.hashCode()
        result = 31 * result + searchTime.hashCode()
        return result
    }
}
