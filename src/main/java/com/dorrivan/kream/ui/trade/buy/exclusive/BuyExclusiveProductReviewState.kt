/*
 * Holds review state for a purchase, including product, delivery options, address, shipping memo,
 * payment choice, bid and flags, as an immutable data class with defaults. toShippingMemoParam
 * turns the memo into a parameter object. writeToParcel writes a fixed sequence of fields that the
 * CREATOR must read back in the same order.
 */
package com.dorrivan.kream.ui.trade.buy.exclusive

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import parcelers.ParcelCreator
import parcelutils.ParcelUtils

data class BuyExclusiveProductReviewState(
    val product: Product? = null,
    val agreements: List<BuyProductTrackingAgreementSentence>? = null,
    val deliveryItems: List<BuyProductReviewDeliveryItem>? = null,
    val address: UserAddress? = null,
    val shippingMemo: UserShippingMemo? = null,
    val paymentType: PaymentType = PaymentType.QuickPay,
    val mySimplePayment: UserPayment? = null,
    val myAccountPayment: UserPayment? = null,
    val reviewBid: ReviewBid? = null,
    val allAgreed: Boolean = false,
    val reviewing: Boolean = false,
    val eventDescriptions: List<Parcelable>? = null
) : Parcelable {
    fun toShippingMemoParam(): UserShippingMemoParam? {
        val memoId = shippingMemo?.id
        val memoString = shippingMemo?.content

        // Both the memo's id and its content must be present; if either one, or the memo itself,
        // is null, the result is null.
        if (memoId != null && memoString != null) {
            return UserShippingMemoParam(memoId.toInt(), memoString)
        }

        return null
    }

    override fun describeContents(): Int = 0

    // product, agreements and allAgreed are not written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a single int 0; otherwise ParcelUtils writes a header and each
        // element follows.
        val items = deliveryItems
        if (items == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelUtils.writeListHeader(parcel, 1, items)
            while (iterator.hasNext()) {
                // Every element must be Parcelable, or this cast throws a ClassCastException while
                // writing.
                parcel.writeParcelable(iterator.next() as Parcelable, flags)
            }
        }
        parcel.writeParcelable(address, flags)
        parcel.writeParcelable(shippingMemo, flags)
        // The enum is stored by its name string rather than its ordinal.
        parcel.writeString(paymentType.name)
        parcel.writeParcelable(mySimplePayment, flags)
        parcel.writeParcelable(myAccountPayment, flags)
        parcel.writeParcelable(reviewBid, flags)
        // The boolean is encoded as an int, 1 for true and 0 for false.
        parcel.writeInt(if (reviewing) 1 else 0)
        val descriptions = eventDescriptions
        if (descriptions == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelUtils.writeListHeader(parcel, 1, descriptions)
            while (iterator.hasNext()) {
                parcel.writeParcelable(iterator.next() as Parcelable, flags)
            }
        }
    }

    companion object {
        /**
         * The unchecked cast is suppressed because ParcelCreator is not declared with this class's
         * type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BuyExclusiveProductReviewState> =
            ParcelCreator(17) as Parcelable.Creator<BuyExclusiveProductReviewState>
    }
}
