/*
 * Room data access for the badges table: read every row, insert one or many rows with replacement
 * when the primary key already exists, or empty the table.
 */
package com.ixlator.genesis.storage.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.ixlator.genesis.model.Badge

@Dao
interface BadgeDAO {
    @Query("SELECT * FROM badges")
    fun getAll(): List<Badge>

    @Insert(onConflict = REPLACE)
    fun add(badge: Badge)

    @Query("DELETE FROM badges")
    fun clear()

    @Insert(onConflict = REPLACE)
    fun addAll(badges: List<Badge>)
}
