/*
 * Holds a list of completed sessions and reconciles it with a local DAO and a remote session API.
 * addSession appends to the list and writes to the DAO and the server. fetchSessions first pushes
 * local sessions the server lacks, then reloads the list from the DAO and merges in remote
 * sessions it does not yet hold. Each access to sessions in this code locks on the list itself.
 */
package com.ixlator.genesis.architecture.repository

import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.model.Session
import com.ixlator.genesis.storage.database.SessionDAO
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.makeAPIGatewayCall
import java.math.BigDecimal

class SessionRepository(
	private val apiGatewayClient: DragonDataClient,
	val preferenceManager: PreferenceManager,
	private val sessionDAO: SessionDAO
) {

	// ==============
	// region Variables
	// ==============

	val sessions: ArrayList<Session> = arrayListOf()

	// endregion

	// ==============
	// region Mapping
	// ==============

	private fun mapSession(session: com.ixlator.android.sdk.model.Session) : Session {
		// Null themeId and goal become empty strings, and the duration is divided by 60 with
		// truncation, so 150 becomes 2; sessionToAwsSession multiplies it back by 60.
		return Session(
			session.userId,
			session.themeId ?: "",
			session.packId, session.meditationId,
			session.endDate, session.duration.toInt() / 60,
			session.goal ?: ""
		)
	}

	private fun sessionToAwsSession( session: Session) : com.ixlator.android.sdk.model.Session {
		val awsSession = com.ixlator.android.sdk.model.Session()
		awsSession.userId = session.userId
		awsSession.themeId = session.themeId
		awsSession.packId = session.packId
		awsSession.meditationId = session.meditationId
		awsSession.duration = BigDecimal.valueOf((session.duration * 60).toLong())
		awsSession.endDate = session.endDate
		awsSession.goal = session.goal

		return awsSession
	}

	// endregion

	// ==============
	// region Methods
	// ==============

	private fun syncSessions() {
		makeAPIGatewayCall { token ->

			val remoteSessions = apiGatewayClient.sessionIdentityidGet(preferenceManager.userId, token)

			val localSessions = sessionDAO.getAll() ?: arrayListOf()

			// Uploads only when the server holds fewer sessions than the DAO. With 2 remote and 3
			// local, each local session whose endDate matches no remote one is put. Equal counts
			// skip the upload even if the two sets differ.
			if (remoteSessions.elements.size < localSessions.size) {
				localSessions.forEach { session ->
					if (remoteSessions.elements.find { remoteSession ->
							remoteSession.endDate == session.endDate
						} == null
					) {
						apiGatewayClient.sessionPut(token, sessionToAwsSession(session))
					}
				}

			}


		}
	}

	fun addSession( session: Session) {
		synchronized(sessions) { sessions.add(session) }
		makeAPIGatewayCall { token ->

			sessionDAO.add(session)

			apiGatewayClient.sessionPut(token, sessionToAwsSession(session))
		}
	}

	fun fetchSessions() {


		makeAPIGatewayCall { token ->

			syncSessions()

			val localSessionModels = sessionDAO.getAll()

			synchronized(sessions) {
				sessions.clear()
				if (localSessionModels != null) {
					sessions.addAll(localSessionModels)
				}
			}

			val remoteSessions = apiGatewayClient.sessionIdentityidGet(preferenceManager.userId, token)
			remoteSessions.elements.forEach { remoteSession ->
				val added = synchronized(sessions) {
					sessions.find { localSession ->
						localSession.userId == remoteSession.userId &&
								localSession.endDate == remoteSession.endDate
					} == null && sessions.add(mapSession(remoteSession))
				}
				if (added) {
					sessionDAO.add(mapSession(remoteSession))
				}
			}
		}
	}

	// endregion

}
