/*
 * Declares the Koin dependency graph of preferences, a Room database and its DAOs, repositories,
 * services, analytics helpers and view models. Each entry is a single (one shared instance), a
 * factory (a new instance per request) or a view model tied to a lifecycle owner. Dependencies
 * flow upward: DAOs come from the database singleton, repositories receive DAOs, and view models
 * receive repositories and services. Each get() is resolved by the declared parameter type, and
 * injection fails if no loaded module defines that type.
 */
package com.ixlator.genesis.architecture.injection

import android.content.SharedPreferences
import androidx.room.Room
import com.ixlator.genesis.storage.database.IxlatorDatabase
import com.ixlator.genesis.util.tracking.AdvertisingInfoHelper
import com.ixlator.genesis.util.tracking.AdvertisingInfoHelperImpl
import com.ixlator.genesis.util.tracking.AnalyticsManager
import org.jetbrains.anko.defaultSharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.koin.viewModel
import org.koin.dsl.module.module

/**
 * Preference/shared-prefs providing module
 */
val persistenceModule = module {
	single<SharedPreferences> { androidContext().defaultSharedPreferences }
	// All wrappers share the one SharedPreferences instance. The list is registered under its List
	// type, so consumers resolve the whole list rather than each wrapper by its own class.
	single {
		val sharedPrefs = get<SharedPreferences>()
		listOf(
			BillingFirstTimeIUSE(sharedPrefs),
			IxlatorPreferences(sharedPrefs),
			ExportPreferences(sharedPrefs),
			GlobalTemperament(sharedPrefs),
			IsTuned(sharedPrefs),
			Preload(sharedPrefs),
			ProfilePreferences(sharedPrefs),
			TimerPreferences(sharedPrefs),
			TimerTotalPreferences(sharedPrefs),
			VipPreferences(sharedPrefs),
			UniversalPush(sharedPrefs),
			FirstLoginDate(sharedPrefs)
		)
	}
}

/**
 * Database providing module
 */
val databaseModule = module {
	// fallbackToDestructiveMigration drops and recreates the tables when the schema version
	// changes without a migration, so stored data is lost rather than the app crashing on open.
	single {
		Room
			.databaseBuilder(androidContext(),
					IxlatorDatabase::class.java, "ixlator_db")
			.fallbackToDestructiveMigration()
			.build()
	}
	// Each request creates a new DAO through a factory, but every DAO comes from the same database
	// singleton.
	factory {
		val bmDB = get<IxlatorDatabase>()
		bmDB.packDAO
	}
	factory {
		val bmDB = get<IxlatorDatabase>()
		bmDB.themeDAO
	}
	factory {
		val bmDB = get<IxlatorDatabase>()
		bmDB.meditationDAO
	}
	factory {
		val bmDB = get<IxlatorDatabase>()
		bmDB.selfMeditationDAO
	}
	factory {
		val bmDB = get<IxlatorDatabase>()
		bmDB.teacherDAO
	}
	factory {
		val bmDB = get<IxlatorDatabase>()
		bmDB.sessionDAO
	}
	factory {
		val bmDB = get<IxlatorDatabase>()
		bmDB.badgeDAO
	}
	factory {
		val bmDB = get<IxlatorDatabase>()
		bmDB.productDAO
	}
	factory {
		val bmDB = get<IxlatorDatabase>()
		bmDB.userPathDAO
	}
}

/**
 * Repository providing module
 */
val repositoryModule = module {
	// Each repository is created once with the DAO matching its constructor type. It is also bound
	// to its interface, so callers can inject either the concrete class or the interface.
	single { UserPathEntityRepository(get()) } bind UserPathRepository::class
	single { PackEntityRepository(get()) } bind PackRepository::class
	single { MeditationEntityRepository(get()) } bind MeditationRepository::class
	single { ThemeEntityRepository(get()) } bind ThemeRepository::class
	single { SelfMeditationEntityRepository(get()) } bind SelfMeditationRepository::class
	single { TeacherEntityRepository(get()) } bind TeacherRepository::class
	single { SessionEntityRepository(get()) } bind SessionRepository::class
	single { BadgeEntityRepository(get()) } bind BadgeRepository::class
	single { ProductEntityRepository(get()) } bind ProductRepository::class
	single { BillingServiceProvider(get()) } bind BillingService::class
}

/**
 * The purchase handlers resolve only by their concrete classes, while the attribution service is
 * also exposed as AttributionService.
 */
val serviceModule = module {
	single { LocalPurchaseHandler(get()) }
	single { IxlatorPurchaseHandler(get()) }
	single { AppsflyerAttributionService(get()) } bind AttributionService::class
}

val networkModule = module {
	// Built once, on first injection, from providePort().
	single { providePort() }
}

/**
 * Analytics module
 */
val analyticsModule = module {
	single { AnalyticsManager(androidContext()) }
	// As a factory, this gives each injection site its own helper, unlike the shared
	// AnalyticsManager.
	factory<AdvertisingInfoHelper> { AdvertisingInfoHelperImpl(androidContext()) }
}

/**
 * View models provided by Koin
 */
val viewModelsModule = module {
	// View models are kept per lifecycle owner and survive configuration changes. The number of
	// get() calls must match each constructor's parameter count, and each argument is resolved by
	// its type.
	viewModel { SessionViewModel(get(), get()) }
	viewModel { PathsViewModel(get()) }
	viewModel { MeditationsViewModel(get()) }
	viewModel { ThemeViewModel(get()) }
	viewModel { ChooseMeditationViewModel(get(), get()) }
	viewModel { ConfigureMeditationViewModel(get(), get()) }
	viewModel { SelfMeditationViewModel(get()) }
	viewModel { TookActionViewModel(get(), get(), get(), get()) }
	viewModel { ChooseTeacherViewModel(get(), get()) }
	viewModel { SessionConfigurationViewModel(get()) }
	viewModel { MeditationMetricsViewModel(get(), get(), get()) }
	viewModel { SearchViewModel(get()) }
	viewModel { MeditationProgressViewModel(get()) }
	viewModel { DailyJourneyViewModel(get(), get(), get(), get()) }
	viewModel { JourneyAggregatesViewModel(get(), get()) }
	viewModel { ProVipBillingHost(get(), get()) }
	viewModel { HistoryViewModel(get(), get(), get()) }
	viewModel { StoreProductViewModel(get(), get()) }
	viewModel { MainActivityViewModel(get(), get()) }
    viewModel { PrefsViewModel(get()) }
    viewModel { TimerViewModel(get()) }
	// Takes no dependencies, so nothing is resolved from the graph.
	viewModel { SendLocalNotificationViewModel() }
	viewModel { BadgeViewModel(get(), get()) }
}
