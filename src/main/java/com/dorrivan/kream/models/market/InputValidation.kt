/*
 * Holds optional min and max bounds and a required list of character sets, and is read from JSON
 * through Moshi and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must stay in step: each nullable Int is written as a 0/1 presence flag,
 * followed by the value only when it is present, then the list size, then each set's constant
 * name.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable data class InputValidation(
    val min: Int?,
    val max: Int?,
    @Json(name = "character_sets")
    val characterSets: List<CharacterSets>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InputValidation> {
        override fun createFromParcel(parcel: Parcel): InputValidation {
            // A flag of 0 means null and no value follows; for example, min = 5 is written as 1
            // then 5, and a null min as just 0.
            val min = if (parcel.readInt() == 0) null else parcel.readInt()
            val max = if (parcel.readInt() == 0) null else parcel.readInt()
            val size = parcel.readInt()
            val characterSets = ArrayList<CharacterSets>(size)
            var i = 0
            while (i != size) {
                // Restores each entry by its constant name; a name with no matching constant makes
                // valueOf throw.
                characterSets += CharacterSets.valueOf(parcel.readString()!!)
                i++
            }
            return InputValidation(min, max, characterSets)
        }

        override fun newArray(size: Int): Array<InputValidation?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (min == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(min)
        }

        if (max == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(max)
        }
        out.writeInt(characterSets.size)
        for (item in characterSets) {
            out.writeString(item.name)
        }
    }
}
