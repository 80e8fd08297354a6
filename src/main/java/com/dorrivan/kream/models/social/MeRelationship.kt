/*
 * Holds two optional FollowType values, following and followedBy, which can be read from JSON and
 * passed as a Parcel. Each value is written as a presence int followed by the enum constant's
 * name. CREATOR reads them back in the same order and turns the name back into a constant with
 * valueOf.
 */
package com.dorrivan.kream.models.social

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Immutable
@JsonClass(generateAdapter = true)
data class MeRelationship(
    val following: FollowType?,
    @Json(name = "followed_by") val followedBy: FollowType?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The elvis branch runs only when following is null, because the let block returns Unit
        // from writeString, never null.
        following?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        followedBy?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeRelationship> = object : Parcelable.Creator<MeRelationship> {
            override fun createFromParcel(dest: Parcel): MeRelationship {
                val followingInt = dest.readInt()
                val following = if (followingInt == 0) null else {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // FollowType constant, so renaming a constant breaks reading parcels written
                    // under the old name.
                    FollowType.valueOf(dest.readString()!!)
                }
                val followedByInt = dest.readInt()
                val followedBy = if (followedByInt == 0) null else {
                    FollowType.valueOf(dest.readString()!!)
                }
                return MeRelationship(
                        following = following,
                        followedBy = followedBy
                )
            }

            override fun newArray(size: Int): Array<MeRelationship?> {
                return arrayOfNulls(size)
            }
        }
    }
}
