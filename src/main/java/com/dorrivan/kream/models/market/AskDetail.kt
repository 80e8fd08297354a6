/*
 * Holds the detail record for one ask, decoded from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable with hand-written parceling. writeToParcel writes
 * every constructor property in declaration order, and CREATOR.createFromParcel reads them back in
 * that same order as positional constructor arguments, so the two sides must change together. Most
 * nullable values are written as an int flag (0 for absent, 1 for present) followed by the value.
 * Lists add a count, enums travel by name, and dates go through Serializable. Body getters
 * re-expose several fields under other names.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.app.CenterAddress
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.user.CashReceipt
import com.dorrivan.kream.models.user.PayoutAccount
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * With Moshi codegen, a missing JSON key for a non-null property without a default (price,
 * product_id, product, product_option, id, date_created, status, oid) makes decoding fail. A
 * missing shipment_tracking_editable becomes false and a missing keep_on_deferred_modal becomes
 * null. An explicit JSON null still yields null for both.
 */
@Immutable
@JsonClass(generateAdapter = true)
data class AskDetail(
    val transaction: Transaction?,
    val payment: UserPayment?,
    val price: Double,
    @Json(name = "product_id") val productId: Int,
    val product: Product,
    val reason: TransactionReason?,
    @Json(name = "product_option") val productOption: ProductOption,
    val id: Int,
    @Json(name = "expires_at") val expiresAt: Date?,
    @Json(name = "date_created") val dateCreated: Date,
    @Json(name = "date_paid") val datePaid: Date?,
    @Json(name = "date_buyer_refuse") val dateBuyerRefuse: Date?,
    val status: TransactionStatus,
    val tracking: ShipmentTrackingDetail?,
    @Json(name = "return_tracking") val returnTracking: DeliveryTracking?,
    @Json(name = "price_breakdown") val priceBreakdown: ReviewAsk?,
    @Json(name = "oid") val oId: String,
    @Json(name = "expires_in") val expiresIn: Int?,
    val penalty: AskPenalty?,
    val histories: List<OrderHistory>?,
    @Json(name = "shipping_address") val shippingAddress: UserAddress?,
    @Json(name = "shipping_memo") val shippingMemo: UserShippingMemo?,
    @Json(name = "date_shipment_available") val dateShipmentAvailable: Date?,
    @Json(name = "is_instant") val isInstant: Boolean?,
    @Json(name = "product_authentication") val productAuthentication: DeferredProductAuthentication?,
    @Json(name = "reason_text") val reasonText: String?,
    @Json(name = "notice_text") val noticeText: String?,
    @Json(name = "shipment_tracking_editable") val shipmentTrackingEditable: Boolean? = false,
    @Json(name = "result_info") val resultInfo: TransactionResult?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "center_address") val centerAddress: CenterAddress?,
    @Json(name = "payout_account") val payoutAccount: PayoutAccount?,
    val receipt: CashReceipt?,
    val header: OrderHeader?,
    val footer: OrderFooter?,
    val progress: ProgressBar?,
    @Json(name = "transaction_type") val transactionType: TransactionType?,
    val items: List<GenericDisplaySection>?,
    @Json(name = "status_display_item") val statusDisplayItem: TextDisplayItem?,
    @Json(name = "keep_on_deferred_modal") val keepOnDeferredModal: KeepOnDeferredModalInfo? = null,
) : Parcelable {
    /** The fields under the names the selling detail's pieces read them by. */
    val headerAlias: OrderHeader? get() = header
    // These are body properties, not constructor properties, so they are left out of equals,
    // hashCode, copy and parceling. Each one only returns the backing field, so it always mirrors
    // it.
    val oIdAlias: String get() = oId
    val productAlias: Product get() = product
    val productOptionAlias: ProductOption get() = productOption
    val progressAlias: ProgressBar? get() = progress
    val idAlias: Int get() = id
    val productIdAlias: Int get() = productId
    // Unlike the other aliases, this one is named after the value's type rather than its field,
    // and it returns priceBreakdown.
    val reviewAsk: ReviewAsk? get() = priceBreakdown

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AskDetail> = object : Parcelable.Creator<AskDetail> {
            // Reads fields in exactly the order writeToParcel wrote them. Where a flag was
            // written, a 0 yields null and consumes nothing more. Fields written without a flag
            // (product, productOption, status, the non-null ints) are read directly. Enum names go
            // through valueOf, which throws if a name has no matching constant.
            override fun createFromParcel(parcel: Parcel): AskDetail = AskDetail(
                if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserPayment.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readInt(),
                parcelableCreator<Product>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TransactionReason.valueOf(parcel.readString()!!),
                ProductOption.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readSerializable() as java.util.Date?,
                parcel.readSerializable() as java.util.Date,
                parcel.readSerializable() as java.util.Date?,
                parcel.readSerializable() as java.util.Date?,
                parcelableCreator<TransactionStatus>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ShipmentTrackingDetail>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DeliveryTracking.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ReviewAsk>().createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else AskPenalty.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // Mirrors the writer's layout of flag, count, then that many entries; the
                    // ArrayList is pre-sized to the count.
                    val historyCount = parcel.readInt()
                    val historyList = ArrayList<OrderHistory>(historyCount)
                    repeat(historyCount) { historyList.add(OrderHistory.CREATOR.createFromParcel(parcel)) }
                    historyList
                },
                if (parcel.readInt() == 0) null else parcelableCreator<UserAddress>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserShippingMemo.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as java.util.Date?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else DeferredProductAuthentication.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<TransactionResult>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CenterAddress.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PayoutAccount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CashReceipt.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OrderHeader.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OrderFooter.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProgressBar.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TransactionType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else {
                    // Same flag, count and entries layout as histories, here for the display
                    // sections.
                    val itemCount = parcel.readInt()
                    val itemList = ArrayList<GenericDisplaySection>(itemCount)
                    repeat(itemCount) { itemList.add(GenericDisplaySection.CREATOR.createFromParcel(parcel)) }
                    itemList
                },
                if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else KeepOnDeferredModalInfo.CREATOR.createFromParcel(parcel),
            )
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<AskDetail?>(size)
        }
    }

    // Zero means no special contents such as file descriptors are reported.
    override fun describeContents(): Int = 0

    // parcel.run makes the bare writeInt and writeString calls go to the parcel, and the block
    // returns Unit. Any reordering, insertion or removal here must be matched in createFromParcel,
    // or every later read is misaligned.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Presence flag pattern: 0 alone for null, or 1 followed by the nested object's own parcel
        // data. Smart casting lets transaction be used as non-null in the else branch.
        if (transaction == null) writeInt(0) else {
            writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }
        if (payment == null) writeInt(0) else {
            writeInt(1)
            payment.writeToParcel(parcel, flags)
        }
        // Non-null primitives and objects get no flag, so the reader must not expect one.
        writeDouble(price)
        writeInt(productId)
        product.writeToParcel(parcel, flags)
        if (reason == null) writeInt(0) else {
            writeInt(1)
            // The enum is stored by name, and the reader restores it with
            // TransactionReason.valueOf.
            parcel.writeString(reason.name)
        }
        productOption.writeToParcel(parcel, flags)
        writeInt(id)
        // writeSerializable accepts null itself, so dates need no presence flag. The reader's cast
        // to Date? accepts the null back.
        writeSerializable(expiresAt)
        writeSerializable(dateCreated)
        writeSerializable(datePaid)
        writeSerializable(dateBuyerRefuse)
        status.writeToParcel(parcel, flags)
        if (tracking == null) writeInt(0) else {
            writeInt(1)
            tracking.writeToParcel(parcel, flags)
        }
        if (returnTracking == null) writeInt(0) else {
            writeInt(1)
            returnTracking.writeToParcel(parcel, flags)
        }
        if (priceBreakdown == null) writeInt(0) else {
            writeInt(1)
            priceBreakdown.writeToParcel(parcel, flags)
        }
        // oId is written without a flag, and the reader asserts non-null with !!.
        writeString(oId)
        // For example, expiresIn = 30 writes 1 then 30, and null writes just 0. The reader checks
        // the first int before reading the second.
        if (expiresIn == null) writeInt(0) else {
            writeInt(1)
            writeInt(expiresIn)
        }
        if (penalty == null) writeInt(0) else {
            writeInt(1)
            penalty.writeToParcel(parcel, flags)
        }
        // A list of two histories writes 1, 2, then both entries. An empty list writes 1, 0, which
        // the reader keeps distinct from null (a single 0).
        if (histories == null) writeInt(0) else {
            writeInt(1)
            writeInt(histories.size)
            histories.forEach { it.writeToParcel(parcel, flags) }
        }
        if (shippingAddress == null) writeInt(0) else {
            writeInt(1)
            shippingAddress.writeToParcel(parcel, flags)
        }
        if (shippingMemo == null) writeInt(0) else {
            writeInt(1)
            shippingMemo.writeToParcel(parcel, flags)
        }
        writeSerializable(dateShipmentAvailable)
        // A nullable Boolean takes two ints: true writes 1, 1; false writes 1, 0; null writes 0.
        // The reader maps any non-zero second int to true.
        if (isInstant == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (isInstant) 1 else 0)
        }
        if (productAuthentication == null) writeInt(0) else {
            writeInt(1)
            productAuthentication.writeToParcel(parcel, flags)
        }
        // writeString accepts null, and readString returns null for it, so these optional strings
        // need no presence flag.
        writeString(reasonText)
        writeString(noticeText)
        // Same two-int Boolean encoding as isInstant. This value is non-null whenever JSON omitted
        // the key, because the default is false.
        if (shipmentTrackingEditable == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (shipmentTrackingEditable) 1 else 0)
        }
        if (resultInfo == null) writeInt(0) else {
            writeInt(1)
            resultInfo.writeToParcel(parcel, flags)
        }
        // Like reasonText, imageUrl relies on writeString carrying null directly.
        writeString(imageUrl)
        if (centerAddress == null) writeInt(0) else {
            writeInt(1)
            centerAddress.writeToParcel(parcel, flags)
        }
        if (payoutAccount == null) writeInt(0) else {
            writeInt(1)
            payoutAccount.writeToParcel(parcel, flags)
        }
        if (receipt == null) writeInt(0) else {
            writeInt(1)
            receipt.writeToParcel(parcel, flags)
        }
        if (header == null) writeInt(0) else {
            writeInt(1)
            header.writeToParcel(parcel, flags)
        }
        if (footer == null) writeInt(0) else {
            writeInt(1)
            footer.writeToParcel(parcel, flags)
        }
        if (progress == null) writeInt(0) else {
            writeInt(1)
            progress.writeToParcel(parcel, flags)
        }
        // The enum is written by name after the flag and is resolved with TransactionType.valueOf
        // on read.
        if (transactionType == null) writeInt(0) else {
            writeInt(1)
            parcel.writeString(transactionType.name)
        }
        // Same flag, count and entries layout as histories.
        if (items == null) writeInt(0) else {
            writeInt(1)
            writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        if (statusDisplayItem == null) writeInt(0) else {
            writeInt(1)
            statusDisplayItem.writeToParcel(parcel, flags)
        }
        // This is the last constructor property, and it is also the last value read in
        // createFromParcel, so nothing may follow it on only one side.
        if (keepOnDeferredModal == null) writeInt(0) else {
            writeInt(1)
            keepOnDeferredModal.writeToParcel(parcel, flags)
        }
    }
}
