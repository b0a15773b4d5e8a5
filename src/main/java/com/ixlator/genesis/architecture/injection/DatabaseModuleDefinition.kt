/*
 * Registers the Room database and each of its DAOs as Koin singletons. The database single is
 * built lazily from the application context the first time anything asks for it. Each DAO single
 * resolves that database through module.get and reads one DAO property from it, so resolving any
 * DAO creates the database first if needed. Consumers depend only on the DAO types and never see
 * the database object.
 */
package com.ixlator.genesis.architecture.injection

import androidx.room.Room
import com.ixlator.genesis.storage.database.BadgeDAO
import com.ixlator.genesis.storage.database.IxlatorDatabase
import com.ixlator.genesis.storage.database.MeditationDAO
import com.ixlator.genesis.storage.database.PackDAO
import com.ixlator.genesis.storage.database.ProductDAO
import com.ixlator.genesis.storage.database.SelfMeditationDAO
import com.ixlator.genesis.storage.database.SessionDAO
import com.ixlator.genesis.storage.database.TeacherDAO
import com.ixlator.genesis.storage.database.ThemeDAO
import com.ixlator.genesis.storage.database.UserPathDAO

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.context.ModuleDefinition

/**
 * Every DAO comes from the one IxlatorDatabase single, so all DAOs share a single database
 * instance rather than opening their own.
 */
internal object DatabaseModuleDefinition : (ModuleDefinition) -> Unit {
    override fun invoke(module: ModuleDefinition) {
        // With fallbackToDestructiveMigration, a schema version change that has no matching
        // migration drops and recreates the tables instead of failing at open, so stored rows are
        // lost on such an upgrade.
        module.single<IxlatorDatabase> { Room.databaseBuilder(module.androidContext().applicationContext, IxlatorDatabase::class.java, "ixlator_db").fallbackToDestructiveMigration().build() }
        module.single<PackDAO> { module.get<IxlatorDatabase>().packDAO }
        module.single<ThemeDAO> { module.get<IxlatorDatabase>().themeDAO }
        module.single<MeditationDAO> { module.get<IxlatorDatabase>().meditationDAO }
        module.single<SelfMeditationDAO> { module.get<IxlatorDatabase>().selfMeditationDAO }
        module.single<TeacherDAO> { module.get<IxlatorDatabase>().teacherDAO }
        module.single<SessionDAO> { module.get<IxlatorDatabase>().sessionDAO }
        module.single<BadgeDAO> { module.get<IxlatorDatabase>().badgeDAO }
        module.single<ProductDAO> { module.get<IxlatorDatabase>().productDAO }
        module.single<UserPathDAO> { module.get<IxlatorDatabase>().userPathDAO }
    }
}
