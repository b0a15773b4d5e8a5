/*
 * Keeps the app's settings and session values in the default SharedPreferences store, each exposed
 * as a typed getter and setter pair. Each getter reads a fixed key and returns a default while the
 * key is unset. Each setter writes through edit().apply(), which updates the in-memory values at
 * once and saves to disk in the background, so a read right after a set sees the new value. The
 * one mutable field tracks a single change listener that callers attach and detach. Separate
 * instances built from the same app share these keys, because they all open the default store.
 */
package com.ixlator.genesis.storage.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored user state, one SharedPreferences key per member, named as the member
 * (SettingsViewModel listens for "reminderHour", "reminderMinute", "reminderDays" and
 * "remindersEnabled"). An unset key reads as the first-run value that sign-out writes back.
 */
public class PreferenceManager {

    /**
     * Obtained once in the constructor; every accessor reads and writes this store.
     */
    private final SharedPreferences preferences;
    /**
     * Null when no listener is registered; unRegisterListener uses it to know what to remove.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    public PreferenceManager(Context context) {
        // Uses the app's default preferences file rather than a named one, so any other code
        // reading the default store sees these same keys.
        preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** SharedPreferences holds listeners weakly, so the registered one is kept here. */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Dropping any earlier listener first keeps at most one registered. Calling this twice
        // with different listeners leaves only the second one active.
        unRegisterListener();
        this.listener = listener;
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unRegisterListener() {
        // With nothing registered this does nothing, so it may be called freely, for example
        // before a first register.
        if (listener != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(listener);
            // Clearing the field lets the old listener be collected, and it means a second
            // unregister call does nothing.
            listener = null;
        }
    }

    public boolean getPackJustFinished() {
        // Reading a key that holds a value of another type throws ClassCastException, so each key
        // must always be written with the same type as its getter reads.
        return preferences.getBoolean("packJustFinished", false);
    }

    public void setPackJustFinished(boolean value) {
        // apply() returns at once and reports no failure; the value is visible to the next getter
        // in this process straight away.
        preferences.edit().putBoolean("packJustFinished", value).apply();
    }

    public int getCurrentCorePack() {
        // Defaults to 1, not 0, like currentDay, coreNoToBeChanged and newCoreNoToBeChanged, so an
        // unset key reads as the first pack or day.
        return preferences.getInt("currentCorePack", 1);
    }

    public void setCurrentCorePack(int value) {
        preferences.edit().putInt("currentCorePack", value).apply();
    }

    public int getCurrentDay() {
        return preferences.getInt("currentDay", 1);
    }

    public void setCurrentDay(int value) {
        preferences.edit().putInt("currentDay", value).apply();
    }

    public boolean getCoreFinished() {
        return preferences.getBoolean("coreFinished", false);
    }

    public void setCoreFinished(boolean value) {
        preferences.edit().putBoolean("coreFinished", value).apply();
    }

    public boolean isUserPremium() {
        // False until setUserPremium(true) is written, so a user reads as not premium by default.
        return preferences.getBoolean("userPremium", false);
    }

    public void setUserPremium(boolean value) {
        preferences.edit().putBoolean("userPremium", value).apply();
    }

    public boolean getRemindersEnabled() {
        return preferences.getBoolean("remindersEnabled", false);
    }

    public void setRemindersEnabled(boolean value) {
        // The reminder keys are the names a listener compares against, so renaming any of them
        // here would stop that listener from matching.
        preferences.edit().putBoolean("remindersEnabled", value).apply();
    }

    public int getReminderHour() {
        // With reminderMinute defaulting to 0, an unset reminder time reads as 8:00.
        return preferences.getInt("reminderHour", 8);
    }

    public void setReminderHour(int value) {
        preferences.edit().putInt("reminderHour", value).apply();
    }

    public int getReminderMinute() {
        return preferences.getInt("reminderMinute", 0);
    }

    public void setReminderMinute(int value) {
        preferences.edit().putInt("reminderMinute", value).apply();
    }

    public int getReminderDays() {
        return preferences.getInt("reminderDays", 0);
    }

    public void setReminderDays(int value) {
        preferences.edit().putInt("reminderDays", value).apply();
    }

    public String getSelectedGoalOne() {
        // String getters default to "" rather than null. Passing null to a string setter removes
        // the key, and the getter then returns "" again.
        return preferences.getString("selectedGoalOne", "");
    }

    public void setSelectedGoalOne(String value) {
        preferences.edit().putString("selectedGoalOne", value).apply();
    }

    public String getSelectedGoalTwo() {
        return preferences.getString("selectedGoalTwo", "");
    }

