/*
 * Sends analytics events and a user identification through the Segment Analytics instance obtained
 * for the given context. The companion object fixes the strings for event names (screen landings
 * and clicks), property keys and a few property values, so callers and these methods share one
 * spelling. Each track method builds a new Properties from its arguments and sends one event under
 * a fixed or caller-given name, except trackAchievements, which sends two. The only state held is
 * the analytics instance, the methods don't depend on each other, and no call order is required.
 */
package com.ixlator.genesis.util.tracking

import android.content.Context
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

class AnalyticsManager(context: Context) {

  /**
   * Constants tagged param are property or trait keys, and those tagged value are values used for
   * the property they name; the Screens and Events constants are event names.
   */
  companion object {
    const val KEY_BADGE_TYPE = "badgeType" // param
    const val KEY_BADGE_VALUE = "badgeValue" // param
    const val KEY_CORE_CURRICULUM_TYPE = "coreCurriculumType" // param
    const val KEY_CUSTOMIZATION_STATE = "customizationState" // param
    const val KEY_CREATED_AT = "createdAt" // param
    const val KEY_CURRENT_STREAK = "currentStreak" // param
    const val KEY_DAYS_OF_WEEK = "daysOfWeek" // param
    const val KEY_DEVICE_TYPE = "deviceType" // param
    const val KEY_DURATION = "duration" // param
    const val KEY_ELAPSED_TIME = "elapsedTime" // param
    const val KEY_GOAL = "goal" // param
    const val KEY_IDENTIFIER = "identifier" // param
    const val KEY_INTERVALS = "intervals" // param
    const val KEY_IS_CURRENT = "isCurrent" // param
    const val KEY_IS_FREE = "isFree" // param
    const val KEY_IS_LOCKED = "isLocked" // param
    const val KEY_IS_USER_SUBSCRIBED = "isUserSubscribed" // param
    const val KEY_MEDITATION_ID = "meditationId" // param
    const val KEY_NUM_CIRCLES = "numCircles" // param
    const val KEY_PACK_ID = "packId" // param
    const val KEY_SCREEN_TYPE = "screenType" // param
    const val KEY_TEACHER = "teacher" // param
    const val KEY_THEME = "theme" // param
    const val KEY_TIME = "time" // param
    /**
     * Same string as KEY_DURATION, so timer events and player events report their duration under
     * one property name.
     */
    const val KEY_TIMER_DURATION = "duration" // param
    const val KEY_TIMER_INTERVAL_BELLS = "intervalBells" // param
    const val KEY_TYPE = "type" // param
    const val KEY_VALUE = "value" // param
    const val KEY_VISUAL_STATE = "visualState" // param
    const val KEY_WAS_PLAYED = "wasPlayed" // param
    /**
     * trackAchievements sends both of these type values, while trackAchievement accepts any string
     * for the same key.
     */
    const val VALUE_MINUTES = "minutes" // value for type param
    const val VALUE_STREAK = "streak" // value for type param
    /**
     * Values for KEY_CUSTOMIZATION_STATE, passed in by callers of trackEventCustomizationState.
     */
    const val VALUE_ONBOARDING = "onBoarding" // value for customizationState param
    const val VALUE_RECUSTOMIZATION = "recustomization" // value for customizationState param
    const val VALUE_PACK_CUSTOMIZATION = "packCustomization" // value for customizationState param
    /**
     * Sent as the deviceType trait on every trackUser call.
     */
    const val ANDROID = "Android"
    /**
     * Trait key under which trackUser stores the advertising ID it is given.
     */
    const val KEY_ADVERTISING_ID = "deviceAdvertisingId"

    //   Screens
    const val KEY_PLAYER_LAND = "player_land"
    const val KEY_LAND_HOME_SCREEN = "land_homeScreen"
    const val KEY_INITIAL_LANDING = "initial_landing"
    const val KEY_SETTINGS_LAND_CHANGE_REMINDERS = "land_changeReminders"
    /**
     * Event name shared by trackAchievements and trackAchievement.
     */
    const val KEY_LAND_ACHIEVEMENTS = "land_achievements"
    /**
     * Event sent by trackSubscriptionScreenType along with a screenType property.
     */
    const val KEY_SUBSCRIBE_LAND = "subscribe_land"
    /**
     * Event name used by trackBadgeScreen.
     */
    const val KEY_LAND_BADGE_SCREEN = "land_badgeScreen"
    const val KEY_CUSTOMIZE_LAND_INTEREST = "customize_land_interest"
    const val KEY_CUSTOMIZE_LAND_PICK_VOICE = "customize_land_pickVoice"
    const val KEY_CUSTOMIZE_LAND_ANIMATION_MAIN = "customize_land_animation_main"
    const val KEY_CUSTOMIZE_LAND_ANIMATION_PEP_TALK = "customize_land_animation_peptalk"
    const val KEY_ONBOARD_LAND_REMINDERS = "onboard_land_reminders"
    const val KEY_ONBOARD_LAND_REMINDERS_PEP_TALK = "onboard_land_reminders_pepTalk"

    //Events
    const val KEY_MENU_CLICK_TIMER = "menu_click_timer"
    /**
     * trackFinishMeditation sends this event, and trackEndEarly sends
     * KEY_PLAYER_CLICK_FINISH_EARLY below.
     */
    const val KEY_PLAYER_FINISH_MEDITATION = "player_finish_meditation"
    const val KEY_AUTH_CLICK_SIGN_IN_GOOGLE = "auth_signIn_click_google"
    const val KEY_AUTH_CLICK_SIGN_IN_FB = "auth_signIn_click_fb"
    const val KEY_AUTH_CLICK_SIGN_IN_EMAIL = "auth_signIn_click_email"
    const val KEY_AUTH_CREATE_ACCOUNT: String = "af_complete_registration"
    const val KEY_AUTH_CLICK_SIGN_UP_EMAIL = "auth_signUp_click_email"
    const val KEY_AUTH_CLICK_SIGN_UP_GOOGLE = "auth_signUp_click_google"
    const val KEY_AUTH_CLICK_SIGN_UP_FB = "auth_signUp_click_fb"
    const val KEY_SUBSCRIBE_CLICK_PRIVACY_POLICY = "subscribe_click_privacyPolicy"
    const val KEY_SUBSCRIBE_CLICK_TERMS_AND_CONDITIONS = "subscribe_click_termsConditions"
    const val KEY_AUTH_CLICK_SIGN_IN = "auth_click_signIn"
    const val KEY_AUTH_CLICK_SIGN_UP = "auth_click_signUp"
    const val KEY_PLAYER_CLICK_PLAY = "player_click_play"
    const val KEY_PLAYER_CLICK_REWIND = "player_click_rewind"
    const val KEY_PLAYER_CLICK_FORWARD = "player_click_forward"
    const val KEY_PLAYER_CLICK_START = "player_click_start"
    const val KEY_PLAYER_CLICK_PAUSE = "player_click_pause"
    const val KEY_PLAYER_CLICK_CANCEL = "player_click_cancel"
    const val KEY_PLAYER_CLICK_FINISH_EARLY = "player_click_finish_early"
    const val KEY_SUBSCRIBE_POPUP_CLICK_BACK = "subscribe_popup_click_back"
    const val KEY_SETTINGS_CLICK_CHANGE_PASSWORD: String = "setting_click_changePassword"
    const val KEY_MENU_CLICK_SETTINGS = "menu_click_settings"
    const val KEY_MENU_CLICK_CONTACT = "menu_click_contact"
    const val KEY_MENU_CLICK_FAQ = "menu_click_faq"
    const val KEY_MENU_CLICK_ACHIEVEMENTS = "menu_click_achievements"
    const val KEY_MENU_CLICK_SUBSCRIBE = "menu_click_subscribe"
    const val KEY_MENU_CLICK_TELL_FRIEND = "menu_click_tellFriend"
    const val KEY_PACK_DETAIL_CLICK_MEDITATION = "packDetail_click_meditation"
    const val KEY_PACK_DETAIL_CLICK_REDIRECT = "packDetail_click_redirect"
    const val KEY_HOME_CLICK_QUICK_PLAY = "home_click_quickPlay"
    const val KEY_HOME_CLICK_MENU = "home_click_menu"
    const val KEY_BADGE_EARNED = "badge_earned"
    const val KEY_HOME_CLICK_SUGGESTED_PACK = "home_click_suggestedPack"
    const val KEY_HOME_CLICK_LIBRARY_PACK = "home_click_library_pack"
    const val KEY_RECUSTOMIZE_POPUP_CLICK_BACK = "recostumize_popup_click_back"
    const val KEY_RECUSTOMIZE_POPUP_CLICK_LEARN_MORE = "recostumize_popup_click_learnMore"
    const val KEY_SUBSCRIBE_POPUP_CLICK_LEARN_MORE = "subscribe_popup_click_learnMore"
    const val KEY_TIMER_CLICK_ADD = "timer_click_add"
    const val KEY_TIMER_CLICK_OPEN_EDIT = "timer_click_open_edit"
    const val KEY_TIMER_CLICK_CREATE_PRESET = "timer_click_createPreset"
    const val KEY_TIMER_CLICK_CHANGE_PRESET = "timer_click_changePreset"
    const val KEY_TIMER_CLICK_DELETE = "timer_click_delete"
    const val KEY_TIMER_CLICK_BEGIN = "timer_click_begin"
    const val KEY_TIMER_CLICK_EDIT = "timer_click_edit"
    const val KEY_PACK_DETAIL_CLICK_BACK = "packDetail_click_back"
    const val KEY_CUSTOMIZE_CLICK_EXPLORE = "customize_click_explore"
    const val KEY_CUSTOMIZE_CLICK_QUICK_PLAY = "customize_click_quickPlay"
    const val KEY_CUSTOMIZE_START = "customize_start"
    const val KEY_SETTINGS_CLICK_REMINDER = "setting_click_reminder"
    const val KEY_SETTINGS_CLICK_GOOGLE_FIT = "setting_click_google_fit"
    const val KEY_SETTINGS_CLICK_SIGN_OUT = "setting_click_signOut"
    const val KEY_SETTINGS_CLICK_SUBSCRIPTION = "setting_click_subscription"
    const val KEY_REMINDER_SET = "reminder_set"

  }

