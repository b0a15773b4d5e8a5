package com.ixlator.genesis.architecture.repository

import androidx.databinding.ObservableField
import com.ixlator.android.sdk.DragonDataClient
import com.ixlator.genesis.model.Teacher
import com.ixlator.genesis.storage.database.TeacherDAO
import com.ixlator.genesis.storage.preference.PreferenceManager
import com.ixlator.genesis.util.makeAPIGatewayCall

/** [TeacherRepository] provides an interface to perform operations on the [Teacher] model */
class TeacherRepository(
    private val apiGatewayClient: DragonDataClient,
    val preferenceManager: PreferenceManager,
    private val teacherDAO: TeacherDAO
) {

    /**
     * In-memory cache that find() searches. It stays empty until a fetchTeachers() call completes,
     * and each fetch replaces its contents.
     */
    private val teachers = ArrayList<Teacher>()

    /**
     * False while a fetch is pending. It becomes true in onComplete, after teachers has been
     * filled.
     */
    val teachersReceived = ObservableField(false)

    /*
     * region Conversions
     */
    /**
     * Map a [com.ixlator.android.sdk.model.Teacher] to a [Teacher]
     * @param teacher [com.ixlator.android.sdk.model.Teacher] to convert
     * @return [Teacher] containing all properties of [teacher]
     */
    private fun mapTeacher(teacher: com.ixlator.android.sdk.model.Teacher) =
        Teacher(teacher.id, teacher.name, teacher.imageName, teacher.bio, teacher.teachesCore)
    /*
     * endregion Conversions
     */


    /**
     * Load all [Teacher]s from the database, or fetch them from the server and store them locally
     * when the database holds none
     */
    fun fetchTeachers() {
        // Reset before the call so observers can tell this fetch apart from an earlier one that
        // finished.
        teachersReceived.set(false)
        makeAPIGatewayCall(
            uiBlock = {
                teachersReceived.set(true)
            },
            threadBlock = { token ->
                val teachersFromDatabase = teacherDAO.getAll()
                if (teachersFromDatabase.isNullOrEmpty()) {
                    // Clear the current teachers collection
                    teachers.clear()
                    // The server is queried only when the database holds no teachers. The results
                    // are then saved, so later fetches read from the database instead.
                    val serverTeachers = apiGatewayClient.teacherAllGet(token).elements
                    // Convert the server results to local models
                    val convertedTeachers = serverTeachers.map { teacher: com.ixlator.android.sdk.model.Teacher -> teachers.add(mapTeacher(teacher)) }
                    // Add teachers to database
                    teacherDAO.addAll(teachers)
                } else {
                    // Clear the current teachers collection
                    teachers.clear()
                    // The database copy replaces whatever the cache held before.
                    teachers.addAll(teachersFromDatabase)
                }
            }
        )
    }

    /**
     * Find a [Teacher] with [id]
     * @param id ID of the [Teacher] to search for
     * @return [Teacher] that matches [id] or null if there was no match
     */
    fun find(id: String?) = teachers.find {
        it.id == id
    }
}
