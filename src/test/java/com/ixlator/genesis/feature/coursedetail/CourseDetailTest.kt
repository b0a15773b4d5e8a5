/*
 * Opens course detail from the dashboard's first core card or from a theme row's first card, then
 * checks the meditation list, the change-goal warning and the premium gate. The open helper waits
 * for the view model's loading flag to clear and then settles, so the rows() read after it sees a
 * filled list. TestBilling decides whether the user is paid and is reset after each test, along
 * with stopping the backend on port 8642. For a free user in these tests, the first two theme-pack
 * taps show the subscription popup, preferences count those taps, and the next tap goes straight
 * to the paywall.
 */
package com.ixlator.genesis.feature.coursedetail

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.ixlator.genesis.R
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.databinding.ItemCoreBinding
import com.ixlator.genesis.databinding.ItemCourseDetailMeditationBinding
import com.ixlator.genesis.feature.dashboard.AppDriver
import com.ixlator.genesis.feature.dashboard.DashboardFragment
import com.ixlator.genesis.feature.meditation.MeditationSessionFragmentArgs
import com.revenuecat.purchases.TestBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Job 12: course detail, opened from the dashboard's cards: the meditations of a pack, change goal,
 * a meditation opened, or for a free user on a theme pack the subscription popup and then the
 * paywall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h2400dp")
class CourseDetailTest {

    private val app = AppDriver()

    @Before
    fun startBackend() {
        BackendServer.start(8642)
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        // Clears the paid state so the premium test cannot leave later free-user tests looking
        // premium.
        TestBilling.reset()
        app.close()
    }

    /** Opens course detail from the dashboard: a core card, or a theme row's first card. */
    private fun open(dashboard: DashboardFragment, themeRow: Int? = null): CourseDetailFragment {
        // Row 0 of the main recycler holds the core recycler, and themeRow picks the row whose
        // theme recycler is used; the tests pass 1.
        val rows = app.itemsOf(dashboard.binding.mainRecycler)
        if (themeRow == null) {
            val coreCard = app.itemsOf(rows[0].findViewById(R.id.core_recycler))[0]
            // The click goes to the item binding's root view.
            DataBindingUtil.getBinding<ItemCoreBinding>(coreCard)!!.root.performClick()
        } else {
            app.itemsOf(rows[themeRow].findViewById(R.id.theme_recycler))[0].performClick()
        }
        app.idle()
        assertEquals(R.id.courseDetailFragment, app.currentDestination)
        val courseDetail = app.fragment<CourseDetailFragment>()
        // Compared with false, so a null loading value keeps the wait going. settle then lets the
        // list lay out its rows.
        app.waitFor("the meditations") { courseDetail.viewModel.loading.get() == false }
        app.settle()
        return courseDetail
    }

    /**
     * Maps each list item view to its item binding, and !! fails if a row was not inflated through
     * data binding.
     */
    private fun rows(courseDetail: CourseDetailFragment): List<ItemCourseDetailMeditationBinding> =
        app.itemsOf(courseDetail.binding.meditationsList).map { DataBindingUtil.getBinding<ItemCourseDetailMeditationBinding>(it)!! }

    @Test
    fun corePackOneListsItsDaysAndOpensAMeditation() {
        app.signUp("course@example.com")
        val courseDetail = open(app.launchDashboard())

        assertEquals("with Tomas Ward", courseDetail.binding.teacherName.text.toString())
        assertEquals(View.VISIBLE, courseDetail.binding.appbar.changeGoalButton.visibility)
        val rows = rows(courseDetail)
        // Core pack 1 lists eight rows, none with the premium ribbon, and the first is numbered 1.
        assertEquals(8, rows.size)
        assertEquals("Arriving", rows[0].meditationTitle.text.toString())
        assertEquals("1", rows[0].meditationNumber.text.toString())
        assertTrue(rows.all { it.premiumRibbon.visibility != View.VISIBLE })

        rows[0].root.performClick()
        app.idle()
        assertEquals(R.id.meditationSessionFragment, app.currentDestination)
        val meditation = MeditationSessionFragmentArgs.fromBundle(app.fragment<androidx.fragment.app.Fragment>().requireArguments()).meditation!!
        // The meditation passed to the session must be pack 1, meditation 1, which is the row
        // tapped.
        assertEquals(1 to 1, meditation.packId to meditation.meditationId)
    }

