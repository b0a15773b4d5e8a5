package com.ixlator.genesis.architecture.repository

import androidx.databinding.ObservableField
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.model.Theme
import com.ixlator.genesis.storage.database.ThemeDAO
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.makeAPIGatewayCall

/** [ThemeRepository] provides an interface to perform operations on the [Theme] model */
class ThemeRepository(
    private val apiGatewayClient: DragonDataClient,
    val preferenceManager: PreferenceManager,
    private val themeDAO: ThemeDAO
) {

    /**
     * Filled by fetchThemesFromServer() from either the database or the server. It is cleared on
     * each fetch, so readers see an empty list until the call runs.
     */
    val themesFromServer = ArrayList<Theme>()

    /**
     * Becomes true in onComplete, after themesFromServer has been refilled.
     */
    val themesReceived = ObservableField(false)

    /*
     * region Conversions
     */
    /**
     * Map a [com.ixlator.android.sdk.model.Theme] to a [Theme]
     * @param serverTheme [com.ixlator.android.sdk.model.Theme] to convert
     * @return [Theme] containing all properties of [serverTheme]
     */
    private fun mapTheme(serverTheme: com.ixlator.android.sdk.model.Theme) =
        Theme(serverTheme.id, serverTheme.name, serverTheme.sortNumber)
    /*
     * endregion Conversions
     */

    /**
     * Load all [Theme]s from the database, or fetch them from the server and store them locally
     * when the database holds none
     */
    fun fetchThemesFromServer() {
        // Reset first so observers wait for this fetch rather than a previous one.
        themesReceived.set(false)
        makeAPIGatewayCall(
            uiBlock = {
                themesReceived.set(true)
            },
            threadBlock = { token ->
                val themesFromDatabase = themeDAO.getAll()
                if (themesFromDatabase.isNullOrEmpty()) {
                    // Clear the current themes collection
                    themesFromServer.clear()
                    // Only reached when the database has no themes. Storing the result below makes
                    // later fetches skip the server.
                    val serverTheme = apiGatewayClient.themeAllGet(token).elements
                    // Convert the server results to local models
                    serverTheme.forEach {
                        themesFromServer.add(mapTheme(it))
                    }
                    // Add themes to database
                    themeDAO.addAll(themesFromServer)
                } else {
                    // Clear the current themes collection
                    themesFromServer.clear()
                    // The database contents replace the list instead of being appended.
                    themesFromServer.addAll(themesFromDatabase)
                }
            }
        )
    }
}
