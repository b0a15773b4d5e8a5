package com.ixlator.genesis.architecture.injection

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
        // The application context is passed so this long-lived singleton never holds a reference
        // to a shorter-lived context such as an Activity.
        module.single<IxlatorDatabase> { IxlatorDatabase(module.androidContext().applicationContext) }
        module.single<PackDAO> { module.get<IxlatorDatabase>().packDao() }
        module.single<ThemeDAO> { module.get<IxlatorDatabase>().themeDao() }
        module.single<MeditationDAO> { module.get<IxlatorDatabase>().meditationDao() }
        module.single<SelfMeditationDAO> { module.get<IxlatorDatabase>().selfMeditationDao() }
        module.single<TeacherDAO> { module.get<IxlatorDatabase>().teacherDao() }
        module.single<SessionDAO> { module.get<IxlatorDatabase>().sessionDao() }
        module.single<BadgeDAO> { module.get<IxlatorDatabase>().badgeDao() }
        module.single<ProductDAO> { module.get<IxlatorDatabase>().productDao() }
        module.single<UserPathDAO> { module.get<IxlatorDatabase>().userPathDao() }
    }
}
