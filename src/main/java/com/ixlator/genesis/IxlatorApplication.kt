/*
 * Runs once per process in onCreate, before any activity starts, so every service a screen uses is
 * ready first. Each module(...) call wraps a definition object that is itself a function of
 * ModuleDefinition, and the last module is an inline block that registers all view models
 * together. Segment gets a custom ConnectionFactory that keeps each request's path but swaps its
 * scheme and host, and Zendesk has to be initialized before Support, which is handed the Zendesk
 * instance.
 */
package com.ixlator.genesis

import android.app.Application
import android.net.Uri
import com.ixlator.genesis.architecture.injection.AchievementsViewModelFactory
import com.ixlator.genesis.architecture.injection.AnalyticsModuleDefinition
import com.ixlator.genesis.architecture.injection.AnimationViewModelFactory
import com.ixlator.genesis.architecture.injection.ChangePasswordViewModelDefinition
import com.ixlator.genesis.architecture.injection.ContactUsViewModelDefinition
import com.ixlator.genesis.architecture.injection.CourseDetailViewModelDefinition
import com.ixlator.genesis.architecture.injection.DashboardViewModelDefinition
import com.ixlator.genesis.architecture.injection.DatabaseModuleDefinition
import com.ixlator.genesis.architecture.injection.EditMeditationViewModelFactory
import com.ixlator.genesis.architecture.injection.ExpandedSessionEndViewModelDefinition
import com.ixlator.genesis.architecture.injection.FaqViewModelDefinition
import com.ixlator.genesis.architecture.injection.ForgotPasswordViewModelDefinition
import com.ixlator.genesis.architecture.injection.GoalSelectionViewModelFactory
import com.ixlator.genesis.architecture.injection.MeditationSessionViewModelDefinition
import com.ixlator.genesis.architecture.injection.NetworkModuleDefinition
import com.ixlator.genesis.architecture.injection.PersistenceModuleDefinition
import com.ixlator.genesis.architecture.injection.PricingPlansViewModelDefinition
import com.ixlator.genesis.architecture.injection.RemindersViewModelFactory
import com.ixlator.genesis.architecture.injection.RepositoryModuleDefinition
import com.ixlator.genesis.architecture.injection.SelfMeditationSessionViewModelDefinition
import com.ixlator.genesis.architecture.injection.SelfMeditationViewModelFactory
import com.ixlator.genesis.architecture.injection.ServiceModuleDefinition
import com.ixlator.genesis.architecture.injection.SessionEndViewModelDefinition
import com.ixlator.genesis.architecture.injection.SettingsViewModelFactory
import com.ixlator.genesis.architecture.injection.SignInViewModelDefinition
import com.ixlator.genesis.architecture.injection.SignUpViewModelFactory
import com.ixlator.genesis.architecture.injection.TermsAndPrivacyViewModelFactory
import com.ixlator.genesis.architecture.injection.ThemeViewModelFactory
import com.ixlator.genesis.architecture.injection.VoiceSelectionViewModelFactory
import com.revenuecat.purchases.Purchases
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import org.koin.android.ext.android.startKoin
import org.koin.androidx.viewmodel.ext.koin.viewModel
import org.koin.dsl.module.module
import zendesk.core.Zendesk
import zendesk.support.Support
import java.net.HttpURLConnection

/**
 * Starts the app: Koin with every definition of architecture/injection, then Segment, RevenueCat
 * and Zendesk with their settings from the string resources.
 */
open class IxlatorApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // startKoin takes the Application as the Android context that androidContext() returns
        // inside the definitions, as AnalyticsModuleDefinition uses it; definitions are only built
        // when first requested, so one may depend on a definition from any module in this list.
        startKoin(this, listOf(
            module(definition = NetworkModuleDefinition),
            module(definition = DatabaseModuleDefinition),
            module(definition = PersistenceModuleDefinition),
            // ThemeRepositoryFactory and UserPathRepositoryFactory would define these repositories
            // a second time; RepositoryModuleDefinition holds all of them.
            module(definition = RepositoryModuleDefinition),
            module(definition = ServiceModuleDefinition),
            module(definition = AnalyticsModuleDefinition),
            module {
                // Inside this module block `this` is the block's ModuleDefinition receiver, not
                // the Application, so each factory built with (this) gets the module; the ones
                // named without parentheses are used as the definition value directly.
                viewModel(definition = AchievementsViewModelFactory(this))
                viewModel(definition = AnimationViewModelFactory)
                viewModel(definition = ChangePasswordViewModelDefinition)
                viewModel(definition = ContactUsViewModelDefinition(this))
                viewModel(definition = CourseDetailViewModelDefinition(this))
                viewModel(definition = DashboardViewModelDefinition(this))
                viewModel(definition = EditMeditationViewModelFactory(this))
                viewModel(definition = ExpandedSessionEndViewModelDefinition(this))
                viewModel(definition = FaqViewModelDefinition(this))
                viewModel(definition = ForgotPasswordViewModelDefinition)
                viewModel(definition = GoalSelectionViewModelFactory(this))
                viewModel(definition = MeditationSessionViewModelDefinition)
                viewModel(definition = PricingPlansViewModelDefinition(this))
                viewModel(definition = RemindersViewModelFactory(this))
                viewModel(definition = SelfMeditationSessionViewModelDefinition)
                viewModel(definition = SelfMeditationViewModelFactory(this))
                viewModel(definition = SessionEndViewModelDefinition(this))
                viewModel(definition = SettingsViewModelFactory(this))
                viewModel(definition = SignInViewModelDefinition(this))
                viewModel(definition = SignUpViewModelFactory(this))
                viewModel(definition = TermsAndPrivacyViewModelFactory)
                viewModel(definition = ThemeViewModelFactory(this))
                viewModel(definition = VoiceSelectionViewModelFactory(this))
            }
        ))

        // Analytics.with(context) hands out this instance. Its requests go to the host the
        // segment_endpoint setting names.
        val segmentEndpoint = getString(R.string.segment_endpoint)
        // The Builder takes the write key from resources; build() creates the client and
        // setSingletonInstance installs it, which has to happen before any call to Analytics.with.
        Analytics.setSingletonInstance(
            Analytics.Builder(this, getString(R.string.segment_write_key))
                .connectionFactory(object : ConnectionFactory() {
                    // Only the path of Segment's URL survives: for a request whose path is
                    // /v1/import, the connection opens segmentEndpoint followed by /v1/import, and
                    // the original scheme, host and any query string are dropped. segmentEndpoint
                    // must therefore carry scheme and host and no trailing slash, or the path
                    // gains a double slash.
                    override fun openConnection(url: String): HttpURLConnection =
                        super.openConnection(segmentEndpoint + Uri.parse(url).path)
                })
                .build()
        )

        // Purchases.configure sets up RevenueCat's shared instance with the API key from
        // resources; onCreate runs once per process, so it is configured once.
        Purchases.configure(this, getString(R.string.revenuecat_api_key))

        // The account URL, app id and OAuth client id all come from string resources.
        Zendesk.INSTANCE.init(
            this,
            getString(R.string.zendesk_url),
            getString(R.string.zendesk_app_id),
            getString(R.string.zendesk_oauth_client_id)
        )
        // Support is built on Zendesk.INSTANCE, so this call has to follow Zendesk.INSTANCE.init;
        // swapped, Support would receive an uninitialized instance.
        Support.INSTANCE.init(Zendesk.INSTANCE)
    }
}
