/*
 * Describes one image of a social post: an optional aspect ratio, id, two URL strings and product
 * tags, read from JSON by Moshi's generated adapter and passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field order and the
 * same presence flags, or every later field is read from the wrong bytes.
 */
package com.dorrivan.kream.models.social

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Immutable
@JsonClass(generateAdapter = true)
data class SocialImage(
    @Json(name = "aspect_ratio")
    val aspectRatio: Float?,
    @Json(name = "image_id")
    val imageId: Int?,
    val url: String?,
    @Json(name = "secure_url")
    val secureUrl: String?,
    @Json(name = "product_tags")
    val productTags: List<ProductTag>?
) : Parcelable {
    /**
     * Returning 0 follows the Parcelable convention for an object that holds no special contents
     * such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable number is written as a flag, 0 for null and 1 for present, with the value
        // following only when the flag is 1; createFromParcel reads the flag first to decide.
        if (aspectRatio == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(aspectRatio)
        }
        if (imageId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imageId)
        }
        // The two URL strings get no flag, because writeString and readString carry null
        // themselves.
        out.writeString(url)
        out.writeString(secureUrl)
        if (productTags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The list is written as flag 1, then the count, then each tag through its own
            // writeToParcel, so two tags become 1, 2, tag, tag.
            out.writeInt(productTags.size)
            productTags.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SocialImage> = object : Parcelable.Creator<SocialImage> {
            override fun createFromParcel(parcel: Parcel): SocialImage {
                return SocialImage(
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // Reads the count, then calls ProductTag.CREATOR that many times in the
                        // order the tags were written.
                        MutableList(parcel.readInt()) { ProductTag.CREATOR.createFromParcel(parcel) }
                    }
                )
            }

            override fun newArray(size: Int): Array<SocialImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
