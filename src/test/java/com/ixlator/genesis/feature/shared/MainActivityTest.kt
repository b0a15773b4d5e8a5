/*
 * Starts the app the way the launcher does, through Robolectric with the package manager's launch
 * intent, and checks what that builds. The second test walks the generated Directions classes by
 * reflection. Each class name gives its source destination's id in R.id, and each parameterless
 * static factory gives an action that must exist on that destination. Each fragment target is
 * loaded by class name and, if it has an Args class, read back from a bundle merged with the
 * graph's defaults. Factories that take arguments are not called, so their actions go unchecked.
 */
package com.ixlator.genesis.feature.shared

import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import org.robolectric.RuntimeEnvironment
import com.ixlator.genesis.R
import com.ixlator.genesis.databinding.ActivityMainBindingImpl
import com.ixlator.genesis.feature.authentication.SignInFragmentDirections
import com.ixlator.genesis.feature.authentication.SignUpFragmentDirections
import com.ixlator.genesis.feature.coursedetail.CourseDetailFragmentDirections
import com.ixlator.genesis.feature.dashboard.DashboardFragmentDirections
import com.ixlator.genesis.feature.meditation.MeditationSessionFragmentDirections
import com.ixlator.genesis.feature.navigation.SettingsFragmentDirections
import com.ixlator.genesis.feature.onboarding.CoreCurriculumConfirmationFragmentDirections
import com.ixlator.genesis.feature.onboarding.ExploreTheAppFragmentDirections
import com.ixlator.genesis.feature.onboarding.OnboardingFragmentDirections
import com.ixlator.genesis.feature.onboarding.SetupConfirmationFragmentDirections
import com.ixlator.genesis.feature.onboarding.animation.AnimationFragmentDirections
import com.ixlator.genesis.feature.onboarding.goalSelection.GoalSelectionFragmentDirections
import com.ixlator.genesis.feature.onboarding.voiceselection.VoiceSelectionFragmentDirections
import com.ixlator.genesis.feature.premium.FirstPricingPlansFragmentDirections
import com.ixlator.genesis.feature.premium.PricingPlansFragmentDirections
import com.ixlator.genesis.feature.reminders.RemindersFragmentDirections
import com.ixlator.genesis.feature.selfmeditation.SelfMeditationListFragmentDirections
import com.ixlator.genesis.feature.selfmeditation.session.SelfMeditationSessionFragmentDirections
import com.ixlator.genesis.feature.sessionend.ExpandedSessionEndFragmentDirections
import com.ixlator.genesis.feature.sessionend.SessionEndFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier

/**
 * The app's start: the launcher activity of the manifest sets activity_main through data binding,
 * its NavHostFragment runs the navigation graph from the dashboard, and every action the
 * Directions classes name leaves its own screen for a real fragment whose Args read with the
 * graph's defaults (the generated Args unbox, so a missing default throws).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * The launch intent must resolve to MainActivity. setup() takes the activity through create,
     * start and resume, and idling the main looper runs the work they posted before the test reads
     * any state.
     */
    private fun launch(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun launchesFromTheManifestWithTheGraphSet() {
        val activity = launch()

        // The first child of the content frame is the root of the layout the activity set.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(root is RootCoordinatorLayout)
        // getBinding gives null for a view with no binding, which also fails the is-check.
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(root) is ActivityMainBindingImpl)

        // R.id.fragment is the id of the view that holds the NavHostFragment.
        val navController = activity.findNavController(R.id.fragment)
        assertEquals(R.id.nav_graph, navController.graph.id)
        assertEquals(R.id.dashboardFragment, navController.graph.startDestination)
        // No one is signed in: the dashboard sends a new user on to onboarding.
        assertEquals(R.id.onboardingFragment, navController.currentDestination?.id)
    }

    @Test
    fun everyDirectionsActionLeavesItsScreenWithArgumentsThatRead() {
        val graph = launch().findNavController(R.id.fragment).graph
        // This method is not public on NavDestination. It returns a bundle with the destination's
        // argument defaults overlaid by the given arguments, the way navigation builds it before a
        // fragment is shown.
        val addInDefaultArgs = NavDestination::class.java.getDeclaredMethod("addInDefaultArgs", Bundle::class.java)
            .apply { isAccessible = true }
        val directionsClasses = listOf(
            SignInFragmentDirections::class.java, SignUpFragmentDirections::class.java,
            CourseDetailFragmentDirections::class.java, DashboardFragmentDirections::class.java,
            MeditationSessionFragmentDirections::class.java, SettingsFragmentDirections::class.java,
            CoreCurriculumConfirmationFragmentDirections::class.java, ExploreTheAppFragmentDirections::class.java,
            OnboardingFragmentDirections::class.java, SetupConfirmationFragmentDirections::class.java,
            AnimationFragmentDirections::class.java, GoalSelectionFragmentDirections::class.java,
            VoiceSelectionFragmentDirections::class.java, FirstPricingPlansFragmentDirections::class.java,
            PricingPlansFragmentDirections::class.java, RemindersFragmentDirections::class.java,
            SelfMeditationListFragmentDirections::class.java, SelfMeditationSessionFragmentDirections::class.java,
            ExpandedSessionEndFragmentDirections::class.java, SessionEndFragmentDirections::class.java
        )
        for (directionsClass in directionsClasses) {
            // SessionEndFragmentDirections gives the screen SessionEndFragment and the R.id field
            // sessionEndFragment; getField throws when no such id exists, which fails the test.
            val screen = directionsClass.simpleName.removeSuffix("Directions")
            val source = graph.findNode(R.id::class.java.getField(screen.replaceFirstChar { it.lowercase() }).getInt(null))
            assertTrue(screen, source is FragmentNavigator.Destination)
            // The destination's className must equal the Directions class's full name without the
            // suffix, so each Directions class and its fragment share a package.
            assertEquals(screen, directionsClass.name.removeSuffix("Directions"), (source as FragmentNavigator.Destination).className)

            directionsClass.methods.filter { Modifier.isStatic(it.modifiers) && it.parameterCount == 0 }.forEach { method ->
                val directions = method.invoke(null) as NavDirections
                // getAction also searches the parent graph, so an action defined at graph level
                // also counts as leaving this screen.
                val action = source.getAction(directions.actionId)
                assertNotNull("$screen.${method.name}", action)
                // findNode searches the graph's nodes but not the graph itself, so an action that
                // leads to the graph is resolved here.
                val target = if (action!!.destinationId == graph.id) graph else graph.findNode(action.destinationId)
                assertNotNull("$screen.${method.name} target", target)
                if (target is FragmentNavigator.Destination) {
                    // Throws ClassNotFoundException, failing the test, when the graph names a
                    // fragment class that does not exist.
                    Class.forName(target.className)
                    // Fragments without arguments have no Args class, so the argument check is
                    // skipped for them.
                    val argsClass = try { Class.forName(target.className + "Args") } catch (e: ClassNotFoundException) { null }
                    if (argsClass != null) {
                        val bundle = addInDefaultArgs.invoke(target, directions.arguments) as Bundle
                        // A required argument missing from the merged bundle makes fromBundle
                        // throw, which shows up here as an InvocationTargetException.
                        val args = argsClass.getMethod("fromBundle", Bundle::class.java).invoke(null, bundle)
                        // Calling every public getter reads each stored argument, so an absent or
                        // mistyped value fails here too.
                        argsClass.declaredMethods
                            .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && it.name.startsWith("get") && it.parameterCount == 0 }
                            .forEach { it.invoke(args) }
                    }
                }
            }
        }
    }
}
