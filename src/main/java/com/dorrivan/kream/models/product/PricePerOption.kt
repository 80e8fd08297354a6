/*
 * Holds the price figures for one product option, read from JSON by Moshi using the snake_case
 * keys and passed between Android components as a Parcelable. writeToParcel writes each nullable
 * field as an int flag (0 for null, 1 for present). When the flag is 1, the value follows it.
 * CREATOR reads the fields back in the same order, so any field added, removed or reordered must
 * change both sides together. @Immutable lets Compose treat instances as stable.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@Immutable
@JsonClass(generateAdapter = true)
data class PricePerOption(
    @Json(name = "highest_bid")
    val highestBid: Double?,
    @Json(name = "lowest_ask")
    val lowestAsk: Double?,
    @Json(name = "lowest_100")
    val lowest100: Double?,
    @Json(name = "lowest_95")
    val lowest95: Double?,
    @Json(name = "lowest_normal")
    val lowestNormal: Double?,
    @Json(name = "product_option")
    val productOption: ProductOption?
) : Parcelable {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag-then-value layout: for example, highestBid = 120000.0 writes 1 then 120000.0, while
        // null writes only 0, so readers must check the flag before reading a double.
        if (highestBid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(highestBid)
        }
        if (lowestAsk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lowestAsk)
        }
        if (lowest100 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lowest100)
        }
        if (lowest95 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lowest95)
        }
        if (lowestNormal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lowestNormal)
        }
        if (productOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested option writes its own fields straight into this parcel, with the same
            // flags passed along; ProductOption.CREATOR must read exactly what it writes.
            productOption.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricePerOption> = object : Parcelable.Creator<PricePerOption> {
            // Arguments are evaluated left to right, which matches the write order in
            // writeToParcel; each readInt consumes the flag before the optional value.
            override fun createFromParcel(parcel: Parcel): PricePerOption = PricePerOption(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else ProductOption.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<PricePerOption?> = arrayOfNulls(size)
        }
    }
}
