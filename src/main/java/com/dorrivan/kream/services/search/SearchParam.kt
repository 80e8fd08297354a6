/*
 * Holds search options, a filter map and paging state, and flattens them to an Android Parcel and
 * back. writeToParcel and SearchParamCreator must handle the fields in the same order, because the
 * Parcel carries no names: each nullable number or boolean is preceded by an int flag, 0 for null
 * and 1 for present, and the map is preceded by its entry count. cursor, onlyVideo and
 * targetPostId are mutable overrides from SocialVideoOnly and are also reached through aliases.
 */
package com.dorrivan.kream.services.search

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.search.SearchType
import java.util.LinkedHashMap

@Immutable
data class SearchParam(
    val sort: String? = null,
    val keyword: String? = null,
    val typedQuery: String? = null,
    val quickDelivery: Boolean? = null,
    val filterMap: Map<String, String> = HashMap(),
    val excludeFilter: String? = null,
    val searchType: String? = SearchType.Deeplink.name.lowercase(),
    val perPage: Int? = null,
    override var cursor: String? = null,
    override var onlyVideo: Boolean = false,
    override var targetPostId: Int? = null
) : SocialVideoOnly() {

    /**
     * Alias of onlyVideo; reading or writing either one changes the same backing field.
     */
    override var isVideoOnly: Boolean
        get() = this.onlyVideo
        set(value) {
            this.onlyVideo = value
        }

    /**
     * Alias of targetPostId, sharing storage in the same way.
     */
    var postId: Int?
        get() = this.targetPostId
        set(value) {
            this.targetPostId = value
        }

    /**
     * Treats null like false, so only an explicit true counts.
     */
    val isQuickDelivery get() = quickDelivery == true

    /**
     * Mutates this instance and returns it rather than a copy, so every holder of this object sees
     * the new cursor.
     */
    override fun withCursor(cursor: String?): SearchParam {
        this.cursor = cursor
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sort)
        parcel.writeString(keyword)
        parcel.writeString(typedQuery)
        // Example: null writes 0; false writes 1 then 0; true writes 1 then 1.
        if (quickDelivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (quickDelivery) 1 else 0)
        }
        // Example: {"brand": "x"} writes 1, "brand", "x".
        parcel.writeInt(filterMap.size)
        for ((key, value) in filterMap) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeString(excludeFilter)
        parcel.writeString(searchType)
        if (perPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perPage)
        }
        parcel.writeString(cursor)
        parcel.writeInt(if (onlyVideo) 1 else 0)
        if (targetPostId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targetPostId!!)
        }
    }

    class SearchParamCreator : Parcelable.Creator<SearchParam> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SearchParam {
            val sort = parcel.readString()
            val keyword = parcel.readString()
            val typedQuery = parcel.readString()
            // Reads the presence flag first, then reads the value only when the flag is nonzero,
            // mirroring writeToParcel.
            val quickDelivery = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val size = parcel.readInt()
            // Sized from the written count; entries keep their parcel order.
            val filterMap = LinkedHashMap<String?, String?>(size)
            for (index in 0 until size) {
                filterMap[parcel.readString()] = parcel.readString()
            }
            val excludeFilter = parcel.readString()
            val searchType = parcel.readString()
            val perPage = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val cursor = parcel.readString()
            val onlyVideo = parcel.readInt() != 0
            val targetPostId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            // The map read with nullable types is passed on under the declared Map<String, String>
            // type.
            return SearchParam(
                sort,
                keyword,
                typedQuery,
                quickDelivery,
                filterMap as Map<String, String>,
                excludeFilter,
                searchType,
                perPage,
                cursor,
                onlyVideo,
                targetPostId
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SearchParam?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchParam> = SearchParamCreator()
    }
}
