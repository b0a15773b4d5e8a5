/*
 * Keeps the user's badges in an in-memory list backed by a local database and the server, and
 * converts between the app's Badge model and the SDK's Badge model. fetchBadges fills userBadges
 * from the database, or from the server when the database is empty. add checks only userBadges for
 * duplicates, so badges not yet loaded into that list are not detected.
 */
package com.ixlator.genesis.architecture.repository

import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.model.Badge
import com.ixlator.genesis.storage.database.BadgeDAO
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.makeAPIGatewayCall

class BadgeRepository(
    private val apiGatewayClient: DragonDataClient, val preferenceManager: PreferenceManager,
    private val badgeDAO: BadgeDAO
) {

    val userBadges: ArrayList<Badge> = ArrayList()

    /**
     * Copies all five fields into a new SDK Badge for badgePut; mapBadge does the reverse.
     */
    private fun badgeToAWSBadge(badge: Badge): com.ixlator.android.sdk.model.Badge {
        return com.ixlator.android.sdk.model.Badge().apply {
            userId = badge.userId
            dateEarned = badge.dateEarned
            numDays = badge.numDays
            startDate = badge.startDate
            type = badge.type
        }
    }
    private fun mapBadge(badge: com.ixlator.android.sdk.model.Badge): Badge {
        return Badge(badge.userId, badge.dateEarned, badge.numDays, badge.startDate, badge.type)
    }

    // Returns true if the badge was new and is being stored locally and on the server.
    fun add(badge: Badge): Boolean {
        // A badge counts as a duplicate when one with the same type and numDays is already in the
        // list, whatever its dates. For example, a second badge of that type with numDays 7 is
        // rejected, while one with numDays 14 is added.
        val found = userBadges.any { it.type == badge.type && it.numDays == badge.numDays }
        // The list, the database and the server are updated together inside the makeAPIGatewayCall
        // block, in that order.
        if (!found) makeAPIGatewayCall {
            userBadges.add(badge)
            badgeDAO.add(badge)
            apiGatewayClient.badgePut(it, badgeToAWSBadge(badge))
        }
        // The result reflects only the duplicate check, not whether the block completed.
        return !found
    }

    // Uses the locally stored badges; only fetches from the server when none are stored.
    fun fetchBadges() {
        makeAPIGatewayCall {
            val localBadges = badgeDAO.getAll()
            if (localBadges.isNullOrEmpty()) {
                userBadges.clear()
                // Server badges are looked up by the user id from preferences and then cached, so
                // later calls take the local branch.
                val response = apiGatewayClient.badgeIdentityidGet(preferenceManager.userId, it)
                response.elements.forEach { badge -> userBadges.add(mapBadge(badge)) }
                badgeDAO.addAll(userBadges)
            } else {
                userBadges.clear()
                userBadges.addAll(localBadges)
            }
        }
    }
}
