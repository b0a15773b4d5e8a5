package com.ixlator.genesis.storage

import android.content.SharedPreferences
import com.ixlator.genesis.model.Meditation
import com.ixlator.genesis.model.Pack
import com.ixlator.genesis.storage.database.MeditationDAO
import com.ixlator.genesis.storage.database.PackDAO
import com.ixlator.genesis.storage.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/**
 * Rules the session and settings jobs rest on: a meditation's done flag and a pack's current
 * meditation are kept per pack in Room, and preference changes reach the settings listener under
 * the member's name until it is unregistered.
 */
@RunWith(RobolectricTestRunner::class)
class StorageRulesTest : KoinComponent {

    private val meditationDAO: MeditationDAO by inject()
    private val packDAO: PackDAO by inject()
    private val preferenceManager: PreferenceManager by inject()

    // Room refuses queries on the main thread, which is the test's thread here.
    private fun <T> off(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun doneFlagAndCurrentMeditationAreKeptPerPack() {
        RuntimeEnvironment.getApplication()
        off {
            meditationDAO.addAll(listOf(Meditation(packId = 1, meditationId = 2), Meditation(packId = 3, meditationId = 2)))
            meditationDAO.updateMeditationDone(2, 3, true)
            packDAO.addAll(listOf(Pack(id = 1), Pack(id = 3)))
            packDAO.updateCurrentMeditation(3, 4)
        }
        val meditations = off { meditationDAO.getAll() }.associate { it.packId to it.done }
        assertEquals(mapOf(1 to false, 3 to true), meditations)
        val packs = off { packDAO.getAll() }.associate { it.id to it.currentMeditation }
        assertEquals(mapOf(1 to 0, 3 to 4), packs)
    }

    @Test
    fun preferenceChangesReachTheListenerUntilUnregistered() {
        RuntimeEnvironment.getApplication()
        val heard = mutableListOf<String?>()
        preferenceManager.registerListener(SharedPreferences.OnSharedPreferenceChangeListener { _, key -> heard += key })
        preferenceManager.reminderHour = 7
        preferenceManager.reminderMinute = 30
        preferenceManager.reminderDays = 65
        preferenceManager.remindersEnabled = true
        preferenceManager.unRegisterListener()
        preferenceManager.reminderHour = 9
        assertEquals(listOf("reminderHour", "reminderMinute", "reminderDays", "remindersEnabled"), heard)
    }
}