  /**
   * Fetched once at construction, and every method of this class sends through it.
   */
  private val analytics = Analytics.with(context)

  /**
   * Sends a bare event with no properties, under any name the caller passes, such as one of the
   * Events or Screens constants.
   */
  fun trackEvent(event: String) {
    analytics.track(event)
  }

  /**
   * Identifies the user with name, email, advertising ID and platform traits. createdAt is
   * optional and defaults to null.
   */
  fun trackUser(
    userId: String, firstName: String, lastName: String,
    email: String, aaid: String, createdAt: String? = null
  ) {
    // Traits setters return the same Traits, so this chain and the later putValue for createdAt
    // all fill one object. aaid is stored as given, with no check.
    val traits = Traits().putFirstName(firstName)
                         .putLastName(lastName)
                         .putEmail(email)
                         .putValue(KEY_ADVERTISING_ID, aaid)
                         .putValue(KEY_DEVICE_TYPE, ANDROID)

    // The createdAt trait is added only when a value is passed, so a null leaves the key out
    // entirely instead of sending null.
    createdAt?.let {
      traits.putValue(KEY_CREATED_AT, it)
    }

    // Passes no Options, so Segment's defaults apply to this identify call.
    analytics.identify(
      userId,
      traits,
      null
    )
  }

  /**
   * Reports a landing on the subscribe screen. screenType names the variant shown and is sent
   * unchanged.
   */
  fun trackSubscriptionScreenType(screenType: String) {
    analytics.track(
      KEY_SUBSCRIBE_LAND,
      Properties().putValue(KEY_SCREEN_TYPE, screenType)
    )
  }

