/*
 * Loads the meditation catalog into meditationsFromServer, preferring rows in the local database
 * and falling back to the server, whose results are then saved locally. meditationsReceived is
 * reset to false when a fetch starts and is set to true by the first block handed to
 * makeAPIGatewayCall. updateMeditationDone writes a meditation's done state to the database only.
 */
package com.ixlator.genesis.architecture.repository

import androidx.databinding.ObservableField
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.model.Meditation
import com.ixlator.genesis.storage.database.MeditationDAO
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.makeAPIGatewayCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeditationRepository(private val apiGatewayClient: DragonDataClient,
                           val preferenceManager: PreferenceManager,
                           val meditationDAO: MeditationDAO) {
    val meditationsFromServer: ArrayList<Meditation> = ArrayList()
    /**
     * An ObservableField, so data-binding observers are notified when the flag changes.
     */
    val meditationsReceived = ObservableField(false)

    private fun mapMeditation(meditation: com.ixlator.android.sdk.model.Meditation): Meditation {
        return Meditation(
            meditation.packId,
            meditation.meditationId,
            meditation.availableDurations,
            meditation.description,
            meditation.details,
            meditation.prompts,
            meditation.title
        )
    }

    // Uses the locally stored meditations; only fetches from the server when none are stored.
    fun fetchMeditationsFromServer() {
        // Reset before the call so that a previous fetch's true value is not taken as this one's.
        meditationsReceived.set(false)
        makeAPIGatewayCall({
            meditationsReceived.set(true)

        }) {
            val localMeditations = meditationDAO.getAll()
            // Server data is fetched only when the database holds no meditations, so once cached,
            // the list is not refreshed from the server here.
            if (localMeditations.isNullOrEmpty()) {
                meditationsFromServer.clear()
                val response = apiGatewayClient.meditationAllGet(it)
                response.elements.forEach { meditation -> meditationsFromServer.add(mapMeditation(meditation)) }
                meditationDAO.addAll(meditationsFromServer)
            } else {
                meditationsFromServer.clear()
                meditationsFromServer.addAll(localMeditations)
            }

        }
    }

    fun updateMeditationDone(id: Int?, packId: Int?, done: Boolean) {
        // Nothing happens unless both id and packId are non-null.
        id?.let {
            packId?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    // The database write runs on the Default dispatcher rather than on the Main
                    // dispatcher that launched the coroutine.
                    withContext(Dispatchers.Default) {
                        meditationDAO.updateMeditationDone(id, packId, done)
                    }
                    delay(10)
                }
            }
        }
    }
}
