/*
 * Holds a return request's reason text and a list of issue-type sections, serialized to JSON by
 * Moshi and passed between Android components as a Parcelable. The parcel layout is the reason
 * string, then the section count, then each section as a Parcelable, and createFromParcel must
 * read them in that same order.
 */
package com.dorrivan.kream.services.market

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.cs.CustomerIssueTypeSection
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
data class ReturnRequestBody(
        val reason: String,
        val sections: List<CustomerIssueTypeSection>
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(reason)
                parcel.writeInt(sections.size)
                sections.forEach {
                        parcel.writeParcelable(it, flags)
                }
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ReturnRequestBody> {
                        override fun createFromParcel(parcel: Parcel): ReturnRequestBody {
                                // The !! throws if the parcel holds a null string where the reason
                                // was written.
                                val reason = parcel.readString()!!
                                // Entries are kept exactly as read from the parcel
                                @Suppress("UNCHECKED_CAST")
                                val sections = List(parcel.readInt()) {
                                        // readParcelable returns a nullable type, which is why the
                                        // list needs the unchecked cast below.
                                        parcel.readParcelable<CustomerIssueTypeSection>(ReturnRequestBody::class.java.classLoader)
                                } as List<CustomerIssueTypeSection>
                                return ReturnRequestBody(reason, sections)
                        }

                        override fun newArray(size: Int): Array<ReturnRequestBody?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
