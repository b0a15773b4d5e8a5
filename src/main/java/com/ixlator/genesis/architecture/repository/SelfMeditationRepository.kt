/*
 * Keeps an in-memory list of self-meditation timer presets and mirrors each change to a local DAO
 * and to a remote timer-preset API. Each mutator changes the list first. It then passes
 * makeAPIGatewayCall a lambda that writes the DAO and the server with the token it receives.
 * fetchSelfMeditations fills the list from the DAO when the DAO has rows, and otherwise from the
 * server, whose presets then seed the DAO.
 */
package com.ixlator.genesis.architecture.repository

import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.android.sdk.model.TimerPreset
import com.ixlator.genesis.model.SelfMeditation
import com.ixlator.genesis.storage.database.SelfMeditationDAO
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.makeAPIGatewayCall
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList

class SelfMeditationRepository(
	private val apiGatewayClient: DragonDataClient,
	val preferenceManager: PreferenceManager,
	private val selfMeditationDAO: SelfMeditationDAO
) {

	// ==============
	// region Variables
	// ==============

	private val _meditations: MutableList<SelfMeditation> = CopyOnWriteArrayList()
	val meditations: List<SelfMeditation>
		get() = _meditations

	// endregion

	// ==============
	// region Mapping
	// ==============

	private fun mapSelfMeditation (timerPreset: TimerPreset) : SelfMeditation {
		// Converts the preset duration to minutes with integer division, so 150 becomes 2, and
		// selfMeditationToTimerPreset turns 2 back into 120.
		return SelfMeditation(
			timerPreset.id,
			timerPreset.userId,
			timerPreset.duration.toLong() / 60,
			timerPreset.intervalBells,
			timerPreset.name)
	}

	private fun selfMeditationToTimerPreset( selfMeditation: SelfMeditation) : TimerPreset {
		val timerPreset = TimerPreset()
		timerPreset.id = selfMeditation.id
		timerPreset.userId = selfMeditation.userId
		timerPreset.duration = BigDecimal.valueOf(selfMeditation.minutes * 60)
		timerPreset.intervalBells = selfMeditation.bells
		timerPreset.name = selfMeditation.name
		return timerPreset
	}

	// endregion

	// ==============
	// region Methods
	// ==============

	fun add(selfMeditation: SelfMeditation) {
		// Skips the item when an equal entry is already present, so no duplicate reaches the DAO
		// or the server; addAtPosition has no such check.
		if (_meditations.find{ meditation ->
				meditation == selfMeditation
			} == null) {
			_meditations.add(selfMeditation)
			makeAPIGatewayCall { token ->
				selfMeditationDAO.add(selfMeditation)
				apiGatewayClient.timerpresetPut(token, selfMeditationToTimerPreset(selfMeditation))
			}
		}
	}

	fun addAtPosition (index: Int, selfMeditation: SelfMeditation) {
		// An index outside 0..size throws here, before any DAO or server write.
		_meditations.add(index, selfMeditation)
		makeAPIGatewayCall { token ->
			selfMeditationDAO.add(selfMeditation)
			apiGatewayClient.timerpresetPut(token, selfMeditationToTimerPreset(selfMeditation))
		}
	}

	fun fetchSelfMeditations() {
		makeAPIGatewayCall { token ->
			val localSelfMeditations = selfMeditationDAO.getAll()
			// Local rows take precedence: the server is queried only when the DAO returns null or
			// nothing, and its presets are then saved so later fetches read them locally.
			if (localSelfMeditations.isNullOrEmpty()) {
				_meditations.clear()
				val remoteSelfMeditations =
					apiGatewayClient.timerpresetIdentityidGet(
						preferenceManager.userId,
						token
					)

				remoteSelfMeditations.elements.map { timerPreset ->
					_meditations.add(
						mapSelfMeditation(timerPreset)
					)
				}

				selfMeditationDAO.addAll(_meditations)

			} else {
				_meditations.clear()
				_meditations.addAll(localSelfMeditations)
			}
		}
	}

	fun findIndex(selfMeditation: SelfMeditation?) : Int {
		// Returns -1 when no equal entry exists.
		return _meditations.indexOf(selfMeditation)
	}

	fun remove(selfMeditation: SelfMeditation) {
		_meditations.remove(selfMeditation)
		makeAPIGatewayCall { token ->
			selfMeditationDAO.delete(selfMeditation)
			apiGatewayClient.timerpresetIdentityidPresetidDelete(
				preferenceManager.userId,
				token,
				selfMeditation.id.toString()
			)
		}
	}

	fun removeAtPosition(position: Int) : SelfMeditation {
		// Removing first means an out-of-range position throws before anything is deleted from the
		// DAO or the server.
		val removedMeditation = _meditations.removeAt(position)
		makeAPIGatewayCall { token ->
			selfMeditationDAO.delete(removedMeditation)
			apiGatewayClient.timerpresetIdentityidPresetidDelete(
				preferenceManager.userId,
				token,
				removedMeditation.id.toString())

		}
		return removedMeditation
	}

	fun update(oldMeditation: SelfMeditation, newMeditation: SelfMeditation)  {
		// Does nothing when no entry equals oldMeditation. The server preset is addressed by the
		// old entry's id, while the DAO row is updated from newMeditation.
		_meditations.find { selfMeditation ->
			oldMeditation == selfMeditation
		}?.run {
			val position = findIndex(this)
			// Only the list entry is swapped; the DAO row and the server preset keep their id and
			// are updated in place below (deleting them first raced with the update).
			_meditations.removeAt(position)
			_meditations.add(position, newMeditation)
			makeAPIGatewayCall { token ->
				selfMeditationDAO.update(newMeditation)
				apiGatewayClient.timerpresetIdentityidPresetidPost(
					preferenceManager.userId,
					token,
					this.id.toString(),
					selfMeditationToTimerPreset(newMeditation)
				)
			}
		}
	}

	// endregion

}