    public void setSelectedGoalTwo(String value) {
        preferences.edit().putString("selectedGoalTwo", value).apply();
    }

    public String getSelectedGoalThree() {
        return preferences.getString("selectedGoalThree", "");
    }

    public void setSelectedGoalThree(String value) {
        preferences.edit().putString("selectedGoalThree", value).apply();
    }

    public String getSelectedVoiceOne() {
        return preferences.getString("selectedVoiceOne", "");
    }

    public void setSelectedVoiceOne(String value) {
        preferences.edit().putString("selectedVoiceOne", value).apply();
    }

    public String getSelectedVoiceTwo() {
        return preferences.getString("selectedVoiceTwo", "");
    }

    public void setSelectedVoiceTwo(String value) {
        preferences.edit().putString("selectedVoiceTwo", value).apply();
    }

    public String getSelectedVoiceThree() {
        return preferences.getString("selectedVoiceThree", "");
    }

    public void setSelectedVoiceThree(String value) {
        preferences.edit().putString("selectedVoiceThree", value).apply();
    }

    public String getUserId() {
        return preferences.getString("userId", "");
    }

    public void setUserId(String value) {
        preferences.edit().putString("userId", value).apply();
    }

    public String getAccessToken() {
        return preferences.getString("accessToken", "");
    }

    public void setAccessToken(String value) {
        preferences.edit().putString("accessToken", value).apply();
    }

    public String getFirebaseIdToken() {
        return preferences.getString("firebaseIdToken", "");
    }

    public void setFirebaseIdToken(String value) {
        preferences.edit().putString("firebaseIdToken", value).apply();
    }

    public int getCurrentShiftNo() {
        // Starts at 0 when unset, unlike currentCorePack. UserPath rows also carry a shift number,
        // duration index and timer preset id, but nothing in this class copies values between that
        // table and these keys.
        return preferences.getInt("currentShiftNo", 0);
    }

    public void setCurrentShiftNo(int value) {
        preferences.edit().putInt("currentShiftNo", value).apply();
    }

    public int getDurationIndex() {
        return preferences.getInt("durationIndex", 0);
    }

    public void setDurationIndex(int value) {
        preferences.edit().putInt("durationIndex", value).apply();
    }

    public int getTimerPresetLastSelectedId() {
        return preferences.getInt("timerPresetLastSelectedId", 0);
    }

    public void setTimerPresetLastSelectedId(int value) {
        preferences.edit().putInt("timerPresetLastSelectedId", value).apply();
    }

    public String getExpirationDate() {
        // Dates are kept as plain strings, so any parsing or format checks happen in the caller.
        return preferences.getString("expirationDate", "");
    }

    public void setExpirationDate(String value) {
        preferences.edit().putString("expirationDate", value).apply();
    }

    public String getSignUpProvider() {
        return preferences.getString("signUpProvider", "");
    }

    public void setSignUpProvider(String value) {
        preferences.edit().putString("signUpProvider", value).apply();
    }

    public String getSubscriptionType() {
        return preferences.getString("subscriptionType", "");
    }

    public void setSubscriptionType(String value) {
        preferences.edit().putString("subscriptionType", value).apply();
    }

    public String getSubscriptionSource() {
        return preferences.getString("subscriptionSource", "");
    }

    public void setSubscriptionSource(String value) {
        preferences.edit().putString("subscriptionSource", value).apply();
    }

    public boolean getGoogleFitEnabled() {
        return preferences.getBoolean("googleFitEnabled", false);
    }

    public void setGoogleFitEnabled(boolean value) {
        preferences.edit().putBoolean("googleFitEnabled", value).apply();
    }

    public boolean isUserAuthenticated() {
        // Kept under its own key, separate from userId, the tokens and userPremium; each of these
        // must be set or reset on its own.
        return preferences.getBoolean("userAuthenticated", false);
    }

    public void setUserAuthenticated(boolean value) {
        preferences.edit().putBoolean("userAuthenticated", value).apply();
    }

    public int getSelectedMeditationIndex() {
        // Defaults to -1, the only negative default here, so an unset key can be told apart from a
        // stored index 0.
        return preferences.getInt("selectedMeditationIndex", -1);
    }

    public void setSelectedMeditationIndex(int value) {
        preferences.edit().putInt("selectedMeditationIndex", value).apply();
    }

    public int getCoreNoToBeChanged() {
        return preferences.getInt("coreNoToBeChanged", 1);
    }

    public void setCoreNoToBeChanged(int value) {
        preferences.edit().putInt("coreNoToBeChanged", value).apply();
    }

