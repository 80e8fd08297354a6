/*
 * Holds an optional title, subtitle and list of description strings that Moshi reads from JSON and
 * Android can pass between components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order: title, subtitle, descriptions.
 */
package com.dorrivan.kream.models.home

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class RecommendationCollectionHelp(
    val title: String?,
    val subtitle: String?,
    val descriptions: ImmutableList<String>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the order createFromParcel reads them in. Because descriptions
     * goes through writeValue, a null list survives the round trip as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeValue(descriptions)
    }

    class Creator : Parcelable.Creator<RecommendationCollectionHelp> {
        /**
         * readValue returns Any?, so the cast to List<String> is unchecked. The result is wrapped
         * back into an ImmutableList to match the property type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RecommendationCollectionHelp =
            RecommendationCollectionHelp(
                parcel.readString(),
                parcel.readString(),
                (parcel.readValue(RecommendationCollectionHelp::class.java.classLoader) as List<String>?)?.toImmutableList(),
            )

        override fun newArray(size: Int): Array<RecommendationCollectionHelp?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationCollectionHelp> = Creator()
    }
}
