package com.ixlator.genesis.architecture.repository

import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.android.sdk.model.Customization
import com.ixlator.android.sdk.model.UserProfileRequest
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.feature.shared.AuthMode
import com.ixlator.genesis.feature.shared.Client
import com.ixlator.genesis.feature.shared.Provider
import com.ixlator.genesis.model.Badge
import com.ixlator.genesis.model.SelfMeditation
import com.ixlator.genesis.model.Session
import com.ixlator.genesis.storage.database.MeditationDAO
import com.ixlator.genesis.storage.database.PackDAO
import com.ixlator.genesis.storage.database.ProductDAO
import com.ixlator.genesis.storage.database.SelfMeditationDAO
import com.ixlator.genesis.storage.database.SessionDAO
import com.ixlator.genesis.storage.database.BadgeDAO
import com.ixlator.genesis.storage.database.TeacherDAO
import com.ixlator.genesis.storage.database.ThemeDAO
import com.ixlator.genesis.storage.database.UserPathDAO
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Job 23: content cached in Room from the backend; sessions, badges, user path and timer presets
 * kept in step with it. The backend stand-in (stubs/backend) runs in-process on the port the
 * endpoint strings name; the repositories come from Koin as the app's start sets it up.
 */
@RunWith(RobolectricTestRunner::class)
class DataSyncTest : KoinComponent {

    private val apiGatewayClient: DragonDataClient by inject()
    private val preferenceManager: PreferenceManager by inject()
    private val packRepository: PackRepository by inject()
    private val meditationRepository: MeditationRepository by inject()
    private val themeRepository: ThemeRepository by inject()
    private val teacherRepository: TeacherRepository by inject()
    private val productRepository: ProductRepository by inject()
    private val sessionRepository: SessionRepository by inject()
    private val selfMeditationRepository: SelfMeditationRepository by inject()
    private val badgeRepository: BadgeRepository by inject()
    private val userPathRepository: UserPathRepository by inject()
    private val packDAO: PackDAO by inject()
    private val meditationDAO: MeditationDAO by inject()
    private val themeDAO: ThemeDAO by inject()
    private val teacherDAO: TeacherDAO by inject()
    private val productDAO: ProductDAO by inject()
    private val sessionDAO: SessionDAO by inject()
    private val selfMeditationDAO: SelfMeditationDAO by inject()
    private val badgeDAO: BadgeDAO by inject()
    private val userPathDAO: UserPathDAO by inject()

    private val background = Executors.newSingleThreadExecutor()

    @Before
    fun startBackend() {
        BackendServer.start(PORT)
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        background.shutdownNow()
    }

    @Test
    fun contentArrivesInRoomFromTheBackendAndIsReadBackFromRoom() {
        signUp("content@example.com")

        fetchContent()

        // Everything the data file holds is now in Room, mapped as the repositories map it.
        val packs = onBackground { packDAO.getAll() }
        assertEquals(36, packs.size)
        assertEquals("pa_quickstart", packs.first { it.id == 2 }.imageName)
        assertEquals("pa_mindfulawareness", packs.first { it.id == 41 }.imageName)
        assertEquals("pa_13", packs.first { it.id == 101 }.imageName)
        assertEquals(248, onBackground { meditationDAO.getAll() }.size)
        assertEquals(listOf("sleep", "focus", "relationships"), onBackground { themeDAO.getAll() }.sortedBy { it.sortNumber }.map { it.id })
        assertEquals(setOf("shinzen", "julianna"), onBackground { teacherDAO.getAll() }.map { it.id }.toSet())
        assertEquals("Tomas Ward", teacherRepository.find("shinzen")?.name)
        assertEquals(setOf("android_annual", "android_monthly", "android_lifetime", "ios_annual"),
            onBackground { productDAO.getAll() }.map { it.productId }.toSet())

        // With the backend gone, a second fetch still fills every repository: it reads Room.
        BackendServer.stop()
        fetchContent()
        assertEquals(packs.toSet(), packRepository.packsFromServer.toSet())
        assertEquals(248, meditationRepository.meditationsFromServer.size)
        assertEquals(3, themeRepository.themesFromServer.size)
        assertEquals(4, productRepository.productsFromServer.size)
    }

