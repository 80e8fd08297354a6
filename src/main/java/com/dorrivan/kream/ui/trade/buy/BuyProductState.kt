/*
 * Holds the buy screen's state as a Parcelable; product is not parcelled, so after a restore the
 * derived values fall back to null or false until a product is set again. The selected tab decides
 * the transaction type and where the current price comes from.
 */
package com.dorrivan.kream.ui.trade.buy

import android.os.Parcelable
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.trade.DateLimit
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyProductState(
    // Not written to the parcel; restored as null.
    @IgnoredOnParcel
    val product: Product? = null,
    val selectedTabType: BuyProductTabType,
    val dateLimit: DateLimit = DateLimit.OneHundredEightyDay,
    val previewBid: PreviewBid? = null,
    val isPriceError: Boolean = false,
    val bidPrice: Double? = null
) : Parcelable {
    /**
     * Gives the buyer notice only when it has expired; otherwise null.
     */
    val biddingNotice: BiddingNotice?
        get() = product?.notice?.getBuyerNoticeOrNull()?.takeIf { it.isExpired }

    /**
     * True only when the preview matches the price now shown, e.g. Bid tab with bidPrice 150000.0
     * and previewBid.price 150000.0; a new typed price makes it false.
     */
    val isPreviewReady: Boolean
        get() = previewBid != null &&
                product?.getSelectedOption() != null &&
                currentBidPrice == previewBid.price


    val currentBidPrice: Double?
        get() = when (selectedTabType) {
            // Null when product is absent, such as after a restore.
            BuyProductTabType.Instant -> product?.getOptionPriceL()
            BuyProductTabType.Bid -> bidPrice
        }

    val transactionType: TransactionType
        get() = when (selectedTabType) {
            BuyProductTabType.Instant -> TransactionType.Buy
            BuyProductTabType.Bid -> TransactionType.Bid
        }
}
