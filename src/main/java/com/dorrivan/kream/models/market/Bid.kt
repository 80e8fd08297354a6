/*
 * Bid is an order bid parsed from JSON by a Moshi-generated adapter and passed between Android
 * components as a Parcelable. Its Parcelable support is written by hand: writeToParcel writes
 * every field in declaration order, and BidCreator.createFromParcel reads them back in that same
 * order, one constructor argument per value. Neither side records field names, so the two methods
 * stay correct only while their field order matches exactly.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

@Immutable
@JsonClass(generateAdapter = true)
data class Bid(
    val reason: TransactionReason?,
    @Json(name = "product_option") val productOption : ProductOption,
    val price: Double,
    @Json(name = "expires_at") val expiresAt: Date?,
    val id: Int,
    @Json(name = "product_id") val productId: Int,
    @Json(name = "price_breakdown") val priceBreakdown: ReviewBid?,
    val product: Product,
    @Json(name = "oid") val oId: String,
    @Json(name = "store_in_keep") val storeInKeep: Boolean,
    @Json(name = "date_created") val dateCreated: Date,
    val status: TransactionStatus,
    val transaction: Transaction?,
    @Json(name = "transaction_type") val transactionType: TransactionType?,
    @Json(name = "date_purchased") val datePurchased: Date?,
    @Json(name = "expires_in") val expiresIn: Int?,
    val tracking: DeliveryTrackingDetail?,
    @Json(name = "available_logistics_company_ids") val availableLogisticsCompanyIds: List<Int>?,
    @Json(name = "product_authentication") val productAuthentication: DeferredProductAuthentication?,
    @Json(name = "reason_text") val reasonText: String?,
    @Json(name = "notice_text") val noticeText: String?,
    @Json(name = "image_url") val imageUrl: String?,
    val keep : BidKeep? = null,
    @Json(name="display_item") val displayItem : OrderListDisplayItem?,
    @Json(name="status_display_item") val statusDisplayItem: TextDisplayItem?
) : Parcelable{
    /**
     * Every constructor argument here is positional, so adding, removing or reordering a field in
     * writeToParcel needs the same change here; otherwise each later read takes bytes meant for a
     * different field.
     */
    class BidCreator : Parcelable.Creator<Bid> {
        override fun createFromParcel(parcel: Parcel): Bid {
            return Bid(
                if (parcel.readInt() == 0) null else enumValueOf(parcel.readString()!!),
                ProductOption.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ReviewBid.CREATOR.createFromParcel(parcel),
                parcelableCreator<Product>().createFromParcel(parcel),
                parcel.readString()!!,
                (parcel.readInt() != 0),
                parcel.readSerializable() as Date,
                parcelableCreator<TransactionStatus>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else enumValueOf(parcel.readString()!!),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else DeliveryTrackingDetail.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
                    // The range is built once, so the count is read before any element, matching
                    // the size that writeToParcel writes ahead of the items; for example, a list
                    // [3, 7] arrives as 1, 2, 3, 7, which is the flag, the size, then both values.
                    for (i in 0 until parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                if (parcel.readInt() == 0) null else DeferredProductAuthentication.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BidKeep.CREATOR.createFromParcel(
                    parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<OrderListDisplayItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel),
            )
        }

        /**
         * The array's slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Bid?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
    // Nullable objects are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reason == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The enum travels as its constant name and is rebuilt with enumValueOf, so renaming a
            // constant makes reading older parcelled data throw.
            parcel.writeString(reason.name)
        }
        productOption.writeToParcel(parcel,flags)
        parcel.writeDouble(price)
        // The dates go through writeSerializable with no presence flag, and readSerializable casts
        // them back, which also covers a null expiresAt or datePurchased.
        parcel.writeSerializable(expiresAt)
        parcel.writeInt(id)
        parcel.writeInt(productId)
        if (priceBreakdown == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            priceBreakdown.writeToParcel(parcel, flags)
        }
        product.writeToParcel(parcel, flags)
        parcel.writeString(oId)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (storeInKeep) 1 else 0)
        parcel.writeSerializable(dateCreated)
        // The status is required, so it has no flag and is written through its own writeToParcel,
        // then read back with parcelableCreator.
        status.writeToParcel(parcel, flags)
        if (transaction == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel,flags)
        }
        if (transactionType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(transactionType.name)
        }
        parcel.writeSerializable(datePurchased)
        // For example, expiresIn 30 writes 1 then 30, while null writes only 0, so the reader
        // skips the value read.
        if (expiresIn == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(expiresIn)
        }
        if (tracking == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            tracking.writeToParcel(parcel,flags)
        }
        if (availableLogisticsCompanyIds == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            // The size must come before the elements because the reader uses it to know how many
            // ints to take.
            parcel.writeInt(availableLogisticsCompanyIds.size)
            for(idx in availableLogisticsCompanyIds){
                parcel.writeInt(idx)
            }
        }
        if (productAuthentication == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            productAuthentication.writeToParcel(parcel,flags)
        }
        // These three strings have no flags and are written directly, and the reader restores them
        // with plain readString calls.
        parcel.writeString(reasonText)
        parcel.writeString(noticeText)
        parcel.writeString(imageUrl)
        if(keep == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            keep.writeToParcel(parcel,flags)
        }
        if(displayItem == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            displayItem.writeToParcel(parcel,flags)
        }
        // This is the final value in the parcel layout, matching the last read in
        // createFromParcel.
        if(statusDisplayItem == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            statusDisplayItem.writeToParcel(parcel,flags)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Bid> = BidCreator()
    }
}