    @Test
    fun sessionsBadgesAndTimerPresetsMadeOnTheDeviceReachTheBackendAndComeBackAfterSignOutClearsRoom() {
        val userId = signUp("sync@example.com")
        val token = idToken()

        sessionRepository.addSession(Session(userId, "", 2, 3, "2026-12-16T08:30:00+0000", 10, "perf"))
        selfMeditationRepository.add(SelfMeditation(1765873800, userId, 15, 2, "Morning"))
        assertTrue(badgeRepository.add(Badge(userId, "2026-12-16T08:30:00+0000", 3, "2026-12-14T08:00:00+0000", "streak")))

        // On the backend, in its units (seconds).
        waitFor("the backend to keep them") {
            onBackground {
                apiGatewayClient.sessionIdentityidGet(userId, token).elements.size == 1 &&
                    apiGatewayClient.timerpresetIdentityidGet(userId, token).elements.size == 1 &&
                    apiGatewayClient.badgeIdentityidGet(userId, token).elements.size == 1
            }
        }
        assertEquals(600, onBackground { apiGatewayClient.sessionIdentityidGet(userId, token) }.elements[0].duration.toInt())
        assertEquals(900, onBackground { apiGatewayClient.timerpresetIdentityidGet(userId, token) }.elements[0].duration.toInt())

        // Sign-out empties these tables (SettingsFragment); signed in again, the profile is found
        // and the next fetch brings them back.
        FirebaseAuth.getInstance().signOut()
        preferenceManager.userId = ""
        onBackground {
            sessionDAO.clear()
            selfMeditationDAO.clear()
            badgeDAO.clear()
        }
        sessionRepository.sessions.clear()
        assertEquals(userId, signIn("sync@example.com"))
        sessionRepository.fetchSessions()
        selfMeditationRepository.fetchSelfMeditations()
        badgeRepository.fetchBadges()
        waitFor("the repositories and Room to refill") {
            sessionRepository.sessions.size == 1 && selfMeditationRepository.meditations.size == 1 &&
                badgeRepository.userBadges.size == 1 &&
                onBackground { sessionDAO.getAll().size + selfMeditationDAO.getAll().size + badgeDAO.getAll().size } == 3
        }

        assertEquals(Session(userId, "", 2, 3, "2026-12-16T08:30:00+0000", 10, "perf"), sessionRepository.sessions[0])
        assertEquals(SelfMeditation(1765873800, userId, 15, 2, "Morning"), selfMeditationRepository.meditations[0])
        assertEquals(listOf(sessionRepository.sessions[0]), onBackground { sessionDAO.getAll() })
        assertEquals(listOf(selfMeditationRepository.meditations[0]), onBackground { selfMeditationDAO.getAll() })
        assertEquals(3, onBackground { badgeDAO.getAll() }.single().numDays)
    }

    @Test
    fun sessionsMergeBothWays() {
        val userId = signUp("merge@example.com")
        val token = idToken()
        // The device holds more sessions than the backend (the rule for pushing), which holds one
        // the device lacks.
        val onDevice = listOf(
            Session(userId, "", 2, 1, "2026-12-13T07:00:00+0000", 5, "perf"),
            Session(userId, "", 2, 2, "2026-12-14T07:00:00+0000", 10, "perf"))
        val onBackend = Session(userId, "sleep", 101, 1, "2026-12-15T22:00:00+0000", 2, "")
        onBackground {
            sessionDAO.addAll(onDevice)
            apiGatewayClient.sessionPut(token, com.ixlator.android.sdk.model.Session().apply {
                this.userId = userId; themeId = "sleep"; packId = 101; meditationId = 1
                endDate = "2026-12-15T22:00:00+0000"; duration = java.math.BigDecimal(120)
            })
        }

        sessionRepository.fetchSessions()

        waitFor("both sides to hold all three sessions") {
            sessionRepository.sessions.size == 3 && onBackground { sessionDAO.getAll() }.size == 3 &&
                onBackground { apiGatewayClient.sessionIdentityidGet(userId, token) }.elements.size == 3
        }
        assertEquals((onDevice + onBackend).toSet(), sessionRepository.sessions.toSet())
        assertEquals((onDevice + onBackend).toSet(), onBackground { sessionDAO.getAll() }.toSet())
        assertEquals(setOf(300, 600, 120),
            onBackground { apiGatewayClient.sessionIdentityidGet(userId, token) }.elements.map { it.duration.toInt() }.toSet())
    }

