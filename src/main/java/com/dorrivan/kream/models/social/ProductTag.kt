/*
 * Holds one product tag: a product id, an optional position, an optional embedded product and an
 * optional link. A generated adapter reads it from JSON, and it is passed between Android
 * components as a Parcelable. The hand-written Creator and writeToParcel must agree field by
 * field. Each nullable non-string value is preceded by an int flag, 0 for null and 1 for present,
 * and the reader consumes exactly that sequence.
 */
package com.dorrivan.kream.models.social

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class ProductTag(
    @Json(name = "product_id") val productId: Int,
    @Json(name = "point_x") var pointX: Float?,
    @Json(name = "point_y") var pointY: Float?,
    val product: Product? = null,
    @Json(name = "destination_url") val destinationUrl: String? = null
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTag> = ProductTagCreator()
    }

    // Tag position, with a missing coordinate read as 0
    val x: Float
        get() = pointX ?: 0.0f

    val y: Float
        get() = pointY ?: 0.0f

    class ProductTagCreator : Parcelable.Creator<ProductTag> {
        override fun createFromParcel(parcel: Parcel): ProductTag {
            // Reads in the order writeToParcel writes: the id, then flag and value for pointX,
            // pointY and product, then the URL. A flag of 0 means no value follows.
            return ProductTag(
                productId = parcel.readInt(),
                pointX = parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                pointY = parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                product = parcel.readInt().let { if (it == 0) null else parcelableCreator<Product>().createFromParcel(parcel) },
                destinationUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductTag?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        // For pointX = 1.5 this writes 1 then 1.5; for null it writes only 0, because the safe
        // call skips writeFloat.
        pointX.also { parcel.writeInt(if (it == null) 0 else 1) }
            ?.let(parcel::writeFloat)
        pointY.also { parcel.writeInt(if (it == null) 0 else 1) }
            ?.let(parcel::writeFloat)
        product.also { parcel.writeInt(if (it == null) 0 else 1) }
            ?.writeToParcel(parcel, flags)
        parcel.writeString(destinationUrl)
    }
}
