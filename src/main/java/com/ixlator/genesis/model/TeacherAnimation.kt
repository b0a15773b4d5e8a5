/*
 * Fixed constants, each pairing a teacher display name with an image name.
 */
package com.ixlator.genesis.model

enum class TeacherAnimation(val teacherName: String, val imageName: String)
{
    JULIANNA("Alma Reyes", "Alma"),
    SHINZEN("Tomas Ward", "Tomas")
}
