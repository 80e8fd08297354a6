/*
 * Pairs an optional ButtonActionKey with an optional string value, read from JSON and carried
 * between Android components through a Parcel by a matching writeToParcel and Creator.
 */
package com.dorrivan.kream.models.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@Immutable
@JsonClass(generateAdapter = true)
data class ButtonActionParameter(
        val key: ButtonActionKey?,
        val value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel layout: an int flag (0 for null, 1 for present), then the enum constant's name if
     * present, then value; createFromParcel must read back in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.key == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.key.name)
        }
        out.writeString(this.value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonActionParameter> = ButtonActionParameterCreator()
    }

    class ButtonActionParameterCreator : Parcelable.Creator<ButtonActionParameter> {
        override fun createFromParcel(parcel: Parcel): ButtonActionParameter =
                ButtonActionParameter(
                        if (parcel.readInt() == 0) null else parcel.readString()!!.let { ButtonActionKey.valueOf(it) },
                        parcel.readString())


        override fun newArray(size: Int): Array<ButtonActionParameter?> {
            return arrayOfNulls(size)
        }

    }
}
