/*
 * Holds the display and sharing fields of one product exhibition, all nullable strings, and moves
 * them through JSON and Android Parcels. @JsonClass lets Moshi find ProductExhibitionJsonAdapter,
 * and the Parcelable members write and read the five fields in one shared order.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class ProductExhibition(
    val title: String?,
    val description: String?,
    @Json(name = "share_image_url")
    val shareImageUrl: String?,
    @Json(name = "destination_url")
    val destinationUrl: String?,
    @Json(name = "share_url")
    val shareUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel layout, and createFromParcel reads positionally, so both
     * must change together. writeString accepts null, and readString returns it as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(shareImageUrl)
        out.writeString(destinationUrl)
        out.writeString(shareUrl)
    }

    class ParcelableCreator : Parcelable.Creator<ProductExhibition> {
        override fun createFromParcel(parcel: Parcel): ProductExhibition {
            return ProductExhibition(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductExhibition?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductExhibition> = ParcelableCreator()
    }
}
