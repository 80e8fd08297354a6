/*
 * Holds one bid's full detail as decoded from JSON by a Moshi-generated adapter and lets it travel
 * between Android components as a Parcelable. Moshi fills the constructor by mapping snake_case
 * keys to fields through the @Json names. The getters below the constructor hand back the same
 * field values under other names. writeToParcel writes every constructor field in declaration
 * order, and CREATOR reads them back in that exact order and passes them by position, so the two
 * must always change together.
 */
package com.dorrivan.kream.models.market

import android.os.Parcelable
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

/**
 * Compose treats this as immutable, so every field is a val and the lists are read-only types; the
 * generated adapter fails on a missing or null non-null field without a default, while useCredit
 * and keep fall back to false and null when their keys are absent.
 */
@Immutable
@JsonClass(generateAdapter = true)
data class BidDetail(
        val reason: TransactionReason?,
        @Json(name = "product_option") val productOption: ProductOption,
        val price: Double,
        @Json(name = "expires_at") val expiresAt: Date?,
        val id: Int,
        @Json(name = "product_id") val productId: Int,
        @Json(name = "price_breakdown") val priceBreakdown: ReviewBid?,
        val product: Product,
        @Json(name = "order_cancel_fee") val orderCancelFee: Int?,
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
        val payment: UserPayment?,
        @Json(name = "payment_method") val paymentMethod: String?,
        @Json(name = "date_updated") val dateUpdated: Date,
        @Json(name = "shipping_address") val shippingAddress: UserAddress?,
        @Json(name = "shipping_memo") val shippingMemo: UserShippingMemo?,
        @Json(name = "return_shipping_address") val returnShippingAddress: UserAddress?,
        @Json(name = "return_shipping_memo") val returnShippingMemo: UserShippingMemo?,
        val histories: List<OrderHistory>?,
        @Json(name = "date_refunded") val dateRefunded: Date?,
        @Json(name = "is_instant") val isInstant: Boolean,
        @Json(name = "use_credit") val useCredit: Boolean = false,
        @Json(name = "shipping_address_editable") val shippingAddressEditable: Boolean?,
        @Json(name = "result_info") val resultInfo: TransactionResult?,
        @Json(name = "inventory_95") val inventory95Product: Inventory95Product?,
        @Json(name = "image_url") val imageUrl: String?,
        val header: OrderHeader?,
        val footer: OrderFooter?,
        val progress: ProgressBar?,
        val items: List<GenericDisplaySection>?,
        val keep: BidKeep? = null,
        @Json(name = "status_display_item") val statusDisplayItem: TextDisplayItem?,
) : Parcelable {
    /** The fields under the names the buying detail's pieces read them by. */
    val displayItems: List<GenericDisplaySection>? get() = items
    // Reads the field directly on each access, so it never goes stale; it is true exactly when the
    // keep block was present in the JSON or parcel.
    val hasKeep: Boolean get() = keep != null
    // Pass-through getters return the field itself with no copy or conversion, so a null field
    // stays null here, and oid and identifier are the same values as oId and id.
    val isShippingAddressEditable: Boolean? get() = shippingAddressEditable
    val breakdown: ReviewBid? get() = priceBreakdown
    val paymentValue: UserPayment? get() = payment
    val productValue: Product get() = product
    val oid: String get() = oId
    val identifier: Int get() = id
    val orderHeader: OrderHeader? get() = header
    val orderFooter: OrderFooter? get() = footer
    val paymentMethodValue: String? get() = paymentMethod
    val productKey: Int get() = productId


    // Buy95 transactions use the inventory product when one is present
    fun resolveProduct(): ProductDetails = (if (transactionType == TransactionType.Buy95) inventory95Product else null)
            ?: product

    // Gives the same result as the hasKeep property, for callers that use call syntax; Kotlin
    // names the property's getter getHasKeep, so the two do not clash.
    fun hasKeep(): Boolean = keep != null

    // Zero says the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Each nullable object, enum or number is preceded by an int flag, 0 for null and 1 for
    // present, and only a present value's data follows. createFromParcel reads the flag to decide
    // whether to read further, so a missing or extra int shifts every later field.
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        if (reason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum goes in by its constant name and is read back with valueOf, so renaming a
            // constant makes older parcels throw IllegalArgumentException.
            parcel.writeString(reason.name)
        }
        // productOption and product are non-null, so they get no flag and their data is written
        // straight in.
        productOption.writeToParcel(parcel, flags)
        parcel.writeDouble(price)
        // writeSerializable takes a null Date as is, so nullable dates need no flag; the reader
        // casts the result back to Date? or Date.
        parcel.writeSerializable(expiresAt)
        parcel.writeInt(id)
        parcel.writeInt(productId)
        if (priceBreakdown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceBreakdown.writeToParcel(parcel, flags)
        }
        product.writeToParcel(parcel, flags)
        if (orderCancelFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag makes a null fee distinct from a stored value such as 0; for example, 2500
            // is written as the ints 1 and 2500, and null as just 0.
            parcel.writeInt(orderCancelFee)
        }
        parcel.writeString(oId)
        // The Boolean is stored as an int, 1 for true and 0 for false, and read back as readInt()
        // != 0.
        parcel.writeInt(if (storeInKeep) 1 else 0)
        parcel.writeSerializable(dateCreated)
        // status is non-null, so it is written without a flag and read back through
        // parcelableCreator<TransactionStatus>().
        status.writeToParcel(parcel, flags)
        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }
        if (transactionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(transactionType.name)
        }
        parcel.writeSerializable(datePurchased)
        if (expiresIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiresIn)
        }
        if (tracking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tracking.writeToParcel(parcel, flags)
        }
        if (availableLogisticsCompanyIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A list is written as the flag, the size and then each element, so an empty list (1,
            // 0) stays distinct from null (0). For example, ids [3, 7] become 1, 2, 3, 7.
            parcel.writeInt(availableLogisticsCompanyIds.size)
            for (previous in availableLogisticsCompanyIds) {
                parcel.writeInt(previous)
            }
        }
        if (productAuthentication == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productAuthentication.writeToParcel(parcel, flags)
        }
        // writeString accepts null and readString returns it, so nullable strings need no flag.
        parcel.writeString(reasonText)
        parcel.writeString(noticeText)
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentMethod)
        // dateUpdated, like dateCreated, is non-null, so the reader casts it to Date without a
        // null check.
        parcel.writeSerializable(dateUpdated)
        if (shippingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shippingAddress.writeToParcel(parcel, flags)
        }
        if (shippingMemo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shippingMemo.writeToParcel(parcel, flags)
        }
        if (returnShippingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnShippingAddress.writeToParcel(parcel, flags)
        }
        if (returnShippingMemo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnShippingMemo.writeToParcel(parcel, flags)
        }
        if (histories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each history entry writes its own data in turn, so the reader must call
            // OrderHistory.CREATOR exactly size times to stay aligned.
            parcel.writeInt(histories.size)
            for (previous in histories) {
                previous.writeToParcel(parcel, flags)
            }
        }
        parcel.writeSerializable(dateRefunded)
        parcel.writeInt(if (isInstant) 1 else 0)
        parcel.writeInt(if (useCredit) 1 else 0)
        // A nullable Boolean takes two ints when present: true becomes 1, 1 and false becomes 1,
        // 0, while null is a single 0.
        if (shippingAddressEditable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shippingAddressEditable) 1 else 0)
        }
        if (resultInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resultInfo.writeToParcel(parcel, flags)
        }
        if (inventory95Product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inventory95Product.writeToParcel(parcel, flags)
        }
        // imageUrl is a nullable string, so it is written directly, like reasonText.
        parcel.writeString(imageUrl)
        if (header == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            header.writeToParcel(parcel, flags)
        }
        if (footer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            footer.writeToParcel(parcel, flags)
        }
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress.writeToParcel(parcel, flags)
        }
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (previous in items) {
                previous.writeToParcel(parcel, flags)
            }
        }
        // keep and statusDisplayItem come last, matching their place at the end of the constructor
        // and of the reader.
        if (keep == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            keep.writeToParcel(parcel, flags)
        }
        if (statusDisplayItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statusDisplayItem.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BidDetail> = object : Parcelable.Creator<BidDetail> {
            // The arguments follow the constructor's parameter order, and Kotlin evaluates them
            // left to right, so each read takes the next value in the parcel. oId is read with !!
            // because it was written from a non-null String.
            override fun createFromParcel(parcel: android.os.Parcel): BidDetail = BidDetail(
                    if (parcel.readInt() == 0) null else TransactionReason.valueOf(parcel.readString()!!),
                    ProductOption.CREATOR.createFromParcel(parcel),
                    parcel.readDouble(),
                    parcel.readSerializable() as Date?,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else ReviewBid.CREATOR.createFromParcel(parcel),
                    parcelableCreator<Product>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date,
                    parcelableCreator<TransactionStatus>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TransactionType.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else DeliveryTrackingDetail.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Int>(size).apply { for (i in 0 until size) add(parcel.readInt()) } },
                    if (parcel.readInt() == 0) null else DeferredProductAuthentication.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else UserPayment.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readSerializable() as Date,
                    if (parcel.readInt() == 0) null else parcelableCreator<UserAddress>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else UserShippingMemo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<UserAddress>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else UserShippingMemo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<OrderHistory>(size).apply { for (i in 0 until size) add(OrderHistory.CREATOR.createFromParcel(parcel)) } },
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcelableCreator<TransactionResult>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Inventory95Product.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else OrderHeader.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else OrderFooter.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProgressBar.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<GenericDisplaySection>(size).apply { for (i in 0 until size) add(GenericDisplaySection.CREATOR.createFromParcel(parcel)) } },
                    if (parcel.readInt() == 0) null else BidKeep.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel)
            )

            // newArray gives a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<BidDetail?> = arrayOfNulls(size)
        }
    }
}
