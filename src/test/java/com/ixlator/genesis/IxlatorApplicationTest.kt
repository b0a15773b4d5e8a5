/*
 * Checks the application's start-up wiring under Robolectric. After the Application runs, each
 * listed class is asked for straight from Koin's registry through resolve, which also checks the
 * instance's type. Shared services, DAOs and repositories must give the same object twice, while
 * two helpers must give a new one each time. Every ViewModel only has to resolve, and the
 * reminders ViewModel must receive its parameter.
 */
package com.ixlator.genesis

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.ixlator.android.sdk.DragonDataClient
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
import com.ixlator.genesis.component.alarm.IxlatorAlarmManager
import com.ixlator.genesis.component.notification.IxlatorNotificationManager
import com.ixlator.genesis.feature.authentication.ChangePasswordViewModel
import com.ixlator.genesis.feature.authentication.ForgotPasswordViewModel
import com.ixlator.genesis.feature.authentication.SignInViewModel
import com.ixlator.genesis.feature.authentication.SignUpViewModel
import com.ixlator.genesis.feature.contactus.ContactUsViewModel
import com.ixlator.genesis.feature.coursedetail.CourseDetailViewModel
import com.ixlator.genesis.feature.dashboard.DashboardViewModel
import com.ixlator.genesis.feature.dashboard.ThemeViewModel
import com.ixlator.genesis.feature.meditation.MeditationSessionViewModel
import com.ixlator.genesis.feature.navigation.AchievementsViewModel
import com.ixlator.genesis.feature.navigation.FaqViewModel
import com.ixlator.genesis.feature.navigation.SettingsViewModel
import com.ixlator.genesis.feature.onboarding.animation.AnimationViewModel
import com.ixlator.genesis.feature.onboarding.goalSelection.GoalSelectionViewModel
import com.ixlator.genesis.feature.onboarding.voiceselection.VoiceSelectionViewModel
import com.ixlator.genesis.feature.premium.PricingPlansViewModel
import com.ixlator.genesis.feature.reminders.RemindersViewModel
import com.ixlator.genesis.feature.selfmeditation.SelfMeditationViewModel
import com.ixlator.genesis.feature.selfmeditation.editmeditation.EditMeditationViewModel
import com.ixlator.genesis.feature.selfmeditation.session.SelfMeditationSessionViewModel
import com.ixlator.genesis.feature.sessionend.ExpandedSessionEndViewModel
import com.ixlator.genesis.feature.sessionend.SessionEndViewModel
import com.ixlator.genesis.feature.termsprivacy.TermsAndPrivacyViewModel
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
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.tracking.AdvertisingInfoHelper
import com.ixlator.genesis.util.tracking.AnalyticsManager
import com.segment.analytics.Analytics
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.parametersOf
import org.koin.standalone.StandAloneContext
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

/**
 * The start: the manifest's Application starts Koin with every definition of
 * architecture/injection, and each of them resolves to an instance of its class.
 */
@RunWith(RobolectricTestRunner::class)
class IxlatorApplicationTest {

    /**
     * Asks Koin's instance registry for the class directly, with no ViewModel owner or injection
     * site. The given values go to the definition as its parameters, wrapped in a lambda that Koin
     * calls to build them. The assert fails with the class and the returned object as its message
     * when the registry answers with an instance of another type.
     */
    private fun resolve(clazz: KClass<*>, vararg parameters: Any?): Any =
        StandAloneContext.koinContext.instanceRegistry.resolve<Any>(
            InstanceRequest("", clazz, null, { parametersOf(*parameters) })
        ).also { assertTrue("$clazz gave $it", clazz.isInstance(it)) }

    /**
     * One test covers the whole graph, so the first definition that fails to resolve stops it and
     * hides any later failure.
     */
    @Test
    fun applicationStartsKoinAndEveryDefinitionResolves() {
        val application = RuntimeEnvironment.getApplication()
        // Robolectric created the test subclass, which still runs IxlatorApplication.onCreate, so
        // the definitions resolved below are the ones that start sets up.
        assertTrue(application is IxlatorApplication)
        // Segment's shared instance is the one the Application set up.
        Analytics.with(application)

        // Resolving twice and asserting the very same object means each of these must be held as
        // one instance. A definition that built a new object per request would fail here, with the
        // class as the message.
        listOf(
            FirebaseAuth::class, GoogleSignInClient::class, DragonDataClient::class,
            IxlatorDatabase::class, PackDAO::class, ThemeDAO::class, MeditationDAO::class,
            SelfMeditationDAO::class, TeacherDAO::class, SessionDAO::class, BadgeDAO::class,
            ProductDAO::class, UserPathDAO::class, PreferenceManager::class,
            ThemeRepository::class, PackRepository::class, MeditationRepository::class,
            SelfMeditationRepository::class, FaqRepository::class, ProductRepository::class,
            TeacherRepository::class, SessionRepository::class, BadgeRepository::class,
            UserPathRepository::class, IxlatorAlarmManager::class, AnalyticsManager::class
        ).forEach { assertSame(it.toString(), resolve(it), resolve(it)) }

        // This is the opposite check: these two must be built anew on every request, so making
        // either a single instance fails here.
        listOf(IxlatorNotificationManager::class, AdvertisingInfoHelper::class)
            .forEach { assertNotSame(it.toString(), resolve(it), resolve(it)) }

        // The ViewModels get no sameness check. resolve only asserts that each gives an instance
        // of its class, which needs every dependency named in its definition to resolve as well.
        listOf(
            AchievementsViewModel::class, AnimationViewModel::class, ChangePasswordViewModel::class,
            ContactUsViewModel::class, CourseDetailViewModel::class, DashboardViewModel::class,
            EditMeditationViewModel::class, ExpandedSessionEndViewModel::class, FaqViewModel::class,
            ForgotPasswordViewModel::class, GoalSelectionViewModel::class,
            MeditationSessionViewModel::class, PricingPlansViewModel::class,
            SelfMeditationSessionViewModel::class, SelfMeditationViewModel::class,
            SessionEndViewModel::class, SettingsViewModel::class, SignInViewModel::class,
            SignUpViewModel::class, TermsAndPrivacyViewModel::class, ThemeViewModel::class,
            VoiceSelectionViewModel::class
        ).forEach { resolve(it) }
        // The reminders screen hands its "from settings" argument to the definition.
        assertTrue((resolve(RemindersViewModel::class, true) as RemindersViewModel).isFromSettings)
    }
}
