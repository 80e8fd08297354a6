/*
 * Carries the settings for one profile feed page request (path, paging cursor, empty-state text
 * and button flag, video-only filter, target post and page size) and flattens them into a Parcel
 * and back. The parcel carries no field names, so writeToParcel and createFromParcel must read and
 * write the fields in the same order. The fields are mutable properties, so a holder can change
 * the cursor between pages on the same object.
 */
package com.dorrivan.kream.usecase.social

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.data.social.SocialVideoOnly

@androidx.compose.runtime.Immutable
data class ProfileFeedPagingSourceParam(
    var path: String? = null,
    override var cursor: String? = null,
    var emptyDescription: String? = null,
    var emptyButtonEnabled: Boolean? = null,
    override var onlyVideo: Boolean = false,
    override var targetPostId: Int? = null,
    var perPage: Int? = null
) : SocialVideoOnly() {
    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three strings go first with no presence flag, because writeString accepts null and
        // readString returns it.
        parcel.writeString(path)
        parcel.writeString(cursor)
        parcel.writeString(emptyDescription)
        // Nullable values are written as a presence flag followed by the value
        when (emptyButtonEnabled) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // Example: emptyButtonEnabled = false writes 1 then 0, while null writes a single
                // 0, so the reader knows whether a second int follows.
                parcel.writeInt(if (emptyButtonEnabled!!) 1 else 0)
            }
        }
        // onlyVideo is never null, so it is a single int with no presence flag; the reader maps
        // any nonzero value to true.
        parcel.writeInt(if (onlyVideo) 1 else 0)
        when (targetPostId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // A mutable property cannot be smart-cast, hence the !!; this branch is reached
                // only when the value was non-null.
                parcel.writeInt(targetPostId!!)
            }
        }
        when (perPage) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // perPage uses the same flag-then-value layout as targetPostId and is the last
                // field written.
                parcel.writeInt(perPage!!)
            }
        }
    }

    /**
     * Rebuilds the param by reading fields in the exact write order and passing them positionally,
     * so the argument order must also match the constructor's declaration order.
     */
    companion object CREATOR : Parcelable.Creator<ProfileFeedPagingSourceParam> {
        override fun createFromParcel(parcel: Parcel): ProfileFeedPagingSourceParam {
            return ProfileFeedPagingSourceParam(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().run {
                    // The presence flag is read first and the boolean's int only when the flag is
                    // nonzero, so a null written as one 0 consumes exactly one int.
                    when (this) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    }
                },
                parcel.readInt().run {
                    when (this) {
                        0 -> false
                        else -> true
                    }
                },
                parcel.readInt().run {
                    // Example: targetPostId 42 was written as 1, 42, so flag 1 leads to reading
                    // 42; a null was written as 0 and yields null.
                    when (this) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readInt().run {
                    when (this) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                }
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator needs for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<ProfileFeedPagingSourceParam?> {
            return arrayOfNulls(size)
        }
    }
}
