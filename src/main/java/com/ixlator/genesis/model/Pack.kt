/*
 * Holds one content pack's fields, mapped from JSON keys by Gson, and lets Android pass the object
 * between components as a Parcelable. writeToParcel writes all twelve fields in constructor order,
 * and CREATOR reads them back in that same order, so any field added or moved must be changed in
 * both places together.
 */
package com.ixlator.genesis.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Pack(@SerializedName("id") var id: Int = 0,
                @SerializedName("coreCurNo") var coreCurNo: Int = 0,
                @SerializedName("dateAvailable") var dateAvailable: String = "",
                @SerializedName("description") var description: String = "",
                @SerializedName("hasPrereq") var hasPrereq: Boolean = false,
                @SerializedName("imageName") var imageName: String = "",
                @SerializedName("isFree") var isFree: Boolean = false,
                @SerializedName("teacher") var teacher: String = "",
                @SerializedName("title") var title: String = "",
                @SerializedName("goal") var goal: String? = null,
                @SerializedName("theme") var theme: String? = null,
                @SerializedName("currentMeditation") var currentMeditation: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(coreCurNo)
        parcel.writeString(dateAvailable)
        parcel.writeString(description)
        // Booleans travel as ints: true is written as 1, and createFromParcel turns any nonzero
        // int back into true.
        parcel.writeInt(if (hasPrereq) 1 else 0)
        parcel.writeString(imageName)
        parcel.writeInt(if (isFree) 1 else 0)
        parcel.writeString(teacher)
        parcel.writeString(title)
        // goal and theme may be null, so they are read back as nullable strings without the
        // non-null assertion used for the other five strings.
        parcel.writeString(goal)
        parcel.writeString(theme)
        parcel.writeInt(currentMeditation)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Pack> = object : Parcelable.Creator<Pack>{

            override fun createFromParcel(parcel: Parcel): Pack {
                // Each read must match the type and position of the matching write; the five
                // asserted strings come from non-null properties.
                return Pack(parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt())
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<Pack?> = arrayOfNulls(size)
        }


    }
}