    @Test
    fun changeGoalWarnsFirstThenOpensGoalSelection() {
        app.signUp("goal@example.com")
        val courseDetail = open(app.launchDashboard())

        courseDetail.binding.appbar.changeGoalButton.performClick()
        val warning = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(warning.isShowing)
        // The preference already reads 1 while the warning is showing, before the user confirms.
        assertEquals(1, app.preferenceManager.coreNoToBeChanged)
        warning.findViewById<Button>(R.id.positiveButton).performClick()
        app.idle()
        assertEquals(R.id.goalSelectionFragment, app.currentDestination)
    }

    @Test
    fun aThemePackShowsAFreeUserThePopupTwiceThenThePaywall() {
        app.signUp("theme@example.com")
        var courseDetail = open(app.launchDashboard(), themeRow = 1)

        // On a theme pack the change-goal button is hidden but keeps its space, because INVISIBLE
        // is not GONE. The suggestion shows, and for a free user every row carries the premium
        // ribbon.
        assertEquals(View.INVISIBLE, courseDetail.binding.appbar.changeGoalButton.visibility)
        assertEquals(View.VISIBLE, courseDetail.binding.suggestion.visibility)
        assertTrue(rows(courseDetail).all { it.premiumRibbon.visibility == View.VISIBLE })

        // First tap: the subscription popup; "back" keeps the user here.
        rows(courseDetail)[0].root.performClick()
        var popup = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(popup.isShowing)
        // Dialog buttons are found by view id in the popup's own layout, not through AlertDialog's
        // button constants.
        popup.findViewById<Button>(R.id.negativeButton).performClick()
        assertEquals(R.id.courseDetailFragment, app.currentDestination)
        // Second tap: the popup again, whose "learn more" opens the first paywall.
        rows(courseDetail)[0].root.performClick()
        popup = ShadowAlertDialog.getLatestAlertDialog()
        popup.findViewById<Button>(R.id.positiveButton).performClick()
        app.idle()
        assertEquals(R.id.firstPricingPlansFragment, app.currentDestination)
        // Two popups have raised the counter to 2. Going back then returns to a course detail that
        // reloads, so it must be waited on again.
        assertEquals(2, app.preferenceManager.tappedThemePackTimesAsNonPremiumUser)

        // From then on a tap goes straight to the paywall.
        app.activity.onBackPressed()
        app.idle()
        // Back gives a new fragment instance, so the fragment is fetched again and the wait
        // repeated.
        courseDetail = app.fragment()
        app.waitFor("the meditations again") { courseDetail.viewModel.loading.get() == false }
        app.settle()
        rows(courseDetail)[0].root.performClick()
        app.idle()
        assertEquals(R.id.firstPricingPlansFragment, app.currentDestination)
    }

    @Test
    fun aPremiumUserSetByTheTestOpensAThemePackMeditationStraightAway() {
        // Set before signUp so the user is premium from the start: no ribbons are shown and a
        // theme row opens its session without a popup.
        TestBilling.setPaid("android_annual")
        app.signUp("theme-premium@example.com")
        val courseDetail = open(app.launchDashboard(), themeRow = 1)

        assertTrue(rows(courseDetail).all { it.premiumRibbon.visibility != View.VISIBLE })
        rows(courseDetail)[0].root.performClick()
        app.idle()
        assertEquals(R.id.meditationSessionFragment, app.currentDestination)
    }
}
