/*
 * Keeps a list of packs taken from the local database, or from the server when the database is
 * empty, and raises a flag when a fetch completes. fetchPacksFromServer fills packsFromServer
 * inside the threadBlock of makeAPIGatewayCall. Packs fetched from the server are stored through
 * packDAO, so later fetches read the database instead. updateCurrentMeditation changes the
 * matching packs both in memory and in the database.
 */
package com.ixlator.genesis.architecture.repository

import androidx.databinding.ObservableField
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.model.Pack
import com.ixlator.genesis.storage.database.PackDAO
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.makeAPIGatewayCall
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PackRepository(
        private val apiGatewayClient: DragonDataClient,
        val preferenceManager: PreferenceManager,
        private val packDAO: PackDAO
) {
    /**
     * Synchronized because the fetch and updates share it; iterating it still needs a lock on the
     * list itself, as updateCurrentMeditation takes.
     */
    val packsFromServer = Collections.synchronizedList(ArrayList<Pack>())

    /**
     * Set false when a fetch starts and true by the uiBlock.
     */
    val packsReceived = ObservableField(false)

    private fun mapPack(pack: com.ixlator.android.sdk.model.Pack): Pack {
        // Packs 1-3 use fixed names; pack 0 gets one of 16 names from its theme hash and id
        val identifier = when (pack.coreCurNo) {
            1 -> "pa_quickstart"
            2 -> "pa_deepenyourpractice"
            3 -> "pa_mindfulawareness"
            // For example, an absolute theme hash of 20 and id 5 give 25 % 16 + 1 = 10, so
            // "pa_10".
            0 -> "pa_" + ((Math.abs(pack.theme.hashCode()) + pack.id) % 16 + 1).toString()
            else -> ""
        }
        return Pack(pack.id, pack.coreCurNo, pack.dateAvailable, pack.description, pack.hasPrereq, identifier, pack.isFree, pack.teacher, pack.title, pack.goal, pack.theme)
    }

    fun fetchPacksFromServer() {
        packsReceived.set(false)
        makeAPIGatewayCall(uiBlock = { packsReceived.set(true) }, threadBlock = {
            val all = packDAO.getAll()
            if (all.isNullOrEmpty()) {
                // Cleared before refilling so a repeated fetch does not duplicate entries.
                packsFromServer.clear()
                val packListFromServer = apiGatewayClient.packAllGet(it)
                packListFromServer.elements.forEach {
                    packsFromServer.add(mapPack(it))
                }
                // Caches the mapped packs so the next fetch takes the database branch.
                packDAO.addAll(packsFromServer)
            } else {
                packsFromServer.clear()
                packsFromServer.addAll(all)
            }
        })
    }

    fun updateCurrentMeditation(id: Int?, currentMeditation: Int?) {
        // A null id or value leaves both copies unchanged.
        if (id == null || currentMeditation == null) return
        // The in-memory pack agrees at once; Room is written off the main thread.
        synchronized(packsFromServer) { packsFromServer.filter { it.id == id }.forEach { it.currentMeditation = currentMeditation } }
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.Default) {
                packDAO.updateCurrentMeditation(id, currentMeditation)
            }
        }
    }
}
