package com.ixlator.genesis.architecture.repository

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.model.Customization
import com.ixlator.genesis.model.Goal
import com.ixlator.genesis.model.UserPath
import com.ixlator.genesis.storage.database.UserPathDAO
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.makeAPIGatewayCall
import java.text.Normalizer

class UserPathRepository(
		private val apiGatewayClient: DragonDataClient,
		val preferenceManager: PreferenceManager,
		private val userPathDAO: UserPathDAO
) {
	private var userPathLiveData = MutableLiveData<UserPath>()

	/**
	 * This reads the LiveData value, so it does not yet show a value passed to postValue until the
	 * main thread runs it.
	 */
	val userPath: UserPath?
		get() = userPathLiveData.value

	val userPathReceived: ObservableField<Boolean> = ObservableField(false)

	private fun mapCustomization(customization: com.ixlator.android.sdk.model.Customization): Customization {
		return Customization(customization.goal, customization.curriculumType,
				customization.teacherId)
	}

	private fun mapLocalToAWSUserPath(userPath: UserPath): com.ixlator.android.sdk.model.UserPath {
		val awsUserPath = com.ixlator.android.sdk.model.UserPath()
		awsUserPath.userId = userPath.userId
		awsUserPath.currentShiftNo = userPath.currentShiftNo
		awsUserPath.durationIndex = userPath.durationIndex
		awsUserPath.timerPresetLastSelectedId = userPath.timerPresetLastSelectedId
		val customizationList = ArrayList<com.ixlator.android.sdk.model.Customization>()
		for (customization in userPath.customizations) {
			val cust = com.ixlator.android.sdk.model.Customization()
			cust.goal = customization.goal
			cust.curriculumType = customization.curriculumType
			cust.teacherId = customization.teacherId
			customizationList.add(cust)
		}
		awsUserPath.customizations = customizationList

		// The SDK model's map may or may not exist already, so it is either emptied or created
		// before copying.
		if (awsUserPath.dragonMeditations != null) {
			awsUserPath.dragonMeditations.clear()
		} else {
			awsUserPath.dragonMeditations = HashMap()
		}
		awsUserPath.dragonMeditations.putAll(userPath.dragonMeditations)
		return awsUserPath
	}

	private fun mapUserPath(awsUserPath: com.ixlator.android.sdk.model.UserPath): UserPath {
		val userPath = UserPath()
		userPath.userId = awsUserPath.userId
		userPath.currentShiftNo = awsUserPath.currentShiftNo
		userPath.durationIndex = awsUserPath.durationIndex
		// A missing timer preset id becomes 0.
		userPath.timerPresetLastSelectedId = awsUserPath.timerPresetLastSelectedId ?: 0

		val customizationList = ArrayList<Customization>()
		for (customization in awsUserPath.customizations.orEmpty()) {
			customizationList.add(mapCustomization(customization))
		}
		userPath.customizations = customizationList

		userPath.dragonMeditations.clear()

		if (awsUserPath.dragonMeditations != null) {
			for ((key, value) in awsUserPath.dragonMeditations) {
				// Each list is copied, so the local path never shares a mutable list with the SDK
				// model.
				val copyOfEntry: MutableList<Int> = ArrayList()
				copyOfEntry.addAll(value)
				userPath.dragonMeditations[key] = ArrayList(copyOfEntry)
			}
		}
		return userPath
	}

	private fun syncSources(token: String?) {
		val localPath = userPathDAO.getAll()?.get(0)
		val onlinePath = apiGatewayClient.userPathIdentityidGet(preferenceManager.userId, token)
		if (localPath != null) {
			// Progress is counted as the total entries across all lists. For example
			// {"10":[1,2],"11":[3]} counts 3.
			var localMeditationCompletionsCount = 0
			var onlineMeditationCompletionsCount = 0
			for (value in localPath.dragonMeditations.values) {
				localMeditationCompletionsCount += value.size
			}

			for (value in onlinePath.dragonMeditations.orEmpty().values) {
				onlineMeditationCompletionsCount += value.size
			}

			// Push the local path when it holds more progress than the remote one
			if ((localPath.customizations.size > onlinePath.customizations.size)
					|| (localPath.dragonMeditations.size > (onlinePath.dragonMeditations?.size ?: 0))
					|| localMeditationCompletionsCount > onlineMeditationCompletionsCount) {
				// The local path is pushed when it leads on any one of the three measures,
				// even if it trails on the others.
				apiGatewayClient.userPathIdentityidPut(preferenceManager.userId, token,
						mapLocalToAWSUserPath(localPath))
			}
		}
	}

	//
	// GET USERPATH
	//
	fun fetchUserPath() {
		userPathReceived.set(false)
		// userPathReceived goes back to false first, so observers see true only after this fetch
		// succeeds.
		makeAPIGatewayCall(uiBlock = {
			userPathReceived.set(true)
		}, threadBlock = { token ->
			// Runs first, on this thread: setUserPath below overwrites the local row.
			syncSources(token)
			userPathLiveData.postValue(userPathDAO.getAll()?.get(0))

			val userPath = apiGatewayClient.userPathIdentityidGet(preferenceManager.userId, token)
			setUserPath(userPath)
			preferenceManager.currentCorePack = userPath.customizations?.size ?: 1

			preferenceManager.setPackJustFinished(false)

			val latestPath = mapUserPath(userPath)
			latestPath.dragonMeditations.forEach {
				// Completion keys are grouped by tens, so key "12" gives 12 / 10 = 1 and counts
				// for one customization. A pack counts as finished when a key in the group for the
				// current customization count holds 8 (groups 0–1 and 4–5) or 7 (groups 2–3). A
				// non-numeric key throws here.
				if ((latestPath.customizations.size == 1 && it.key.toInt() / 10 in 0..1 && it.value.contains(8))
						|| (latestPath.customizations.size == 2 && it.key.toInt() / 10 in 2..3 && it.value.contains(7))
						|| (latestPath.customizations.size == 3 && it.key.toInt() / 10 in 4..5 && it.value.contains(8))) {
					preferenceManager.setPackJustFinished(true)
					// Asks for the next core, one past the current customization count, and
					// restarts the day counter.
					preferenceManager.setNewCoreNoToBeChanged(latestPath.customizations.size + 1)
					preferenceManager.currentDay = 1
				}
			}

			when (preferenceManager.currentCorePack) {
				// The count is 0 only when the server sends an empty customization list. A null
				// list falls back to 1. Zero resets core one to the default goal and voice and
				// asks for core 1 to be set up.
				0 -> {
					preferenceManager.coreOneSetUp = false
					preferenceManager.setSelectedGoalOne(Goal.STRESS.name.toLowerCase())
					preferenceManager.setSelectedVoiceOne("shinzen")
					preferenceManager.setPackJustFinished(true)
					preferenceManager.currentCorePack = 1
					preferenceManager.setNewCoreNoToBeChanged(1)
				}
				// A null customization list lands here too, and the ?. chain then falls back to
				// the default goal and voice.
				1 -> {
					preferenceManager.coreOneSetUp = true
					preferenceManager.setSelectedGoalOne(userPath.customizations?.get(0)?.goal ?: Goal.STRESS.name.toLowerCase())
					// NFD splits accented letters into base letter plus combining mark, and the
					// marks are then stripped, so "é" becomes "e".
					val regex = Regex("\\p{InCombiningDiacriticalMarks}+")
					preferenceManager.setSelectedVoiceOne(regex.replace(Normalizer.normalize(userPath.customizations?.get(0)?.teacherId
							?: "shinzen", Normalizer.Form.NFD), ""))
				}
				2 -> {
					preferenceManager.coreOneSetUp = true
					preferenceManager.coreTwoSetUp = true
					preferenceManager.setSelectedGoalOne(userPath.customizations?.get(0)?.goal ?: Goal.STRESS.name.toLowerCase())
					val regex = Regex("\\p{InCombiningDiacriticalMarks}+")
					preferenceManager.setSelectedVoiceOne(regex.replace(Normalizer.normalize(userPath.customizations?.get(0)?.teacherId
							?: "shinzen", Normalizer.Form.NFD), ""))
					preferenceManager.setSelectedGoalTwo(userPath.customizations?.get(1)?.goal ?: Goal.STRESS.name.toLowerCase())
					preferenceManager.setSelectedVoiceTwo(regex.replace(Normalizer.normalize(userPath.customizations?.get(1)?.teacherId
							?: "shinzen", Normalizer.Form.NFD), ""))
				}
				3 -> {
					preferenceManager.coreOneSetUp = true
					preferenceManager.coreTwoSetUp = true
					preferenceManager.coreThreeSetUp = true
					preferenceManager.setSelectedGoalOne(userPath.customizations?.get(0)?.goal ?: Goal.STRESS.name.toLowerCase())
					val regex = Regex("\\p{InCombiningDiacriticalMarks}+")
					preferenceManager.setSelectedVoiceOne(regex.replace(Normalizer.normalize(userPath.customizations?.get(0)?.teacherId
							?: "shinzen", Normalizer.Form.NFD), ""))
					preferenceManager.setSelectedGoalTwo(userPath.customizations?.get(1)?.goal ?: Goal.STRESS.name.toLowerCase())
					preferenceManager.setSelectedVoiceTwo(regex.replace(Normalizer.normalize(userPath.customizations?.get(1)?.teacherId
							?: "shinzen", Normalizer.Form.NFD), ""))
					preferenceManager.setSelectedGoalThree(userPath.customizations?.get(2)?.goal ?: Goal.STRESS.name.toLowerCase())
					preferenceManager.setSelectedVoiceThree(regex.replace(Normalizer.normalize(userPath.customizations?.get(2)?.teacherId
							?: "shinzen", Normalizer.Form.NFD), ""))
				}
			}
		})

	}



	//
	// Setter UserPath
	//
	fun setUserPath(userPath: com.ixlator.android.sdk.model.UserPath) {
		// Clearing before adding keeps a single stored row, which the getAll()?.get(0) reads rely
		// on.
		val localUserPath = mapUserPath(userPath)
		userPathDAO.clear()
		userPathDAO.add(localUserPath)
		userPathLiveData.postValue(localUserPath)
	}


	//
	// Stores the user path locally and pushes it to the API
	//
	fun updateUserPath(userPath: UserPath) {
		// The local copy is published and stored before the remote PUT is made.
		makeAPIGatewayCall(threadBlock = { token ->
			userPathLiveData.postValue(userPath)
			userPathDAO.updateUserPath(userPath)
			apiGatewayClient.userPathIdentityidPut(preferenceManager.userId, token,
					mapLocalToAWSUserPath(userPath))
		})
	}
}
