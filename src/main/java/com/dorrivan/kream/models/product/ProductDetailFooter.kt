/*
 * Holds the four optional strings of a product detail footer, read from JSON through snake_case
 * keys and passed between Android components as a Parcel; any field may be null, also after a
 * Parcel round trip.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@Immutable
@JsonClass(generateAdapter = true)
data class ProductDetailFooter(val title:String?,
                               @Json(name="background_color")val backgroundColor:String?,
                               @Json(name="destination_url")val destinationUrl:String?,
                               @Json(name="image_url")val imageUrl:String?): Parcelable{

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the same order createFromParcel reads them; changing one order without
     * the other mixes up the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.backgroundColor)
        out.writeString(this.destinationUrl)
        out.writeString(this.imageUrl)
    }

    /**
     * Android finds the creator through a static field named CREATOR, which is why the companion
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<ProductDetailFooter> {
        override fun createFromParcel(source: Parcel): ProductDetailFooter = ProductDetailFooter(
            title = source.readString(),
            backgroundColor = source.readString(),
            destinationUrl = source.readString(),
            imageUrl = source.readString()
        )

        override fun newArray(size: Int): Array<ProductDetailFooter?> = arrayOfNulls(size)
    }
}
