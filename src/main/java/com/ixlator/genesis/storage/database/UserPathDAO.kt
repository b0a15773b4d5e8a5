/*
 * Room access to the userPath table: bulk read, replacing inserts and a full clear, plus an update
 * of an existing row found by primary key.
 */
package com.ixlator.genesis.storage.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update

import com.ixlator.genesis.model.UserPath

@Dao
interface UserPathDAO {
    @Query("SELECT * FROM userPath")
    fun getAll(): List<UserPath>

    @Insert(onConflict = REPLACE)
    fun add(userPath: UserPath)

    @Query("DELETE FROM userPath")
    fun clear()

    @Insert(onConflict = REPLACE)
    fun addAll(userPath: List<UserPath>)

    @Update
    fun updateUserPath(userPath: UserPath)
}
