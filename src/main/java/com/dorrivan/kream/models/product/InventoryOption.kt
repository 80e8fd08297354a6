/*
 * Pairs an optional ProductOption with an optional maximum quantity, mapped from product_option
 * and max_qty in JSON and flattened into a Parcel for Android.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
data class InventoryOption(
    @Json(name = "product_option") val productOption: ProductOption?,
    @Json(name = "max_qty") val maxQty: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryOption> = InventoryOptionParcelCreator()
        class InventoryOptionParcelCreator: Parcelable.Creator<InventoryOption> {
            // Kotlin evaluates named arguments in written order, so the flag-then-value reads
            // happen in the same sequence that writeToParcel used.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                InventoryOption(
                    productOption = if (readInt() == 0) null else ProductOption.CREATOR.createFromParcel(parcel),
                    maxQty = if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int): Array<InventoryOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    /**
     * Each nullable value is preceded by an Int flag, 0 for null and 1 for present. For maxQty = 5
     * the parcel receives 1 then 5, and for null just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (productOption == null) { writeInt(0) }
        else { writeInt(1); productOption.writeToParcel(parcel, flags) }
        if (maxQty == null) { writeInt(0) }
        else { writeInt(1); writeInt(maxQty) }
    }
}
