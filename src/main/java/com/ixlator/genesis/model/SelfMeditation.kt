/*
 * Holds a meditation setup for a userId, with minutes, bell count and name, for Gson and for
 * passing as a Parcelable. id has no SerializedName, so Gson uses the field name itself.
 */
package com.ixlator.genesis.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelfMeditation(
        var id: Int = 0,
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("minutes")
        var minutes: Long = 0,
        @SerializedName("bells")
        var bells: Int = 0,
        @SerializedName("name")
        var name: String = "preset"): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is int, string, long, int, string, and createFromParcel must read
     * the fields back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(userId)
        parcel.writeLong(minutes)
        parcel.writeInt(bells)
        parcel.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SelfMeditation> = object : Parcelable.Creator<SelfMeditation>{

            override fun createFromParcel(parcel: Parcel): SelfMeditation {
                return SelfMeditation(parcel.readInt(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readString())
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<SelfMeditation?> = arrayOfNulls(size)
        }


    }
}