  /**
   * Quick play click from home, carrying goal, meditation, pack and teacher so the event says what
   * was started.
   */
  fun trackQuickPlay(goal: String, meditationId: Int, packId: Int, teacher: String) {
    analytics.track(
      KEY_HOME_CLICK_QUICK_PLAY,
      Properties().putValue(KEY_GOAL, goal)
                   .putValue(KEY_MEDITATION_ID, meditationId)
                   .putValue(KEY_PACK_ID, packId)
                   .putValue(KEY_TEACHER, teacher)
    )
  }

  /**
   * Badge earned event. type and value go under the generic type and value keys, not the badgeType
   * and badgeValue keys that trackBadgeScreen uses.
   */
  fun trackBadgeEarned(type: String, value: String) {
    analytics.track(
      KEY_BADGE_EARNED,
      Properties().putValue(KEY_TYPE, type)
                   .putValue(KEY_VALUE, value)
    )
  }

  /**
   * Suggested pack click on home. coreCurriculumType and packId are sent as numbers, the two flags
   * as booleans, and visualState as given.
   */
  fun trackSuggestedPack(
    coreCurriculumType: Int,
    goal: String, isFree: Boolean, isUserSubscribed: Boolean, packId: Int, teacher: String,
    visualState: String
  ) {
    analytics.track(
      KEY_HOME_CLICK_SUGGESTED_PACK,
      Properties().putValue(KEY_CORE_CURRICULUM_TYPE, coreCurriculumType)
                   .putValue(KEY_GOAL, goal)
                   .putValue(KEY_IS_FREE, isFree)
                   .putValue(KEY_IS_USER_SUBSCRIBED, isUserSubscribed)
                   .putValue(KEY_PACK_ID, packId)
                   .putValue(KEY_TEACHER, teacher)
                   .putValue(KEY_VISUAL_STATE, visualState)
    )
  }

