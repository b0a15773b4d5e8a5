/*
 * Describes a meditation that Gson fills from JSON and Android can pass between components through
 * a Parcel. The secondary constructor reads fields in exactly the order writeToParcel writes them,
 * and CREATOR routes unparceling through that constructor, so adding, removing or reordering a
 * field means changing both sides together.
 */
package com.ixlator.genesis.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Meditation (
	@SerializedName("packId") var packId: Int = 0,
	@SerializedName("meditationId")	var meditationId: Int = 0,
	@SerializedName("availableDurations") var availableDurations : List<Int> = emptyList(),
	@SerializedName("description") var description: String = "",
	@SerializedName("details") var details: String = "",
	@SerializedName("prompts") var prompts: List<String> = emptyList(),
	@SerializedName("title") var title: String = "",
	@SerializedName("done") var done: Boolean = false
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readInt(),
		// durations are written as a count followed by that many ints
		List(parcel.readInt()) { parcel.readInt() },
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.createStringArrayList()!!,
		parcel.readString()!!,
		parcel.readInt() != 0) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(packId)
		parcel.writeInt(meditationId)
		parcel.writeInt(availableDurations.size)
		for (duration in availableDurations) {
			parcel.writeInt(duration)
		}
		parcel.writeString(description)
		parcel.writeString(details)
		parcel.writeStringList(prompts)
		parcel.writeString(title)
		// Booleans go as 1 or 0; the reading side treats any nonzero int as true.
		parcel.writeInt(if (done) 1 else 0)
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Meditation> {
		override fun createFromParcel(parcel: Parcel): Meditation {
			return Meditation(parcel)
		}

		override fun newArray(size: Int): Array<Meditation?> {
			return arrayOfNulls(size)
		}
	}
}
