/*
 * Room access to the meditations table: bulk read, replacing inserts and a full clear, plus a
 * targeted update of one row's done flag.
 */
package com.ixlator.genesis.storage.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.ixlator.genesis.model.Meditation

@Dao
interface MeditationDAO {
    @Query("SELECT * FROM meditations")
    fun getAll(): List<Meditation>

    @Insert(onConflict = REPLACE)
    fun add(meditation: Meditation)

    @Query("DELETE FROM meditations")
    fun clear()

    @Insert(onConflict = REPLACE)
    fun addAll(meditations: List<Meditation>)

    /**
     * Only the row matching both id and durationlevel_id changes, so the same id under another
     * pack stays as it is; no match changes nothing.
     */
    @Query("UPDATE meditations SET meditation_done = :done WHERE id = :id AND durationlevel_id = :packId")
    fun updateMeditationDone(id: Int, packId: Int, done: Boolean)
}
