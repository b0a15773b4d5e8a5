package com.ixlator.genesis.feature.dashboard

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.android.sdk.model.Customization
import com.ixlator.android.sdk.model.UserProfileRequest
import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.repository.MeditationRepository
import com.ixlator.genesis.architecture.repository.UserPathRepository
import com.ixlator.genesis.feature.shared.AuthMode
import com.ixlator.genesis.feature.shared.Client
import com.ixlator.genesis.feature.shared.MainActivity
import com.ixlator.genesis.feature.shared.Provider
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.junit.Assert.assertTrue
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Test-only: drives the app from its launcher activity as a user would, with the backend
 * stand-in (stubs/backend) running in-process. A signed-in user is made as the sign-up step makes
 * one: a Firebase stand-in account, the backend profile from loginProfilePost in sign-up mode, and
 * what the app keeps of it in PreferenceManager.
 */
internal class AppDriver : KoinComponent {

    val preferenceManager: PreferenceManager by inject()
    val apiGatewayClient: DragonDataClient by inject()
    val meditationRepository: MeditationRepository by inject()
    private val userPathRepository: UserPathRepository by inject()

    private val background = Executors.newSingleThreadExecutor()

    lateinit var activity: MainActivity
    lateinit var controller: ActivityController<MainActivity>

    /** The app's own data folder, which a device has (the app writes prompts there by a relative path). */
    private val dataFolder = File("data/data/com.ixlator.genesis").apply { mkdirs() }

    init {
        // Screens that bind the audio service get the real one from the manifest, as on a device.
        System.setProperty("robolectric.bindRealServices", "true")
    }

    val navController: NavController get() = activity.findNavController(R.id.fragment)

    val currentDestination: Int? get() = navController.currentDestination?.id

    /** The fragment the NavHostFragment shows now. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> fragment(): T =
        activity.supportFragmentManager.findFragmentById(R.id.fragment)!!
            .childFragmentManager.primaryNavigationFragment as T

    /**
     * Signs up [email] with one customization (goal, voice) and keeps what the sign-up step keeps
     * (ApiGatewayAuthListener): preferences and the user path in Room. Returns the backend user id.
     */
    fun signUp(email: String, goal: String = "stress", voice: String = "shinzen"): String {
        val created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123")
        waitFor("the account") { created.isComplete }
        assertTrue(created.isSuccessful)
        val request = UserProfileRequest().apply {
            initialCustomization = Customization().apply {
                curriculumType = 1
                this.goal = goal
                teacherId = voice
            }
            firstName = "Ada"
            lastName = "Lovelace"
            mode = AuthMode.SIGN_UP.title
            firebaseUID = FirebaseAuth.getInstance().currentUser!!.uid
            this.email = email
            provider = Provider.IXLATOR.title
            client = Client.ANDROID.title
            appVersion = "1.0.28"
        }
        val response = onBackground { apiGatewayClient.loginProfilePost(idToken(), request) }
        preferenceManager.apply {
            userId = response.userPath.userId
            isUserAuthenticated = true
            selectedGoalOne = goal
            selectedVoiceOne = voice
            selectedGoalTwo = goal
            selectedVoiceTwo = voice
            selectedGoalThree = goal
            selectedVoiceThree = voice
        }
        onBackground { userPathRepository.setUserPath(response.userPath) }
        return response.userPath.userId
    }

    /** Marks [days] of core pack [packId] done on the backend's user path. */
    fun completeOnBackend(packId: Int, days: List<Int>) {
        val userId = preferenceManager.userId
        val token = idToken()
        onBackground {
            val path = apiGatewayClient.userPathIdentityidGet(userId, token)
            path.dragonMeditations = mapOf(packId.toString() to days)
            apiGatewayClient.userPathIdentityidPut(userId, token, path)
        }
    }

    fun idToken(): String {
        val task = FirebaseAuth.getInstance().currentUser!!.getIdToken(false)
        waitFor("the token") { task.isComplete }
        return task.result!!.token!!
    }

    /** Starts the launcher activity of the manifest (with [extras] on its intent). */
    fun launch(extras: Intent.() -> Unit = {}): MainActivity {
        val context: Context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.apply(extras)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller.get()
        idle()
        return activity
    }

    /** Launches and waits until the dashboard shows its rows (and the meditations are in). */
    fun launchDashboard(): DashboardFragment {
        launch()
        return awaitDashboard()
    }

    /** Waits until the dashboard (shown now or next) has its rows; it shows them 1.5 s later. */
    fun awaitDashboard(): DashboardFragment {
        waitFor("the dashboard's rows") {
            currentDestination == R.id.dashboardFragment &&
                (runCatching { fragment<DashboardFragment>().binding.mainRecycler.adapter?.itemCount }.getOrNull() ?: 0) > 0 &&
                meditationRepository.meditationsReceived.get() == true
        }
        settle()
        val dashboard = fragment<DashboardFragment>()
        check(dashboard.viewModel.loading.get() == false) { "the dashboard is still loading" }
        return dashboard
    }

    /** Lets posted work and short delays (animations, the dashboard's 1.5 s) run. */
    fun settle(millis: Long = 2000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds (background threads do the network work). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(10)
        }
    }

    /** The item views of a list (the tests run on a screen large enough to lay them all out). */
    fun itemsOf(list: RecyclerView): List<View> =
        (0 until list.adapter!!.itemCount).map { requireNotNull(list.findViewHolderForAdapterPosition(it)) { "item $it" }.itemView }

    /** Room refuses the main thread. */
    fun <T> onBackground(block: () -> T): T = background.submit(Callable { block() }).get()

    fun close() {
        background.shutdownNow()
        dataFolder.deleteRecursively()
        System.clearProperty("robolectric.bindRealServices")
    }
}
