/*
 * Registers a Koin module body that tells the container how to build each screen's view model.
 * Every entry is a factory, so each request for a view model builds a new instance and resolves
 * its dependencies at that moment. Dependencies passed without a name are matched by type alone.
 * Those passed an IxlatorUseCase key are looked up by that key, so a view model can only be built
 * when the Koin context holds a definition under that key with a matching type.
 */
package com.ixlator.genesis.architecture.injection

import com.ixlator.genesis.feature.authentication.ChangePasswordViewModel
import com.ixlator.genesis.feature.authentication.ForgotPasswordViewModel
import com.ixlator.genesis.feature.authentication.SignInViewModel
import com.ixlator.genesis.feature.authentication.SignUpViewModel
import com.ixlator.genesis.feature.contactus.ContactUsViewModel
import com.ixlator.genesis.feature.coursedetail.CourseDetailViewModel
import com.ixlator.genesis.feature.dashboard.CoreItemViewModel
import com.ixlator.genesis.feature.dashboard.CoreViewModel
import com.ixlator.genesis.feature.dashboard.DashboardViewModel
import com.ixlator.genesis.feature.dashboard.ThemeItemViewModel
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

import org.koin.dsl.context.ModuleDefinition

/**
 * Typed as an extension lambda on ModuleDefinition, so it adds nothing until it is run as the body
 * of a module; only then do the factory declarations below register.
 */
