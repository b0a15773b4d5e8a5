package com.ixlator.genesis.feature.selfmeditation

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.R
import com.ixlator.genesis.backend.BackendServer
import com.ixlator.genesis.feature.dashboard.AppDriver
import com.ixlator.genesis.feature.selfmeditation.editmeditation.EditMeditationFragment
import com.ixlator.genesis.feature.selfmeditation.session.SelfMeditationSessionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 15: timers reached from the drawer: create two (duration and bells), edit one, select one,
 * delete one and undo, delete again; the list and the backend agree.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h2400dp")
class TimersTest : KoinComponent {

    private val app = AppDriver()
    private val apiGatewayClient: DragonDataClient by inject()

    @Before
    fun startBackend() {
        BackendServer.start(8642)
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        app.close()
    }

    private fun list() = app.fragment<SelfMeditationListFragment>()

    private fun rows(): List<Pair<String, String>> = app.itemsOf(list().binding.recyclerView).map {
        it.findViewById<TextView>(R.id.minutes).text.toString() to it.findViewById<TextView>(R.id.bells).text.toString()
    }

    /** The edit screen as a user sets it: the time picker, then the bells picker. */
    private fun setTimer(hours: Int, minutes: Int, bells: Int) {
        val edit = app.fragment<EditMeditationFragment>()
        edit.binding.time.hour = hours
        edit.binding.time.minute = minutes
        // A fling of the picker ends in setValueInternal(value, notify = true).
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(edit.binding.bells, bells, true)
        edit.binding.buttonSave.performClick()
        app.settle()
    }

    private fun backendPresets(): List<Pair<Int, Int>> = app.onBackground {
        apiGatewayClient.timerpresetIdentityidGet(app.preferenceManager.userId, app.idToken()).elements
            .map { it.duration.toInt() / 60 to it.intervalBells }
    }.sortedBy { it.first }

    private fun snackbarAction(): View = list().binding.root.rootView.findViewById(R.id.snackbar_action)

    @Test
    fun timersAreCreatedEditedSelectedDeletedAndRestored() {
        app.signUp("timers@example.com")
        val dashboard = app.launchDashboard()
        dashboard.binding.navView.menu.performIdentifierAction(R.id.nav_menu_meditation, 0)
        app.settle()
        assertEquals(R.id.selfMeditationListFragment, app.currentDestination)
        assertFalse(list().binding.beginMeditationButton.isEnabled)

        // Create two timers.
        list().binding.addButton.performClick()
        app.settle()
        assertEquals(R.id.editMeditationFragment, app.currentDestination)
        setTimer(0, 20, 2)
        // A new timer's id is the second it is saved in: a user takes longer than that.
        Thread.sleep(1_000)
        list().binding.addButton.performClick()
        app.settle()
        setTimer(1, 5, 0)
        assertEquals(R.id.selfMeditationListFragment, app.currentDestination)
        assertEquals(listOf("20 minutes" to "2 bells", "1 hour 5 minutes" to "0 bells"), rows())
        assertTrue(list().binding.beginMeditationButton.isEnabled)
        app.waitFor("the presets on the backend") { backendPresets() == listOf(20 to 2, 65 to 0) }

        // Edit the first: edit mode, tap it, its values are on the edit screen, change the bells.
        list().binding.edit.performClick()
        app.idle()
        assertEquals("Done", list().binding.edit.text.toString())
        app.itemsOf(list().binding.recyclerView)[0].performClick()
        app.settle()
        assertEquals(R.id.editMeditationFragment, app.currentDestination)
        val edit = app.fragment<EditMeditationFragment>()
        assertEquals("Edit timer", edit.viewModel.title.get())
        assertEquals("20 minutes", edit.binding.timeText.text.toString())
        setTimer(0, 20, 3)
        assertEquals(listOf("20 minutes" to "3 bells", "1 hour 5 minutes" to "0 bells"), rows())
        app.waitFor("the edit on the backend") { backendPresets() == listOf(20 to 3, 65 to 0) }

        // Back on the list, edit mode is off: a tap selects (the second) and keeps its index.
        assertEquals("Edit", list().binding.edit.text.toString())
        app.itemsOf(list().binding.recyclerView)[1].performClick()
        app.idle()
        assertEquals(65L, list().viewModel.selectedSelfMeditation.get()!!.minutes)
        assertEquals(1, app.preferenceManager.selectedMeditationIndex)

        // Delete the first in edit mode, undo brings it back, delete it again.
        list().binding.edit.performClick()
        app.idle()
        app.itemsOf(list().binding.recyclerView)[0].findViewById<View>(R.id.delete_button).performClick()
        app.idle()
        assertEquals(listOf("1 hour 5 minutes" to "0 bells"), rows())
        snackbarAction().performClick()
        app.settle()
        assertEquals(listOf("20 minutes" to "3 bells", "1 hour 5 minutes" to "0 bells"), rows())
        app.waitFor("the restored preset on the backend") { backendPresets() == listOf(20 to 3, 65 to 0) }
        app.itemsOf(list().binding.recyclerView)[0].findViewById<View>(R.id.delete_button).performClick()
        app.settle()
        assertEquals(listOf("1 hour 5 minutes" to "0 bells"), rows())
        app.waitFor("the deletion on the backend") { backendPresets() == listOf(65 to 0) }

        // Deleting left nothing selected; a tap selects the timer that begin starts.
        list().binding.edit.performClick()
        app.idle()
        assertFalse(list().binding.beginMeditationButton.isEnabled)
        app.itemsOf(list().binding.recyclerView)[0].performClick()
        app.idle()
        assertTrue(list().binding.beginMeditationButton.isEnabled)
        list().binding.beginMeditationButton.performClick()
        app.idle()
        assertEquals(R.id.selfMeditationSessionFragment, app.currentDestination)
        assertEquals(65L, app.fragment<SelfMeditationSessionFragment>().viewModel.selfMeditation.get()!!.minutes)
    }
}
