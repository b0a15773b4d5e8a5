/*
 * Room data access for the sessions table: read all rows, insert one or many with replacement on a
 * key clash, or delete them all.
 */
package com.ixlator.genesis.storage.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.ixlator.genesis.model.Session

@Dao
interface SessionDAO {
    @Query("SELECT * FROM sessions")
    fun getAll(): List<Session>

    @Insert(onConflict = REPLACE)
    fun add(session: Session)

    @Query("DELETE FROM sessions")
    fun clear()

    @Insert(onConflict = REPLACE)
    fun addAll(sessions: List<Session>)
}
