/*
 * Models a stock-confirmation result: a required id plus nullable quantity, money amounts, display
 * sections, addresses, payment and shipment date. It is read from JSON through its adapter and
 * moved between Android components as a Parcelable. writeToParcel flattens the fields in
 * declaration order, and ParcelCreator.createFromParcel reads them back in exactly that order. The
 * two methods must change together, because adding, removing or reordering a field shifts every
 * later read.
 */
package com.dorrivan.kream.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.app.CenterAddress
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable
import java.time.ZonedDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Tells Compose that instances do not change after construction, which lets it skip recomposition
 * when an equal instance is passed again.
 */
@Immutable
@JsonClass(generateAdapter = true)
data class InventoryStockConfirmResponse(
    val id: Int,
    @Json(name = "total_quantity")
    val totalQuantity: Int?,
    val deposit: Double?,
    val items: List<GenericDisplaySection>?,
    @Json(name = "verification_fee")
    val verificationFee: Double?,
    @Json(name = "total_amount")
    val totalAmount: Double?,
    @Json(name = "return_address")
    val returnAddress: UserAddress?,
    @Json(name = "user_payment")
    val paymentMethod: UserPayment?,
    @Json(name = "date_shipment_available")
    val dateShipmentAvailable: ZonedDateTime?,
    @Json(name = "center_address")
    val centerAddress: CenterAddress?
) : Parcelable {
    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    // Each nullable value is preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is non-null, so it is written bare, with no presence flag.
        dest.writeInt(id)
        // For example, totalQuantity = null writes only 0, while totalQuantity = 3 writes 1 and
        // then 3.
        if (totalQuantity == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalQuantity)
        }
        if (deposit == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(deposit)
        }
        if (items == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The count goes before the elements so the reader can size its list. An empty list
            // writes 1 then 0 and comes back as an empty list, not null.
            dest.writeInt(items.size)
            for (element in items) {
                element.writeToParcel(dest, flags)
            }
        }
        if (verificationFee == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(verificationFee)
        }
        if (totalAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(totalAmount)
        }
        if (returnAddress == null) dest.writeInt(0) else {
            dest.writeInt(1)
            returnAddress.writeToParcel(dest, flags)
        }
        if (paymentMethod == null) dest.writeInt(0) else {
            dest.writeInt(1)
            paymentMethod.writeToParcel(dest, flags)
        }
        // writeSerializable accepts null itself, so this field alone carries no presence flag. It
        // must stay between paymentMethod and centerAddress on both the write and the read side.
        dest.writeSerializable(dateShipmentAvailable)
        if (centerAddress == null) dest.writeInt(0) else {
            dest.writeInt(1)
            centerAddress.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryStockConfirmResponse> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<InventoryStockConfirmResponse> {
        override fun createFromParcel(source: Parcel): InventoryStockConfirmResponse {
            val id = source.readInt()
            val totalQuantityFlag = source.readInt()
            // Any non-zero flag counts as present, and each read mirrors the matching write in
            // writeToParcel.
            val totalQuantity = if (totalQuantityFlag == 0) null else source.readInt()
            val depositFlag = source.readInt()
            val deposit = if (depositFlag == 0) null else source.readDouble()
            val itemsFlag = source.readInt()
            val items: ArrayList<GenericDisplaySection>? = if (itemsFlag == 0) null else {
                val size = source.readInt()
                val itemList = ArrayList<GenericDisplaySection>(size)
                for (i in 0 until size) {
                    itemList.add(GenericDisplaySection.CREATOR.createFromParcel(source))
                }
                itemList
            }
            val verificationFeeFlag = source.readInt()
            val verificationFee: Double? = if (verificationFeeFlag == 0) null else source.readDouble()
            val totalAmountFlag = source.readInt()
            val totalAmount = if (totalAmountFlag == 0) null else source.readDouble()
            val returnAddressFlag = source.readInt()
            // parcelableCreator looks up UserAddress's creator, which consumes the bytes that
            // UserAddress.writeToParcel produced.
            val returnAddress: UserAddress? = if (returnAddressFlag == 0) null else parcelableCreator<UserAddress>().createFromParcel(source)
            val paymentMethodFlag = source.readInt()
            val paymentMethod: UserPayment? = if (paymentMethodFlag == 0) null else UserPayment.CREATOR.createFromParcel(source)
            // The cast restores the type; a null written by writeSerializable reads back as null.
            val dateShipmentAvailable = source.readSerializable() as ZonedDateTime?
            val centerAddressFlag = source.readInt()
            val centerAddress: CenterAddress? = if (centerAddressFlag == 0) null else CenterAddress.CREATOR.createFromParcel(source)
            return InventoryStockConfirmResponse(
                id,
                totalQuantity,
                deposit,
                items,
                verificationFee,
                totalAmount,
                returnAddress,
                paymentMethod,
                dateShipmentAvailable,
                centerAddress
            )
        }

        /**
         * Parcel uses this to allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<InventoryStockConfirmResponse>(size)
    }
}
