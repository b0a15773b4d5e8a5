/*
 * Room data access for the themes table: read all rows, insert one or many with replacement on a
 * key clash, or delete them all.
 */
package com.ixlator.genesis.storage.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ixlator.genesis.model.Theme

@Dao
interface ThemeDAO {
    @Query("SELECT * FROM themes")
    fun getAll(): List<Theme>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(theme: Theme)

    @Query("DELETE FROM themes")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAll(themes: List<Theme>)
}
