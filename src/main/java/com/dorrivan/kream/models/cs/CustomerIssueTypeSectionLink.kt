/*
 * Holds a section link as a url and a name. Moshi reads it from JSON, and the creator below writes
 * it to and reads it from a Parcel as two strings in a fixed order.
 */
package com.dorrivan.kream.models.cs

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@Immutable
@JsonClass(generateAdapter = true)
public data class CustomerIssueTypeSectionLink(
    public val url: String?,
    public val name: String?
) : Parcelable {
    override public fun describeContents(): Int = 0

    override public fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            // createFromParcel reads these two strings back in this order. Swapping either side
            // would exchange url and name.
            writeString(url)
            writeString(name)
        }
    }

    public class CustomerIssueTypeSectionLinkCreator : Parcelable.Creator<CustomerIssueTypeSectionLink> {
        override fun createFromParcel(parcel: Parcel): CustomerIssueTypeSectionLink =
                CustomerIssueTypeSectionLink(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<CustomerIssueTypeSectionLink?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CustomerIssueTypeSectionLink> =
                CustomerIssueTypeSectionLinkCreator()
    }
}
