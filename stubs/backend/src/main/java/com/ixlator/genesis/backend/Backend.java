/*
 * Stand-in for the app's backend: the work behind the API operations DragonDataClient calls.
 * Profiles (user path, attributes, subscription), sessions, badges and timer presets are kept per
 * Firebase user in memory; content (packs, meditations, themes, teachers, products) comes from
 * content.json. Bodies are kept as the JSON the app sends, under the SDK models' JSON names.
 */
package com.ixlator.genesis.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

final class Backend {

    static final class Result {
        final int status;
        final JsonElement body;

        Result(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** What the backend keeps for one Firebase user. */
    private static final class Profile {
        String userId;
        JsonObject userPath;
        JsonObject attributes;
        JsonObject subscription;
        final Map<String, JsonObject> sessions = new LinkedHashMap<>();
        final Map<String, JsonObject> badges = new LinkedHashMap<>();
        final Map<String, JsonObject> timerPresets = new LinkedHashMap<>();
    }

    private final Map<String, Profile> profiles = new HashMap<>();
    private final JsonObject content;

    Backend() {
        content = loadContent();
    }

    // region Content

    synchronized Result content(String name) {
        return ok(list(content.getAsJsonArray(name)));
    }

    /**
     * Reads content.json; the meditations of the core packs are the "coreDays" of their core
     * curriculum number, one per day (meditationId = day), the others are listed as they are.
     */
    private static JsonObject loadContent() {
        try (InputStream in = Backend.class.getResourceAsStream("/content.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject data = new JsonParser().parse(reader).getAsJsonObject();
            JsonObject coreDays = data.getAsJsonObject("coreDays");
            JsonArray meditations = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("packs")) {
                JsonObject pack = element.getAsJsonObject();
                JsonArray days = coreDays.getAsJsonArray(pack.get("core_cur_no").getAsString());
                if (days == null) continue;
                for (int day = 0; day < days.size(); day++) {
                    JsonObject meditation = days.get(day).getAsJsonObject().deepCopy();
                    meditation.addProperty("packId", pack.get("id").getAsInt());
                    meditation.addProperty("meditationId", day + 1);
                    meditations.add(meditation);
                }
            }
            meditations.addAll(data.getAsJsonArray("meditations"));
            data.add("meditations", meditations);
            data.remove("coreDays");
            return data;
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("content.json could not be read", e);
        }
    }

    // endregion

    // region Profile

    /**
     * loginProfilePost: finds the profile of the token's Firebase user, or creates it on sign-up
     * (any mode but signIn) with a user path starting at the request's initial customization.
     */
    synchronized Result loginProfile(String uid, JsonElement body) {
        if (body == null || !body.isJsonObject()) return error(400, "Bad request body");
        JsonObject request = body.getAsJsonObject();
        String firebaseUID = string(request, "firebaseUID");
        if (firebaseUID != null && !firebaseUID.equals(uid)) return error(403, "Token and firebaseUID differ");
        Profile profile = profiles.get(uid);
        boolean isNew = profile == null;
        if (isNew) {
            if ("signIn".equals(string(request, "mode"))) return error(404, "No profile for this user");
            profile = newProfile(request);
            profiles.put(uid, profile);
        }
        JsonObject authentication = new JsonObject();
        authentication.addProperty("isNewAccount", isNew);
        authentication.add("UserAttributes", profile.attributes.deepCopy());
        authentication.add("UserSubscription", profile.subscription.deepCopy());
        authentication.add("UserPath", profile.userPath.deepCopy());
        return ok(authentication);
    }

    private static Profile newProfile(JsonObject request) {
        Profile profile = new Profile();
        profile.userId = UUID.randomUUID().toString();

        JsonObject path = new JsonObject();
        path.addProperty("userId", profile.userId);
        path.addProperty("currentShiftNo", 0);
        path.addProperty("durationIndex", 0);
        path.addProperty("timerPresetLastSelectedId", 0);
        JsonArray customizations = new JsonArray();
        if (request.has("initialCustomization") && request.get("initialCustomization").isJsonObject()) {
            customizations.add(request.get("initialCustomization").deepCopy());
        }
        path.add("customizations", customizations);
        path.add("dragonMeditations", new JsonObject());
        profile.userPath = path;

        JsonObject attributes = new JsonObject();
        attributes.addProperty("firstName", string(request, "firstName"));
        attributes.addProperty("lastName", string(request, "lastName"));
        attributes.addProperty("email", string(request, "email"));
        attributes.addProperty("creationDate", now());
        attributes.addProperty("signUpProvider", string(request, "provider"));
        profile.attributes = attributes;

        JsonObject subscription = new JsonObject();
        subscription.addProperty("identityId", profile.userId);
        subscription.add("lastSubscribedProduct", JsonNull.INSTANCE);
        subscription.add("expirationDate", JsonNull.INSTANCE);
        subscription.add("subscriptionDate", JsonNull.INSTANCE);
        subscription.add("source", JsonNull.INSTANCE);
        profile.subscription = subscription;
        return profile;
    }

    synchronized Result getUserPath(String uid, String identityId) {
        Profile profile = profiles.get(uid);
        Result refused = refuse(profile, identityId);
        return refused != null ? refused : ok(profile.userPath.deepCopy());
    }

    synchronized Result putUserPath(String uid, String identityId, JsonElement body) {
        Profile profile = profiles.get(uid);
        Result refused = refuse(profile, identityId);
        if (refused != null) return refused;
        if (body == null || !body.isJsonObject()) return error(400, "Bad request body");
        JsonObject path = body.getAsJsonObject().deepCopy();
        path.addProperty("userId", profile.userId);
        profile.userPath = path;
        return ok(new JsonObject());
    }

    // endregion

    // region Sessions, badges, timer presets

    synchronized Result getSessions(String uid, String identityId) {
        Profile profile = profiles.get(uid);
        Result refused = refuse(profile, identityId);
        return refused != null ? refused : ok(list(profile.sessions));
    }

    /** sessionPut: one session per end date; a second put of the same end date replaces it. */
    synchronized Result putSession(String uid, JsonElement body) {
        Profile profile = profiles.get(uid);
        if (profile == null) return error(404, "No profile for this user");
        JsonObject session = owned(profile, body);
        if (session == null || string(session, "endDate") == null) return error(400, "Bad request body");
        profile.sessions.put(string(session, "endDate"), session);
        return ok(new JsonObject());
    }

    synchronized Result getBadges(String uid, String identityId) {
        Profile profile = profiles.get(uid);
        Result refused = refuse(profile, identityId);
        return refused != null ? refused : ok(list(profile.badges));
    }

    /** badgePut: one badge per type, number of days and date earned. */
    synchronized Result putBadge(String uid, JsonElement body) {
        Profile profile = profiles.get(uid);
        if (profile == null) return error(404, "No profile for this user");
        JsonObject badge = owned(profile, body);
        if (badge == null || string(badge, "type") == null) return error(400, "Bad request body");
        profile.badges.put(string(badge, "type") + "|" + string(badge, "numDays") + "|" + string(badge, "dateEarned"), badge);
        return ok(new JsonObject());
    }

    synchronized Result getTimerPresets(String uid, String identityId) {
        Profile profile = profiles.get(uid);
        Result refused = refuse(profile, identityId);
        return refused != null ? refused : ok(list(profile.timerPresets));
    }

    /** timerpresetPut: stores the preset under its id (a second put of the id replaces it). */
    synchronized Result putTimerPreset(String uid, JsonElement body) {
        Profile profile = profiles.get(uid);
        if (profile == null) return error(404, "No profile for this user");
        JsonObject preset = owned(profile, body);
        if (preset == null || string(preset, "id") == null) return error(400, "Bad request body");
        profile.timerPresets.put(string(preset, "id"), preset);
        return ok(new JsonObject());
    }

    /** timerpresetIdentityidPresetidPost: the preset presetId becomes the body (kept under the body's id). */
    synchronized Result postTimerPreset(String uid, String identityId, String presetId, JsonElement body) {
        Profile profile = profiles.get(uid);
        Result refused = refuse(profile, identityId);
        if (refused != null) return refused;
        JsonObject preset = owned(profile, body);
        if (preset == null) return error(400, "Bad request body");
        if (string(preset, "id") == null) preset.addProperty("id", Integer.valueOf(presetId));
        profile.timerPresets.remove(presetId);
        profile.timerPresets.put(string(preset, "id"), preset);
        return ok(new JsonObject());
    }

    synchronized Result deleteTimerPreset(String uid, String identityId, String presetId) {
        Profile profile = profiles.get(uid);
        Result refused = refuse(profile, identityId);
        if (refused != null) return refused;
        profile.timerPresets.remove(presetId);
        return ok(new JsonObject());
    }

    // endregion

    // region Helpers

    /** 404 without a profile, 403 when the path names another user's identity id. */
    private static Result refuse(Profile profile, String identityId) {
        if (profile == null) return error(404, "No profile for this user");
        if (!profile.userId.equals(identityId)) return error(403, "Identity id is not the token's user");
        return null;
    }

    /** A copy of the body with the profile's user id, or null when the body is no object. */
    private static JsonObject owned(Profile profile, JsonElement body) {
        if (body == null || !body.isJsonObject()) return null;
        JsonObject copy = body.getAsJsonObject().deepCopy();
        copy.addProperty("userId", profile.userId);
        return copy;
    }

    private static JsonObject list(Map<String, JsonObject> items) {
        JsonArray elements = new JsonArray();
        for (JsonObject item : items.values()) elements.add(item.deepCopy());
        return list(elements);
    }

    private static JsonObject list(JsonArray elements) {
        JsonObject list = new JsonObject();
        list.add("elements", elements == null ? new JsonArray() : elements.deepCopy());
        return list;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static Result ok(JsonElement body) {
        return new Result(200, body);
    }

    private static Result error(int status, String message) {
        return new Result(status, BackendServer.message(message));
    }

    // endregion
}
