/*
 * Models a page of comments that Moshi decodes from JSON and that can also travel through an
 * Android Parcel. writeToParcel writes the three sort strings, then the comment count, then each
 * comment. CommentsCreator reads them back in the same order, so the two must change together.
 */
package com.dorrivan.kream.models.social

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

/**
 * Represents paginated comments
 */
@JsonClass(generateAdapter = true)
@Immutable
data class PaginatedComments(
    @Json(name = "sort_order") val sortOrder: String? = null,
    val sort: String? = null,
    @Json(name = "list_display_type") val listDisplayType: String? = null,
    var items: List<Comment>
) : Pagination(), Parcelable {
    /**
     * Rebuilds the page by reading fields in exactly the order writeToParcel wrote them; any
     * mismatch shifts every later read.
     */
    class CommentsCreator : Parcelable.Creator<PaginatedComments> {
        override fun createFromParcel(parcel: Parcel): PaginatedComments {
            val sortOrder = parcel.readString()
            val sort = parcel.readString()
            val listDisplayType = parcel.readString()

            // The count prefix tells how many comments follow; for example, 3 means three Comment
            // records are read next.
            val commentsSize = parcel.readInt()
            val commentObjects = ArrayList<Comment>(commentsSize)
            for (c in 0 until commentsSize) {
                val comment = Comment.CREATOR.createFromParcel(parcel)
                commentObjects.add(comment)
            }
            return PaginatedComments(
                sortOrder,
                sort,
                listDisplayType,
                commentObjects
            )
        }

        override fun newArray(size: Int): Array<PaginatedComments?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(sortOrder)
            writeString(sort)
            writeString(listDisplayType)

            // Writing the size first lets the creator know how many comments to read back.
            writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaginatedComments> = CommentsCreator()
    }
}
