/*
 * Immutable snapshot of the sell review screen's inputs: product, address, shipping memo, payment,
 * payout account, cash receipt setting, agreements, delivery items and review request, plus the
 * reviewing and agreement flags. Changes are made through the data class copy. writeToParcel
 * flattens part of the state in a fixed order, and any reader must consume the values in that same
 * order.
 */
package com.dorrivan.kream.ui.trade.sell

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.market.ReviewAsk
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.CashReceiptConfig
import com.dorrivan.kream.models.user.PayoutAccount
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import parcel.ParcelCreator

data class SellProductReviewState(
    val product: Product? = null,
    val address: UserAddress? = null,
    val shippingMemo: UserShippingMemo? = null,
    val simplePayment: UserPayment? = null,
    val payoutAccount: PayoutAccount? = null,
    val cashReceiptConfig: CashReceiptConfig? = null,
    val agreements: List<ReviewAgreement>? = null,
    val deliveryItems: List<Parcelable> = emptyList(),
    val reviewAsk: ReviewAsk? = null,
    val allAgreed: Boolean = false,
    val reviewing: Boolean = false,
    val sellerNotice: BiddingNotice? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    // product, agreements and allAgreed are not written to the parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also records a null value, so each nullable field takes one slot in the
        // sequence whether it is set or not.
        parcel.writeParcelable(address, flags)
        parcel.writeParcelable(shippingMemo, flags)
        parcel.writeParcelable(simplePayment, flags)
        parcel.writeParcelable(payoutAccount, flags)
        parcel.writeParcelable(cashReceiptConfig, flags)
        // The count comes first so a reader knows how many parcelables follow; an empty list
        // writes 0 and nothing else.
        parcel.writeInt(deliveryItems.size)
        for (item in deliveryItems) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeParcelable(reviewAsk, flags)
        // reviewing is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (reviewing) 1 else 0)
        parcel.writeParcelable(sellerNotice, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellProductReviewState> = ParcelCreator(18)
    }
}
