package com.ixlator.genesis.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads id by its field name; a key missing from the JSON keeps its default, so teachesCore
 * stays false.
 */
data class Teacher(
    var id: String = "",
    //This is the name of the teacher to display in the app.
    @SerializedName("name")
    var name: String = "",
    //This is the name of the image to use in the app.
    @SerializedName("imageName")
    var imageName: String = "",
    //This is the teacher's short bio about themselves.
    @SerializedName("bio")
    var bio: String = "",
    @SerializedName("teachesCore")
    var teachesCore: Boolean = false
)
