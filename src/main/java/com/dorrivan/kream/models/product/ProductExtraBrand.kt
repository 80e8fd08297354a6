/*
 * Holds a brand's details for a product: type, name, translated name, id, optional meta, logo,
 * saved flag and optional counter. It can be read from and written to JSON through Moshi's
 * generated adapter, and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a pair, and each must handle exactly the sequence of values the
 * other one uses.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class ProductExtraBrand(
    val type: String? = "",
    val name: String = "",
    @Json(name = "translated_name")
    val translatedName: String? = null,
    val id: Int = -1,
    val meta: BrandMeta? = null,
    val logo: String? = null,
    @Json(name = "is_saved")
    val isSaved: Boolean = false,
    val counter: ProductBrandCounter? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductExtraBrand> =
            object : Parcelable.Creator<ProductExtraBrand> {
                // Reads values in the exact order writeToParcel writes them. The int before meta
                // and before counter is a presence flag, where 0 means null, so adding or
                // reordering a field means changing both methods together.
                override fun createFromParcel(source: Parcel) = ProductExtraBrand(
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readInt(),
                    if (source.readInt() == 0) null else BrandMeta.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else parcelableCreator<ProductBrandCounter>()
                        .createFromParcel(source)
                )

                override fun newArray(size: Int) = arrayOfNulls<ProductExtraBrand?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(translatedName)
        dest.writeInt(id)
        if (meta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            meta.writeToParcel(dest, flags)
        }
        dest.writeString(logo)
        // Stored as 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt((if (isSaved) 1 else 0))
        if (counter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            counter.writeToParcel(dest, flags)
        }
    }
}
