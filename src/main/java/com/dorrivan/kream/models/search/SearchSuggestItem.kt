/*
 * Holds one search suggestion made of an optional type plus up to four optional payloads (keyword,
 * brand, tag, user). Moshi builds it from JSON, and it can be passed between Android components as
 * a Parcelable. writeToParcel and createFromParcel must walk the fields in the same order, so any
 * change to one needs the same change in the other.
 */
package com.dorrivan.kream.models.search

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class SearchSuggestItem(
    val type: SuggestType? = null,
    val keyword: KeywordSuggestItem? = null,
    val brand: BrandSuggestItem? = null,
    val tag: HashTagSuggestItem? = null,
    val user: SocialUserSuggestItem? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field goes into the parcel as a presence int (0 for null, 1 for present)
     * followed by its data. Nested items write themselves inline into the same parcel, so the
     * field order here is the wire format.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by constant name, and the reader's valueOf throws if that name no
            // longer exists in SuggestType.
            parcel.writeString(type.name)
        }
        if (keyword == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            keyword.writeToParcel(parcel, flags)
        }
        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brand.writeToParcel(parcel, flags)
        }
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tag.writeToParcel(parcel, flags)
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchSuggestItem> {
        override fun createFromParcel(parcel: Parcel): SearchSuggestItem {
            // Kotlin evaluates arguments left to right, so each flag is read just before its own
            // value, matching writeToParcel. Reordering either side misaligns every later field.
            return SearchSuggestItem(
                if (parcel.readInt() == 0) null else SuggestType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else KeywordSuggestItem.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else BrandSuggestItem.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else HashTagSuggestItem.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else SocialUserSuggestItem.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<SearchSuggestItem?> {
            return arrayOfNulls(size)
        }
    }
}
