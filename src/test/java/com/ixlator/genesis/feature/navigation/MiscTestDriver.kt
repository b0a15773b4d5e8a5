package com.ixlator.genesis.feature.navigation

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.firebase.auth.FirebaseAuth
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.android.sdk.model.Customization
import com.ixlator.android.sdk.model.UserProfileRequest
import com.ixlator.genesis.R
import com.ixlator.genesis.feature.shared.AuthMode
import com.ixlator.genesis.feature.shared.Client
import com.ixlator.genesis.feature.shared.Provider
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import com.ixlator.genesis.feature.shared.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Drives the app as its tests of reminders, settings, FAQ, achievements and contact us need:
 * MainActivity launched from the manifest, its NavHost (id fragment), the screen on top.
 */
object MiscTestDriver {

    fun startApp(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun nav(activity: MainActivity): NavController = Navigation.findNavController(activity, R.id.fragment)

    /** Goes to a destination of the app's graph, as the drawer or a screen's action would. */
    fun open(activity: MainActivity, destinationId: Int): Fragment {
        nav(activity).navigate(destinationId)
        idle()
        return screen(activity)
    }

    /** The fragment the NavHost shows now. */
    fun screen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments.last()

    /** An e-mail account of the Firebase stand-in, signed in. */
    fun signUp(email: String) {
        val created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret-Pass1")
        waitFor("the account") { created.isComplete }
        assertTrue(created.isSuccessful)
    }

    /**
     * A signed-in user with a profile on the backend stand-in (as sign-up leaves it): the e-mail
     * account, the backend's user id and the user path. Returns the user id.
     */
    fun signUpOnBackend(email: String): String {
        signUp(email)
        val koin = object : KoinComponent {}
        val api = koin.inject<DragonDataClient>().value
        val preferenceManager = koin.inject<PreferenceManager>().value
        val user = FirebaseAuth.getInstance().currentUser!!
        val request = UserProfileRequest().apply {
            initialCustomization = Customization().apply { curriculumType = 1; goal = "perf"; teacherId = "shinzen" }
            mode = AuthMode.SIGN_UP.title
            firebaseUID = user.uid
            this.email = email
            provider = Provider.IXLATOR.title
            client = Client.ANDROID.title
        }
        val token = idToken()
        val response = Executors.newSingleThreadExecutor().submit(Callable { api.loginProfilePost(token, request) }).get()
        preferenceManager.userId = response.userPath.userId
        preferenceManager.isUserAuthenticated = true
        return response.userPath.userId
    }

    fun idToken(): String {
        val task = FirebaseAuth.getInstance().currentUser!!.getIdToken(false)
        waitFor("the token") { task.isComplete }
        return task.result!!.token!!
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds (work on Dispatchers.Default takes a moment). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for $what")
            idle()
            Thread.sleep(20)
        }
    }
}