    public boolean getHasReachedDashboard() {
        return preferences.getBoolean("hasReachedDashboard", false);
    }

    public void setHasReachedDashboard(boolean value) {
        preferences.edit().putBoolean("hasReachedDashboard", value).apply();
    }

    public int getTappedThemePackTimesAsNonPremiumUser() {
        // There is no increment method, so a count goes up by a get followed by a set; apply()
        // makes the new total visible to the next get at once.
        return preferences.getInt("tappedThemePackTimesAsNonPremiumUser", 0);
    }

    public void setTappedThemePackTimesAsNonPremiumUser(int value) {
        preferences.edit().putInt("tappedThemePackTimesAsNonPremiumUser", value).apply();
    }

    public boolean getCoreOneSetUp() {
        // The three core set-up flags are separate keys, each false until its own setter writes
        // true.
        return preferences.getBoolean("coreOneSetUp", false);
    }

    public void setCoreOneSetUp(boolean value) {
        preferences.edit().putBoolean("coreOneSetUp", value).apply();
    }

    public boolean getCoreTwoSetUp() {
        return preferences.getBoolean("coreTwoSetUp", false);
    }

    public void setCoreTwoSetUp(boolean value) {
        preferences.edit().putBoolean("coreTwoSetUp", value).apply();
    }

    public boolean getCoreThreeSetUp() {
        return preferences.getBoolean("coreThreeSetUp", false);
    }

    public void setCoreThreeSetUp(boolean value) {
        preferences.edit().putBoolean("coreThreeSetUp", value).apply();
    }

    public int getDashboardSelectedColumnPosition() {
        // The dashboard column and row positions are stored separately, and both read as 0 when
        // unset.
        return preferences.getInt("dashboardSelectedColumnPosition", 0);
    }

    public void setDashboardSelectedColumnPosition(int value) {
        preferences.edit().putInt("dashboardSelectedColumnPosition", value).apply();
    }

    public int getDashboardSelectedRowPosition() {
        return preferences.getInt("dashboardSelectedRowPosition", 0);
    }

    public void setDashboardSelectedRowPosition(int value) {
        preferences.edit().putInt("dashboardSelectedRowPosition", value).apply();
    }

    public boolean getMustCustomizeNewPack() {
        return preferences.getBoolean("mustCustomizeNewPack", false);
    }

    public void setMustCustomizeNewPack(boolean value) {
        preferences.edit().putBoolean("mustCustomizeNewPack", value).apply();
    }

    public String getFirstName() {
        return preferences.getString("firstName", "");
    }

    public void setFirstName(String value) {
        preferences.edit().putString("firstName", value).apply();
    }

    public String getLastName() {
        return preferences.getString("lastName", "");
    }

    public void setLastName(String value) {
        preferences.edit().putString("lastName", value).apply();
    }

    public String getEmail() {
        return preferences.getString("email", "");
    }

    public void setEmail(String value) {
        preferences.edit().putString("email", value).apply();
    }

    public String getAaid() {
        return preferences.getString("aaid", "");
    }

    public void setAaid(String value) {
        preferences.edit().putString("aaid", value).apply();
    }

    public String getCreationDate() {
        return preferences.getString("creationDate", "");
    }

    public void setCreationDate(String value) {
        preferences.edit().putString("creationDate", value).apply();
    }

    public int getNewCoreNoToBeChanged() {
        return preferences.getInt("newCoreNoToBeChanged", 1);
    }

    public void setNewCoreNoToBeChanged(int value) {
        preferences.edit().putInt("newCoreNoToBeChanged", value).apply();
    }

    public boolean getPlayAnimation() {
        return preferences.getBoolean("playAnimation", false);
    }

    public void setPlayAnimation(boolean value) {
        preferences.edit().putBoolean("playAnimation", value).apply();
    }

    public boolean getRemindersFirstTime() {
        // One of only two flags that default to true, along with selfGuidedMeditationFirstTime; it
        // reads as true until the setter writes false.
        return preferences.getBoolean("remindersFirstTime", true);
    }

    public void setRemindersFirstTime(boolean value) {
        preferences.edit().putBoolean("remindersFirstTime", value).apply();
    }

    public boolean getSelfGuidedMeditationFirstTime() {
        // Has the same true default as remindersFirstTime, so a missing key counts as the first
        // time.
        return preferences.getBoolean("selfGuidedMeditationFirstTime", true);
    }

    public void setSelfGuidedMeditationFirstTime(boolean value) {
        preferences.edit().putBoolean("selfGuidedMeditationFirstTime", value).apply();
    }
}
