/*
 * Holds one section of a customer issue type, read from JSON by Moshi and passed between Android
 * components as a Parcelable. writeToParcel and the nested creator must handle the fields in the
 * same order. First comes a presence int and, if the list is present, its size and elements. Then
 * come title and key, and finally a presence int and, if present, the link. Android finds the
 * creator through the static CREATOR field.
 */
package com.dorrivan.kream.models.cs

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@Immutable
@JsonClass(generateAdapter = true)
public data class CustomerIssueTypeSection(
    @Json(name = "section_fields") public val sectionFields: List<CustomerIssueSectionField>?,
    public val title: String?,
    public val key: String?,
    public val link: CustomerIssueTypeSectionLink?
) : Parcelable {
    override public fun describeContents(): Int = 0

    override public fun writeToParcel(dest: Parcel, flag: Int) {
        with(dest) {
            // For example, a list of two fields writes 1, then 2, then both fields. An empty list
            // writes 1 and 0. A null list writes only 0.
            if (sectionFields == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sectionFields.size)
                sectionFields.forEach {
                    it.writeToParcel(dest, flag)
                }
            }
            writeString(title)
            writeString(key)
            if (link == null) {
                writeInt(0)
            } else {
                writeInt(1)
                link.writeToParcel(dest, flag)
            }
        }
    }

    public class CustomerIssueTypeSectionCreator : Parcelable.Creator<CustomerIssueTypeSection> {
        override fun createFromParcel(parcel: Parcel): CustomerIssueTypeSection {
            var list: ArrayList<CustomerIssueSectionField>? = null
            with(parcel) {
                if (readInt() != 0) {
                    val size: Int = readInt()
                    list = ArrayList(size)
                    repeat(size) {
                        // Each element is read by the element type's own creator, so that type's
                        // write and read order must also match.
                        list?.add(CustomerIssueSectionField.CREATOR.createFromParcel(parcel))
                    }
                }
                // Kotlin evaluates the arguments left to right, so title, key and then the link
                // flag are read in the order they were written.
                return CustomerIssueTypeSection(list, readString(),
                        readString(), if (readInt() != 0) {
                            CustomerIssueTypeSectionLink.CREATOR.createFromParcel(this)
                        } else null)
            }
        }

        override fun newArray(size: Int): Array<CustomerIssueTypeSection?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CustomerIssueTypeSection> =
                CustomerIssueTypeSectionCreator()
    }
}
