/*
 * Gson-mapped settings object whose three nullable fields stay null unless the JSON supplies them.
 */
package com.ixlator.genesis.model

import com.google.gson.annotations.SerializedName

data class Customization (
    @SerializedName("goal")
    var goal: String? = null,

    @SerializedName("curriculumType")
    var curriculumType: Int? = null,

    @SerializedName("teacherId")
    var teacherId: String? = null

)
