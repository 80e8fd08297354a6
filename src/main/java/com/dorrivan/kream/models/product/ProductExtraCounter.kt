/*
 * Holds three optional counts (wishes, haves and reviews), which can be read from JSON through its
 * generated adapter and passed between Android components as a Parcelable.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class ProductExtraCounter(
    @Json(name = "wish_count")
    var wishCount: Long?,
    @Json(name = "have_count")
    val haveCount: Long?,
    @Json(name = "review_count")
    val reviewCount: Long?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductExtraCounter> =
            object : Parcelable.Creator<ProductExtraCounter> {
                // Each count is preceded by a presence int that writeToParcel writes, 0 for null,
                // and the counts are read back in the same wish, have, review order.
                override fun createFromParcel(source: Parcel) = ProductExtraCounter(
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readLong(),
                )

                override fun newArray(size: Int) = arrayOfNulls<ProductExtraCounter?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (wishCount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // wishCount is a var, so the compiler cannot smart-cast it after the null check and
            // needs !! here.
            dest.writeLong(wishCount!!)
        }

        if (haveCount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(haveCount!!)
        }

        if (reviewCount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(reviewCount)
        }
    }
}