    @Test
    fun anEditedTimerPresetKeepsItsIdAndNewValuesOnBothSidesAndARemovedOneLeavesBoth() {
        val userId = signUp("presets@example.com")
        val token = idToken()
        val preset = SelfMeditation(1765873800, userId, 15, 2, "Morning")
        selfMeditationRepository.add(preset)
        waitFor("the preset on the backend") {
            onBackground { apiGatewayClient.timerpresetIdentityidGet(userId, token) }.elements.size == 1
        }

        val edited = preset.copy(minutes = 25, bells = 4)
        selfMeditationRepository.update(preset, edited)
        waitFor("the edit on the backend") {
            onBackground { apiGatewayClient.timerpresetIdentityidGet(userId, token) }.elements.map { it.duration.toInt() } == listOf(1500)
        }
        idle()
        assertEquals(listOf(edited), selfMeditationRepository.meditations)
        assertEquals(listOf(edited), onBackground { selfMeditationDAO.getAll() })
        assertEquals(1765873800, onBackground { apiGatewayClient.timerpresetIdentityidGet(userId, token) }.elements[0].id)

        selfMeditationRepository.remove(edited)
        waitFor("the removal on the backend") {
            onBackground { apiGatewayClient.timerpresetIdentityidGet(userId, token) }.elements.isEmpty()
        }
        assertTrue(onBackground { selfMeditationDAO.getAll() }.isEmpty())
    }

    @Test
    fun theUserPathReachesTheBackendAndSetsTheCorePackState() {
        val userId = signUp("path@example.com")
        val token = idToken()

        // Day 1 and 2 of core pack 1 ("perf" with shinzen is pack 2) are done on the device.
        val local = onBackground { userPathDAO.getAll()[0] }
        local.dragonMeditations["2"] = arrayListOf(1, 2)
        userPathRepository.updateUserPath(local)
        waitFor("the path to reach the backend") {
            onBackground { apiGatewayClient.userPathIdentityidGet(userId, token) }.dragonMeditations["2"] == listOf(1, 2)
        }

        // Day 3 is recorded on the device only: the fetch pushes it before it overwrites the row.
        local.dragonMeditations["2"] = arrayListOf(1, 2, 3)
        onBackground { userPathDAO.updateUserPath(local) }
        userPathRepository.fetchUserPath()
        waitFor("the user path") { userPathRepository.userPathReceived.get() == true }
        assertEquals(1, preferenceManager.currentCorePack)
        assertTrue(preferenceManager.coreOneSetUp)
        assertEquals("perf", preferenceManager.selectedGoalOne)
        assertEquals("shinzen", preferenceManager.selectedVoiceOne)
        assertEquals(listOf(1, 2, 3), onBackground { userPathDAO.getAll() }.single().dragonMeditations["2"])
        assertEquals(listOf(1, 2, 3), onBackground { apiGatewayClient.userPathIdentityidGet(userId, token) }.dragonMeditations["2"])
    }

    @Test
    fun anEmptyTableAsksTheBackendWhileAFilledOneIsUsedAsItIs() {
        val userId = signUp("tables@example.com")
        val token = idToken()
        onBackground { apiGatewayClient.timerpresetPut(token, com.ixlator.android.sdk.model.TimerPreset().apply {
            id = 1; this.userId = userId; duration = java.math.BigDecimal(300); intervalBells = 1; name = "Remote"
        }) }

        // A new user has no sessions or badges: empty tables stay empty, nothing fails.
        sessionRepository.fetchSessions()
        badgeRepository.fetchBadges()
        // Room holds a preset: the backend's preset is not fetched.
        onBackground { selfMeditationDAO.add(SelfMeditation(2, userId, 20, 0, "Local")) }
        selfMeditationRepository.fetchSelfMeditations()
        waitFor("the presets") { selfMeditationRepository.meditations.isNotEmpty() }
        idle()
        assertEquals(listOf("Local"), selfMeditationRepository.meditations.map { it.name })
        assertTrue(sessionRepository.sessions.isEmpty())
        assertTrue(badgeRepository.userBadges.isEmpty())

        // Emptied, the table is filled from the backend.
        onBackground { selfMeditationDAO.clear() }
        selfMeditationRepository.fetchSelfMeditations()
        waitFor("the remote preset") { selfMeditationRepository.meditations.map { it.name } == listOf("Remote") }
        assertEquals(5L, selfMeditationRepository.meditations[0].minutes)
    }

