/*
 * Declares the Room database over nine entity tables and exposes one DAO per table, whose
 * implementations Room generates along with the getters below.
 */
package com.ixlator.genesis.storage.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.ixlator.genesis.model.Badge
import com.ixlator.genesis.model.Meditation
import com.ixlator.genesis.model.Pack
import com.ixlator.genesis.model.Product
import com.ixlator.genesis.model.SelfMeditation
import com.ixlator.genesis.model.Session
import com.ixlator.genesis.model.Teacher
import com.ixlator.genesis.model.Theme
import com.ixlator.genesis.model.UserPath

/**
 * At schema version 7, any change to an entity's columns needs a higher version and a migration or
 * fallback set where the database is built; exportSchema false writes no schema file.
 */
@Database(
    entities = [Meditation::class, Pack::class, SelfMeditation::class, Session::class, Teacher::class, Theme::class, UserPath::class, Product::class, Badge::class],
    version = 7,
    exportSchema = false
)
abstract class IxlatorDatabase : RoomDatabase() {
    abstract val meditationDAO: MeditationDAO
    abstract val packDAO: PackDAO
    abstract val selfMeditationDAO: SelfMeditationDAO
    abstract val sessionDAO: SessionDAO
    abstract val teacherDAO: TeacherDAO
    abstract val themeDAO: ThemeDAO
    abstract val userPathDAO: UserPathDAO
    abstract val productDAO: ProductDAO
    abstract val badgeDAO: BadgeDAO
}
