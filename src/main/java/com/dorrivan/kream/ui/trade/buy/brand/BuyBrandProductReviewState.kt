/*
 * Holds the screen state for reviewing a brand-product purchase and lets it be saved into and
 * rebuilt from an Android Parcel. Small helpers derive the bid point, the first delivery option,
 * the checkout readiness and the memo parameter from the stored fields. writeToParcel and the
 * Parcel constructor must write and read the same fields in the same order, and CREATOR is how the
 * platform reaches that constructor when restoring.
 */
package com.dorrivan.kream.ui.trade.buy.brand

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.util.isPositive

/**
 * Every property has a default, so an empty instance is a valid starting state and copy() can
 * change one field at a time.
 */
data class BuyBrandProductReviewState(
    val product: Product? = null,
    val agreements: List<Map<String, Any>>? = null,
    val deliveryItems: List<ProductDeliveryMethodItem>? = null,
    val address: UserAddress? = null,
    val shippingMemo: UserShippingMemo? = null,
    val paymentType: PaymentType = PaymentType.QuickPay,
    val mySimplePayment: UserPayment? = null,
    val myAccountPayment: UserPayment? = null,
    val point: Double? = null,
    val reviewBid: ReviewBid? = null,
    val previewBid: PreviewBid? = null,
    val allCheckedAgreement: Boolean = false,
    val reviewing: Boolean = false,
    val buyerNotice: BiddingNotice? = null,
    val eventDescriptions: List<Parcelable>? = null
) : Parcelable {

    fun getBidPoint(): Double? {
        // The review bid's point wins when present; a null reviewBid, or one with a null point,
        // falls through to previewBid's point, and null comes back if both are missing.
        val reviewPoint = reviewBid?.point
        if (reviewPoint != null) {
            return reviewPoint
        }

        return previewBid?.point
    }

    fun getFirstDeliveryItemName(): String? {
        // Gives null both when there is no list and when the list is empty.
        return deliveryItems?.firstOrNull()?.name
    }

    fun hasReviewBidAmount(): Boolean {
        // Delegates to isPositive on the amount, which is itself null when reviewBid is null.
        return reviewBid?.amount.isPositive()
    }

    fun canCheckout(): Boolean {
        // False whenever product or address is null, since the safe calls then yield null; a
        // release and an address id are both required.
        return product?.release != null && address?.id != null
    }

    fun toShippingMemoParam(): UserShippingMemoParam? {
        val memoId = shippingMemo?.id
        val message = shippingMemo?.message

        // A memo with an id but no message, or no memo at all, gives null rather than a partial
        // parameter; the id is narrowed with toInt.
        return if (memoId != null && message != null) UserShippingMemoParam(memoId.toInt(), message)
        else null
    }

    // Product, agreements and the all-checked flag are not parcelled.
    constructor(parcel: Parcel) :
            this(
                deliveryItems = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // Each item is asserted non-null, so a null read here throws instead of
                    // leaving a hole in the list.
                    parcel.readParcelable<ProductDeliveryMethodItem>(
                        ProductDeliveryMethodItem::class.java.classLoader
                    )!!
                },
                address = parcel.readParcelable(UserAddress::class.java.classLoader),
                shippingMemo = parcel.readParcelable(UserShippingMemo::class.java.classLoader),
                paymentType = parcel.readString()?.let { PaymentType.valueOf(it) }
                    ?: PaymentType.QuickPay,
                mySimplePayment = parcel.readParcelable(UserPayment::class.java.classLoader),
                myAccountPayment = parcel.readParcelable(UserPayment::class.java.classLoader),
                point = if (parcel.readInt() == 0) null else parcel.readDouble(),
                reviewBid = parcel.readParcelable(ReviewBid::class.java.classLoader),
                previewBid = parcel.readParcelable(PreviewBid::class.java.classLoader),
                reviewing = parcel.readInt() != 0,
                buyerNotice = parcel.readParcelable(BiddingNotice::class.java.classLoader),
                eventDescriptions = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // Elements can be any Parcelable type, so this class's loader is used for all
                    // of them.
                    parcel.readParcelable<Parcelable>(BuyBrandProductReviewState::class.java.classLoader)!!
                }
            )

    /**
     * The write order must mirror the Parcel constructor exactly; after a restore, product and
     * agreements are null and allCheckedAgreement is false, because they are never written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Nullable lists and numbers are prefixed with a presence flag.
            if (deliveryItems == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(deliveryItems.size)
                for (item in deliveryItems) {
                    writeParcelable(item, flags)
                }
            }
            writeParcelable(address, flags)
            writeParcelable(shippingMemo, flags)
            // Stored by enum name; on read, a null string falls back to QuickPay, while an
            // unrecognised name makes valueOf throw.
            writeString(paymentType.name)
            writeParcelable(mySimplePayment, flags)
            writeParcelable(myAccountPayment, flags)
            if (point == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(point)
            }
            writeParcelable(reviewBid, flags)
            writeParcelable(previewBid, flags)
            // Booleans go out as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (reviewing) 1 else 0)
            writeParcelable(buyerNotice, flags)
            if (eventDescriptions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(eventDescriptions.size)
                for (description in eventDescriptions) {
                    writeParcelable(description, flags)
                }
            }
        }
    }

    /**
     * Zero flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the platform looks up by name to
         * rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BuyBrandProductReviewState> =
            object : Parcelable.Creator<BuyBrandProductReviewState> {
                override fun createFromParcel(parcel: Parcel): BuyBrandProductReviewState =
                    BuyBrandProductReviewState(parcel)

                override fun newArray(size: Int): Array<BuyBrandProductReviewState?> = arrayOfNulls(size)
            }
    }
}
