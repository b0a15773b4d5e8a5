/*
 * Room access to self meditations: bulk read, replacing inserts and a full clear, plus update and
 * delete of a single row.
 */
package com.ixlator.genesis.storage.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update

import com.ixlator.genesis.model.SelfMeditation

@Dao
interface SelfMeditationDAO {
    @Query("SELECT * FROM selfMeditations")
    fun getAll(): List<SelfMeditation>

    @Insert(onConflict = REPLACE)
    fun add(selfMeditation: SelfMeditation)

    @Query("DELETE FROM selfMeditations")
    fun clear()

    @Insert(onConflict = REPLACE)
    fun addAll(selfMeditations: List<SelfMeditation>)

    /**
     * Update and delete locate the row by primary key and do nothing when it is absent, whereas
     * add inserts a missing row.
     */
    @Update
    fun update(selfMeditation: SelfMeditation)

    @Delete
    fun delete(selfMeditation: SelfMeditation)
}
