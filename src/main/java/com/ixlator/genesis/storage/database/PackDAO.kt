/*
 * Room access to the packs table: bulk read, replacing inserts and a full clear, plus setting
 * which meditation a given pack is currently on.
 */
package com.ixlator.genesis.storage.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.ixlator.genesis.model.Pack

@Dao
interface PackDAO {
    @Query("SELECT * FROM packs")
    fun getAll(): List<Pack>

    @Insert(onConflict = REPLACE)
    fun add(pack: Pack)

    @Query("DELETE FROM packs")
    fun clear()

    @Insert(onConflict = REPLACE)
    fun addAll(packs: List<Pack>)

    /**
     * An id with no row updates nothing and raises no error.
     */
    @Query("UPDATE packs SET currentMeditation = :currentMeditation WHERE id = :id")
    fun updateCurrentMeditation(id: Int, currentMeditation: Int)
}