  /**
   * Works like trackSuggestedPack but for a library pack: it sends theme where that method sends
   * goal and visualState.
   */
  fun trackLibraryPack(
    coreCurriculumType: Int,
    isFree: Boolean, isUserSubscribed: Boolean, packId: Int, teacher: String, theme: String
  ) {
    analytics.track(
      KEY_HOME_CLICK_LIBRARY_PACK,
      Properties().putValue(KEY_CORE_CURRICULUM_TYPE, coreCurriculumType)
                   .putValue(KEY_IS_FREE, isFree)
                   .putValue(KEY_IS_USER_SUBSCRIBED, isUserSubscribed)
                   .putValue(KEY_PACK_ID, packId)
                   .putValue(KEY_TEACHER, teacher)
                   .putValue(KEY_THEME, theme)
    )
  }

  /**
   * Click on a meditation in pack detail. Sends four state flags (current, free, locked, played)
   * plus subscription status and the two IDs.
   */
  fun trackMeditation(
    isCurrent: Boolean, isFree: Boolean,
    isLocked: Boolean,
    isUserSubscribed: Boolean, meditationId: Int, packId: Int, wasPlayed: Boolean
  ) {
    analytics.track(
      KEY_PACK_DETAIL_CLICK_MEDITATION,
      Properties().putValue(KEY_IS_CURRENT, isCurrent)
                   .putValue(KEY_IS_FREE, isFree)
                   .putValue(KEY_IS_LOCKED, isLocked)
                   .putValue(KEY_IS_USER_SUBSCRIBED, isUserSubscribed)
                   .putValue(KEY_MEDITATION_ID, meditationId)
                   .putValue(KEY_PACK_ID, packId)
                   .putValue(KEY_WAS_PLAYED, wasPlayed)
    )
  }

  /**
   * Player screen landing. identifier is sent next to the meditation and pack IDs.
   */
  fun trackPlayerLanding(identifier: Int, meditationId: Int, packId: Int) {
    analytics.track(
      KEY_PLAYER_LAND,
      Properties().putValue(KEY_IDENTIFIER, identifier)
                   .putValue(KEY_MEDITATION_ID, meditationId)
                   .putValue(KEY_PACK_ID, packId)
    )
  }

  /**
   * Player button event whose name comes from the caller, such as KEY_PLAYER_CLICK_PAUSE or
   * KEY_PLAYER_CLICK_REWIND. Each such event carries the same duration, identifier, meditation and
   * pack properties.
   */
  fun trackPlayerCommands(
    trackedCommand: String, duration: Int, identifier: Int,
    meditationId: Int, packId: Int
  ) {
    analytics.track(
      trackedCommand,
      Properties().putValue(KEY_DURATION, duration)
                   .putValue(KEY_IDENTIFIER, identifier)
                   .putValue(KEY_MEDITATION_ID, meditationId)
                   .putValue(KEY_PACK_ID, packId)
    )
  }

  /**
   * Sends a caller-named event with one customizationState property, for example
   * KEY_CUSTOMIZE_START with VALUE_ONBOARDING.
   */
  fun trackEventCustomizationState(eventKey: String, customizationState: String) {
    analytics.track(
      eventKey,
      Properties().putValue(KEY_CUSTOMIZATION_STATE, customizationState)
    )
  }

