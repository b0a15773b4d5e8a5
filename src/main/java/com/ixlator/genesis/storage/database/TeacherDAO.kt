/*
 * Room data access for the teachers table: read every row, insert one or many with replacement on
 * a primary-key clash, or delete them all.
 */
package com.ixlator.genesis.storage.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ixlator.genesis.model.Teacher

@Dao
interface TeacherDAO {
    @Query("SELECT * FROM teachers")
    fun getAll(): List<Teacher>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(teacher: Teacher)

    @Query("DELETE FROM teachers")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAll(teachers: List<Teacher>)
}
