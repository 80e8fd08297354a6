/*
 * Describes a sale status as a nullable SaleStatus value plus several display strings. Moshi fills
 * it from JSON, and Android passes it between components as a Parcelable. ProductSaleOption writes
 * and reads it inline, so the field order below is also part of that class's parcel layout.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class ProductSaleStatus(
    val value: SaleStatus?,
    val name: String?,
    @Json(name = "availability_message")
    val availabilityMessage: String?,
    val display: String?,
    @Json(name = "button_title")
    val buttonTitle: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Presence flag for the nullable enum, followed by its constant name.
            if (value == null) {
                parcel.writeInt(0)
            } else {
                writeInt(1)
                // The enum is stored by its constant name, so renaming a constant breaks reading
                // parcels written before the rename, while reordering constants does not.
                parcel.writeString(value.name)
            }
            writeString(name)
            writeString(availabilityMessage)
            writeString(display)
            writeString(buttonTitle)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ProductSaleStatusCreator : Parcelable.Creator<ProductSaleStatus> {
        override fun createFromParcel(parcel: Parcel): ProductSaleStatus {
            return ProductSaleStatus(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // A flag of 1 guarantees that a name was written, hence the !!. valueOf throws
                    // IllegalArgumentException if the name matches no SaleStatus constant.
                    SaleStatus.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductSaleStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductSaleStatus> = ProductSaleStatusCreator()
    }
}
