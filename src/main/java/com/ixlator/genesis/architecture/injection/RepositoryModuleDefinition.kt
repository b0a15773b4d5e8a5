/*
 * Supplies Koin with ten repository definitions by appending BeanDefinition objects directly to a
 * ModuleDefinition's list, without the DSL helper functions. Because the object is a
 * Function1<ModuleDefinition, Unit>, it fits wherever a ModuleDefinition.() -> Unit block is
 * expected, so a module builder can run it against the module under construction. Every definition
 * is lazy, so no repository is built until something first asks for its type. Constructor
 * arguments are then resolved through get() calls inside each factory lambda.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.architecture.repository.BadgeRepository
import com.ixlator.genesis.architecture.repository.FaqRepository
import com.ixlator.genesis.architecture.repository.MeditationRepository
import com.ixlator.genesis.architecture.repository.PackRepository
import com.ixlator.genesis.architecture.repository.ProductRepository
import com.ixlator.genesis.architecture.repository.SelfMeditationRepository
import com.ixlator.genesis.architecture.repository.SessionRepository
import com.ixlator.genesis.architecture.repository.TeacherRepository
import com.ixlator.genesis.architecture.repository.ThemeRepository
import com.ixlator.genesis.architecture.repository.UserPathRepository

import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind

// Registers every repository as a single instance whose dependencies are resolved from the Koin context.
internal object RepositoryModuleDefinition : Function1<ModuleDefinition, Unit> {
    /**
     * Only appends to the given module's definitions list and returns Unit; running it twice on
     * the same module would append each definition a second time.
     */
    override fun invoke(modDef: ModuleDefinition) {
        // apply makes modDef the receiver, so both definitions and the get() calls inside every
        // factory lambda bind to this module.
        modDef.apply {
            // An empty name makes this the default, unnamed binding for the class. Kind.Single
            // with isEager false gives one shared instance, created on first lookup rather than at
            // startup. allowOverride false keeps another definition from replacing it.
            val themeDefinition = BeanDefinition<ThemeRepository>(
                name = "",
                clazz = ThemeRepository::class,
                kind = Kind.Single,
                isEager = false,
                allowOverride = false,
                definition = { ThemeRepository(get(), get(), get()) }
            )
            // Holding the definition in a local first changes nothing; list order does not drive
            // resolution, because each get() looks up its type only when the factory runs.
            definitions += themeDefinition

            definitions += BeanDefinition<PackRepository>(
                name = "",
                clazz = PackRepository::class,
                kind = Kind.Single,
                isEager = false,
                allowOverride = false,
                definition = { PackRepository(get(), get(), get()) }
            )

            // Each get() infers its type from the matching constructor parameter, so every
            // parameter type needs its own loaded definition, or creation fails on first request.
            definitions += BeanDefinition<MeditationRepository>(
                name = "",
                clazz = MeditationRepository::class,
                kind = Kind.Single,
                isEager = false,
                allowOverride = false,
                definition = { MeditationRepository(get(), get(), get()) }
            )

            definitions += BeanDefinition<SelfMeditationRepository>(
                name = "",
                clazz = SelfMeditationRepository::class,
                kind = Kind.Single,
                isEager = false,
                allowOverride = false,
                definition =  { SelfMeditationRepository(get(), get(), get()) }
            )

            // This factory takes no arguments, so FaqRepository pulls nothing from the context,
            // unlike the three-argument repositories around it.
            definitions += BeanDefinition<FaqRepository>(
                name = "",
                clazz = FaqRepository::class,
                kind = Kind.Single,
                isEager = false,
                allowOverride = false,
                definition = { FaqRepository() }
            )

            definitions += BeanDefinition<ProductRepository>(
                name = "",
                clazz = ProductRepository::class,
                kind = Kind.Single,
                isEager = false,
                allowOverride = false,
                definition = { ProductRepository(get(), get(), get()) }
            )

            definitions += BeanDefinition<TeacherRepository>(
                name = "",
                clazz = TeacherRepository::class,
                kind = Kind.Single,
                isEager = false,
                allowOverride = false,
                definition = { TeacherRepository(get(), get(), get()) }
            )

            definitions += BeanDefinition<SessionRepository>(
                name = "",
                clazz = SessionRepository::class,
                kind = Kind.Single,
                isEager = false,
                allowOverride = false,
                definition = { SessionRepository(get(), get(), get()) }
            )

            definitions += BeanDefinition<BadgeRepository>(
                name = "",
                clazz = BadgeRepository::class,
                kind = Kind.Single,
                isEager = false,
                allowOverride = false,
                definition = { BadgeRepository(get(), get(), get()) }
            )

            val userPathRepositoryDefinition = BeanDefinition<UserPathRepository>(
                name = "",
                clazz = UserPathRepository::class,
                kind = Kind.Single,
                isEager = false,
                allowOverride = false,
                definition = { UserPathRepository(get(), get(), get()) }
            )
            // Like the theme definition, it is built into a local and then appended; being last in
            // the list gives it no priority over the others.
            definitions += userPathRepositoryDefinition
        }
    }

}