  /**
   * Sends KEY_LAND_ACHIEVEMENTS twice, once with type minutes and once with type streak, so one
   * call records two events.
   */
  fun trackAchievements() {
    analytics.track(
      KEY_LAND_ACHIEVEMENTS,
      Properties().putValue(KEY_TYPE, VALUE_MINUTES)
    )
    analytics.track(
      KEY_LAND_ACHIEVEMENTS,
      Properties().putValue(KEY_TYPE, VALUE_STREAK)
    )
  }

  /**
   * Sends a single achievements landing with a caller-chosen type.
   */
  fun trackAchievement(type: String) {
    analytics.track(
      KEY_LAND_ACHIEVEMENTS,
      Properties().putValue(KEY_TYPE, type)
    )
  }

  /**
   * Badge screen landing. Badge type and value are sent as strings, and the current streak and
   * circle count as numbers.
   */
  fun trackBadgeScreen(
    badgeType: String,
    badgeValue: String,
    currentStreak: Int,
    numCircles: Int
  ) {
    analytics.track(
      KEY_LAND_BADGE_SCREEN,
      Properties().putValue(KEY_BADGE_TYPE, badgeType)
                   .putValue(KEY_BADGE_VALUE, badgeValue)
                   .putValue(KEY_CURRENT_STREAK, currentStreak)
                   .putValue(KEY_NUM_CIRCLES, numCircles)
    )
  }

  /**
   * End-early click. Unlike trackPlayerCommands, it sends elapsedTime and intervals alongside the
   * planned duration.
   */
  fun trackEndEarly(
    duration: Int, elapsedTime: Int, intervals: Int,
    meditationId: Int, packId: Int
  ) {
    analytics.track(
      KEY_PLAYER_CLICK_FINISH_EARLY,
      Properties().putValue(KEY_DURATION, duration)
                   .putValue(KEY_ELAPSED_TIME, elapsedTime)
                   .putValue(KEY_INTERVALS, intervals)
                   .putValue(KEY_MEDITATION_ID, meditationId)
                   .putValue(KEY_PACK_ID, packId)
    )
  }

  /**
   * Finished meditation. It uses the property set of trackPlayerCommands with a fixed event name
   * and an added isUserSubscribed flag.
   */
  fun trackFinishMeditation(
    duration: Int, identifier: Int, isUserSubscribed: Boolean,
    meditationId: Int, packId: Int
  ) {
    analytics.track(
      KEY_PLAYER_FINISH_MEDITATION,
      Properties().putValue(KEY_DURATION, duration)
                   .putValue(KEY_IDENTIFIER, identifier)
                   .putValue(KEY_IS_USER_SUBSCRIBED, isUserSubscribed)
                   .putValue(KEY_MEDITATION_ID, meditationId)
                   .putValue(KEY_PACK_ID, packId)
    )
  }

  /**
   * Timer start. duration is a string here, and meditationId and packId are set to 0 on every
   * call, so these events carry the same ID keys as player events.
   */
  fun trackTimerBegin(duration: String) {
    analytics.track(
      KEY_TIMER_CLICK_BEGIN,
      Properties().putValue(KEY_TIMER_DURATION, duration)
                   .putValue(KEY_MEDITATION_ID, 0)
                   .putValue(KEY_PACK_ID, 0)
    )
  }

  /**
   * Timer preset event with a caller-given name, such as KEY_TIMER_CLICK_CREATE_PRESET, sending
   * duration and the intervalBells count.
   */
  fun trackTimerPresets(eventKey: String, duration: String, intervalBells: Int) {
    analytics.track(
      eventKey,
      Properties().putValue(KEY_TIMER_DURATION, duration)
                   .putValue(KEY_TIMER_INTERVAL_BELLS, intervalBells)
    )
  }

  /**
   * Reminder set event. Days and time are sent as strings, in whatever format the caller builds.
   */
  fun trackReminder(daysOfWeek: String, time: String) {
    analytics.track(
      KEY_REMINDER_SET,
      Properties().putValue(KEY_DAYS_OF_WEEK, daysOfWeek)
                   .putValue(KEY_TIME, time)
    )
  }
}