    @Test
    fun aWrongPasswordSignsNoOneInAndNothingIsFetched() {
        signUp("wrong@example.com")
        FirebaseAuth.getInstance().signOut()

        val signIn = FirebaseAuth.getInstance().signInWithEmailAndPassword("wrong@example.com", "not-the-password")
        waitFor("the sign-in") { signIn.isComplete }
        assertTrue(signIn.exception is FirebaseAuthInvalidCredentialsException)
        assertNull(FirebaseAuth.getInstance().currentUser)

        // Without a signed-in user makeAPIGatewayCall runs nothing: no request, no callback.
        packRepository.fetchPacksFromServer()
        Thread.sleep(300)
        idle()
        assertFalse(packRepository.packsReceived.get() == true)
        assertTrue(onBackground { packDAO.getAll() }.isEmpty())
    }

    // region Helpers

    /**
     * Signs up through the Firebase stand-in and creates the profile as the sign-up step does
     * (loginProfilePost in sign-up mode), keeping what the app keeps of it. Returns the user id.
     */
    private fun signUp(email: String): String {
        val created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, PASSWORD)
        waitFor("the account") { created.isComplete }
        assertTrue(created.isSuccessful)
        val user = FirebaseAuth.getInstance().currentUser!!
        val request = UserProfileRequest().apply {
            initialCustomization = Customization().apply {
                curriculumType = 1
                goal = "perf"
                teacherId = "shinzen"
            }
            firstName = "Ada"
            lastName = "Lovelace"
            mode = AuthMode.SIGN_UP.title
            firebaseUID = user.uid
            this.email = email
            provider = Provider.IXLATOR.title
            client = Client.ANDROID.title
            appVersion = "1.0.28"
        }
        val response = onBackground { apiGatewayClient.loginProfilePost(idToken(), request) }
        assertTrue(response.isNewAccount)
        preferenceManager.userId = response.userPath.userId
        onBackground { userPathRepository.setUserPath(response.userPath) }
        idle()
        return response.userPath.userId
    }

    /** Signs in through the Firebase stand-in and finds the profile (loginProfilePost, sign-in mode). */
    private fun signIn(email: String): String {
        val signedIn = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, PASSWORD)
        waitFor("the sign-in") { signedIn.isComplete }
        assertTrue(signedIn.isSuccessful)
        val request = UserProfileRequest().apply {
            mode = AuthMode.SIGN_IN.title
            firebaseUID = FirebaseAuth.getInstance().currentUser!!.uid
            this.email = email
            provider = Provider.IXLATOR.title
            client = Client.ANDROID.title
            appVersion = "1.0.28"
        }
        val response = onBackground { apiGatewayClient.loginProfilePost(idToken(), request) }
        assertFalse(response.isNewAccount)
        preferenceManager.userId = response.userPath.userId
        return response.userPath.userId
    }

    private fun idToken(): String {
        val task: Task<com.google.firebase.auth.GetTokenResult> = FirebaseAuth.getInstance().currentUser!!.getIdToken(false)
        waitFor("the token") { task.isComplete }
        return task.result!!.token!!
    }

    private fun fetchContent() {
        packRepository.fetchPacksFromServer()
        meditationRepository.fetchMeditationsFromServer()
        themeRepository.fetchThemesFromServer()
        teacherRepository.fetchTeachers()
        productRepository.fetchProductFromServer()
        waitFor("the content") {
            packRepository.packsReceived.get() == true && meditationRepository.meditationsReceived.get() == true &&
                themeRepository.themesReceived.get() == true && teacherRepository.teachersReceived.get() == true &&
                productRepository.productsReceived.get() == true
        }
    }

    /** Room refuses the main thread; the repositories do their Room work off it as well. */
    private fun <T> onBackground(block: () -> T): T = background.submit(Callable { block() }).get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (Task listeners, Dispatchers.Main) until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(10)
        }
    }

    // endregion

    private companion object {
        const val PORT = 8642
        const val PASSWORD = "secret123"
    }
}
