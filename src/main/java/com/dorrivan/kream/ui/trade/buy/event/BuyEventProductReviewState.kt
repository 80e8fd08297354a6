/*
 * Holds the review state for buying an event product and saves part of it into an Android Parcel.
 * writeToParcel writes four parcelables and the reviewing flag, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.dorrivan.kream.ui.trade.buy.event

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo

/**
 * All properties have defaults, so calling the constructor with no arguments gives a valid empty
 * state.
 */
data class BuyEventProductReviewState constructor(
    val product: Product? = null,
    val agreements: List<Map<String, Any>>? = null,
    val address: UserAddress? = null,
    val shippingMemo: UserShippingMemo? = null,
    val mySimplePayment: UserPayment? = null,
    val reviewBid: ReviewBid? = null,
    val allAgreed: Boolean = false,
    val reviewing: Boolean = false
) : Parcelable {

    // Product, agreements and the all-agreed flag are not parcelled.
    constructor(parcel: Parcel) :
            this(
                address = parcel.readParcelable(UserAddress::class.java.classLoader),
                shippingMemo = parcel.readParcelable(UserShippingMemo::class.java.classLoader),
                mySimplePayment = parcel.readParcelable(UserPayment::class.java.classLoader),
                reviewBid = parcel.readParcelable(ReviewBid::class.java.classLoader),
                reviewing = parcel.readInt() != 0
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The order must match the reads in the Parcel constructor one for one; any shift
            // would assign every later value to the wrong field.
            writeParcelable(address, flags)
            writeParcelable(shippingMemo, flags)
            writeParcelable(mySimplePayment, flags)
            writeParcelable(reviewBid, flags)
            // Written as 1 or 0, and the reader counts any nonzero value as true.
            writeInt(if (reviewing) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which the platform finds by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BuyEventProductReviewState> =
            object : Parcelable.Creator<BuyEventProductReviewState> {
                override fun createFromParcel(parcel: Parcel): BuyEventProductReviewState =
                    BuyEventProductReviewState(parcel)

                override fun newArray(size: Int): Array<BuyEventProductReviewState?> = arrayOfNulls(size)
            }
    }
}