val viewModelsModule: ModuleDefinition.() -> Unit = {

    factory {
        // Named arguments tie each resolved dependency to its constructor parameter, so the order
        // of the arguments does not matter. The Facebook, Google and email sign-in keys are the
        // same ones SignInViewModel uses below.
        SignUpViewModel(facebookUseCase = get(IxlatorUseCase.FACEBOOK_SIGN_IN_USE_CASE),
            googleUseCase = get(IxlatorUseCase.GOOGLE_SIGN_IN_USE_CASE),
            emailSignUpUseCase = get(IxlatorUseCase.EMAIL_SIGN_UP_USE_CASE),
            emailSignInUseCase = get(IxlatorUseCase.EMAIL_SIGN_IN_USE_CASE),
            preferenceManager = get(), fetchSessionUseCase = get(IxlatorUseCase.FETCH_SESSION_USE_CASE))
    }
    factory {
        // Like sign-up, but it takes only the email sign-in key. It also resolves
        // SAVE_PROFILE_USE_CASE, the key the goal and voice selection view models use as well.
        SignInViewModel(facebookUseCase = get(IxlatorUseCase.FACEBOOK_SIGN_IN_USE_CASE),
            googleUseCase = get(IxlatorUseCase.GOOGLE_SIGN_IN_USE_CASE),
            emailUseCase = get(IxlatorUseCase.EMAIL_SIGN_IN_USE_CASE),
            preferenceManager = get(), fetchSessionUseCase = get(IxlatorUseCase.FETCH_SESSION_USE_CASE),
            saveProfileUseCase = get(IxlatorUseCase.SAVE_PROFILE_USE_CASE))
    }

    factory { ForgotPasswordViewModel() }

    factory { ChangePasswordViewModel() }

    factory { MeditationSessionViewModel() }

    factory {
        // The authUseCase parameter is filled from FETCH_SESSION_USE_CASE; parameter and key names
        // differ, so match on the key when changing it. FETCH_ACTIVE_USE_CASE is shared with
        // SettingsViewModel.
        DashboardViewModel(authUseCase = get(IxlatorUseCase.FETCH_SESSION_USE_CASE),
            dashboardUseCase = get(IxlatorUseCase.GET_DASHBOARD_CONTENT_USE_CASE),
            preferenceManager = get(),
            fetchProfileUseCase = get(IxlatorUseCase.FETCH_PROFILE_USE_CASE),
            meditationUseCase = get(IxlatorUseCase.GET_MEDITATION_CONTENT_USE_CASE),
            fetchActivePlanUseCase = get(IxlatorUseCase.FETCH_ACTIVE_USE_CASE))
    }

    factory { CoreItemViewModel(preferenceManager = get()) }
    factory { CoreViewModel() }
    factory { ThemeItemViewModel() }
    factory {
        // The only dependency comes from the meditation theme key, so a theme view model cannot be
        // built unless that definition resolves.
        ThemeViewModel(meditationThemeUseCase = get(IxlatorUseCase.GET_MEDITATION_THEME_USE_CASE))
    }

    factory {
        // The logout parameter takes LOGOUT_USE_CASE. The preference manager is matched by type
        // only, as in the other entries that use one.
        SettingsViewModel(logout = get(IxlatorUseCase.LOGOUT_USE_CASE),
            preferenceManager = get(),
            fetchActivePlanUseCase = get(IxlatorUseCase.FETCH_ACTIVE_USE_CASE))
    }

    factory { TermsAndPrivacyViewModel() }

    factory {
        // The reminder manager has no key, so it is resolved by type alone, like the preference
        // manager.
        RemindersViewModel(reminderUseCase = get(IxlatorUseCase.GET_REMINDER_USE_CASE),
            reminderManager = get())
    }

    factory { AnimationViewModel() }

    factory { GoalSelectionViewModel(saveProfileUseCase = get(IxlatorUseCase.SAVE_PROFILE_USE_CASE)) }

    factory { VoiceSelectionViewModel(saveProfileUseCase = get(IxlatorUseCase.SAVE_PROFILE_USE_CASE)) }

    factory {
        // Profile data comes from FETCH_PROFILE_USE_CASE, the same key DashboardViewModel
        // resolves.
        AchievementsViewModel(preferenceManager = get(),
            fetchProfileUseCase = get(IxlatorUseCase.FETCH_PROFILE_USE_CASE))
    }
    factory {
        SelfMeditationViewModel(preferenceManager = get(),
            fetchSelfMeditationsUseCase = get(IxlatorUseCase.FETCH_SELF_MEDITATIONS_USE_CASE))
    }
    factory {
        // Needs both the add and get self-meditation keys. These are separate from
        // FETCH_SELF_MEDITATIONS_USE_CASE, which the list view model above uses.
        EditMeditationViewModel(addSelfMeditationUseCase = get(IxlatorUseCase.ADD_SELF_MEDITATIONS_USE_CASE),
            getSelfMeditationUseCase = get(IxlatorUseCase.GET_SELF_MEDITATION_USE_CASE),
            preferenceManager = get())
    }

    factory {
        // Takes the FAQ fetch and favourite-update keys together with the preference manager.
        FaqViewModel(getFaqFetchDataUseCase = get(IxlatorUseCase.GET_FAQ_FETCH_DATA_USE_CASE),
            updateFavoriteFaqUseCase = get(IxlatorUseCase.UPDATE_FAVORITE_FAQ_USE_CASE),
            preferenceManager = get())
    }
    factory { SelfMeditationSessionViewModel() }
    factory {
        // Takes six dependencies. GO_PREMIUM_MAIN_SCREEN and UPGRADE_BUTTON_CTA are used exactly
        // as the keys are named, without the suffix the other keys carry.
        PricingPlansViewModel(subscriptionUseCase = get(IxlatorUseCase.GET_SUBSCRIPTION_USE_CASE),
            logPlan = get(IxlatorUseCase.PLAN_SELECT_USE_CASE),
            preferenceManager = get(),
            paywallViewUseCase = get(IxlatorUseCase.PAYWALL_VIEW_USE_CASE),
            goPremiumMainScreenUseCase = get(IxlatorUseCase.GO_PREMIUM_MAIN_SCREEN),
            upgradeButtonCtaUseCase = get(IxlatorUseCase.UPGRADE_BUTTON_CTA))
    }
    factory {
        // The course parameter is filled from GET_COURSE_USE_CASE, and isMembershipPurchase from
        // its own key.
        CourseDetailViewModel(course = get(IxlatorUseCase.GET_COURSE_USE_CASE),
            isMembershipPurchase = get(IxlatorUseCase.IS_MEMBERSHIP_PURCHASE_USE_CASE),
            markCourseCompleteUseCase = get(IxlatorUseCase.MARK_COURSE_COMPLETE_USE_CASE))
    }

    factory {
        // SESSION_END_USE_CASE is also passed to ExpandedSessionEndViewModel below.
        SessionEndViewModel(sendFeedbackUseCase = get(IxlatorUseCase.SEND_FEEDBACK_USE_CASE),
            sessionEndUseCase = get(IxlatorUseCase.SESSION_END_USE_CASE),
            shareSessionUseCase = get(IxlatorUseCase.SHARE_USE_CASE),
            journeyReflectionUseCase = get(IxlatorUseCase.JOURNEY_REFLECTION_USE_CASE))
    }
    factory {
        ExpandedSessionEndViewModel(sessionEndUseCase = get(IxlatorUseCase.SESSION_END_USE_CASE),
            challengeResponseUseCase = get(IxlatorUseCase.CHALLENGE_RESPONSE_USE_CASE))
    }
    factory {
        // This is the last factory; the contact details come from GET_CONTACT_US_USE_CASE.
        ContactUsViewModel(getContactUsUseCase = get(IxlatorUseCase.GET_CONTACT_US_USE_CASE),
            preferenceManager = get())
    }
}
