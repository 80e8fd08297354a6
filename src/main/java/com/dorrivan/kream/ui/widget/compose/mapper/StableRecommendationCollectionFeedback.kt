/*
 * Carries a feedback title, a description, optional action items and an optional parent product
 * id, and flattens them into a Parcel and back. Fields are written and read in declaration order,
 * so any new field must be added at the same position in both writeToParcel and createFromParcel.
 */
package com.dorrivan.kream.ui.widget.compose.mapper

import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class StableRecommendationCollectionFeedback(
    val title: String?,
    val description: String?,
    val actions: ImmutableList<StableTextDisplayItem>?,
    private val parentProductId: Int? = null
) : Parcelable {

    val titleText: String?
        get() = title

    val descriptionText: String?
        get() = description

    val actionList: ImmutableList<StableTextDisplayItem>?
        get() = actions

    val parentId: Int?
        get() = parentProductId

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // The list is written generically with writeValue; on read it comes back as a plain List
        // and is turned into an ImmutableList again.
        parcel.writeValue(actions)
        // The nullable Int uses a presence flag: id 42 writes 1 then 42, and null writes only 0.
        if (parentProductId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentProductId)
        }
    }

    companion object CREATOR : Parcelable.Creator<StableRecommendationCollectionFeedback> {
        override fun createFromParcel(parcel: Parcel): StableRecommendationCollectionFeedback {
            val c = StableRecommendationCollectionFeedback(
                parcel.readString(),
                parcel.readString(),
                (parcel.readValue(StableRecommendationCollectionFeedback::class.java.classLoader) as List<StableTextDisplayItem>?)?.toImmutableList(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            return c
        }

        override fun newArray(size: Int): Array<StableRecommendationCollectionFeedback?> {
            return arrayOfNulls(size)
        }
    }
}
