/*
 * Carries a style group's optional id and name and lets it travel between Android components as a
 * Parcelable.
 */
package com.dorrivan.kream.models.social

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
data class StyleGroup( val id: Int?, val name: String?):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nullable id follows
        if (id == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<StyleGroup> {
        override fun createFromParcel(parcel: Parcel): StyleGroup {
            // The reads must mirror writeToParcel: first the flag, then the id only when the flag
            // is nonzero, then the name. For example, id 5 with name "A" is read as 1, 5, "A", and
            // a null id is read as 0, "A".
            return StyleGroup(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StyleGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StyleGroup> = ParcelCreator()
    }


}
