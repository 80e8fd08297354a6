/*
 * Parcelable state of a buy review screen with a default for every field. The three ignored fields
 * come back at their defaults after the state is restored.
 */
package com.dorrivan.kream.ui.trade.buy

import android.os.Parcelable
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.dorrivan.kream.models.product.Product

@Parcelize
data class BuyProductReviewState(
    val paymentType: PaymentType = PaymentType.Simple,
    val address: UserAddress? = null,
    val shippingMemo: UserShippingMemo? = null,
    val mySimplePayment: UserPayment? = null,
    val myAccountPayment: UserPayment? = null,
    // product, agreements and allAgreed are not written to the parcel
    @IgnoredOnParcel val product: Product? = null,
    @IgnoredOnParcel val agreements: List<Any>? = null,
    val deliveryItems: List<Parcelable> = emptyList(),
    val reviewBid: ReviewBid? = null,
    val point: Double? = null,
    val usePoint: Boolean = false,
    @IgnoredOnParcel val allAgreed: Boolean = false,
    val reviewing: Boolean = false,
    val isInstant: Boolean = false,
    val buyerNotice: BiddingNotice? = null,
    val eventDescriptions: List<Parcelable>? = null
) : Parcelable {
    /**
     * True only when the product has a selected option and the address has an id. A null product
     * or address gives false.
     */
    fun hasRequiredInfo(): Boolean {
        return product?.selectedOption() != null && address?.id != null
    }

    fun canBuyInstantly(): Boolean {
        // Needs the instant flag and a bid price of exactly 0.0. A null reviewBid or null price
        // never equals 0.0, so it gives false.
        return isInstant && reviewBid?.price == 0.0
    }

    /**
     * Builds the param only when the memo, its id and its text are all present. Any missing piece
     * gives null, never a partial param.
     */
    fun shippingMemoParam(): UserShippingMemoParam? {
        val id = shippingMemo?.id
        val text = shippingMemo?.text
        return if (id != null && text != null) UserShippingMemoParam(id, text) else null
    }
}
