/*
 * Holds the UI state of the sell-product screen and derives from the selected tab which
 * transaction type and price apply. The instant tab prices from the product, while the ask tab
 * uses askPrice. The state is Parcelable, with writeToParcel and CREATOR kept in matching field
 * order.
 */
package com.dorrivan.kream.ui.trade.sell

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.PreviewAsk
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.util.getString2

data class SellProductState(
    val product: Product? = null,
    val selectedTabType: SellProductTabType,
    val dateLimit: DateLimit = DateLimit.OneHundredEightyDay,
    val previewAsk: PreviewAsk? = null,
    val isPriceError: Boolean = false,
    val askPrice: Double? = null,
    val isPreviewLoading: Boolean = false
) : Parcelable {
    /**
     * Each tab maps to exactly one TransactionType: Instant to Sell and Ask to Ask.
     */
    val transactionType: TransactionType
        get() = when (selectedTabType) {
            SellProductTabType.Instant -> TransactionType.Sell
            SellProductTabType.Ask -> TransactionType.Ask
        }

    val selectedPrice: Double?
        get() = when (selectedTabType) {
            // Depends on the product, so it is null whenever product is null, as it is right after
            // restoring from a parcel.
            SellProductTabType.Instant -> product?.marketO
            SellProductTabType.Ask -> askPrice
        }

    /**
     * False whenever the preview or product is missing. Otherwise it needs the selected price to
     * equal the preview price exactly as a Double.
     */
    val hasMatchingPreview: Boolean
        get() {
            val askPreview = previewAsk ?: return false
            product ?: return false
            return selectedPrice == askPreview.price
        }

    val previewMessage: String
        get() = previewAsk?.processingFeeTooltipMessage ?: getString2(R.string.sell_product_preview_default)

    val biddingNotice: BiddingNotice?
        get() = product?.notice?.sellerNoticeOrNull?.takeIf { it.isExpired }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The product is not parcelled; it comes back as null.
        parcel.writeString(selectedTabType.name)
        parcel.writeString(dateLimit.name)
        parcel.writeParcelable(previewAsk, flags)
        parcel.writeInt(if (isPriceError) 1 else 0)
        // A flag int comes before askPrice so that null can be told apart from any Double.
        // createFromParcel reads the flag first and reads the double only when the flag is 1.
        if (askPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(askPrice)
        }
        parcel.writeInt(if (isPreviewLoading) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellProductState> = object : Parcelable.Creator<SellProductState> {
            override fun createFromParcel(parcel: Parcel): SellProductState {
                // Reads the fields in exactly the order writeToParcel wrote them. Changing the
                // order on only one side shifts every later read.
                return SellProductState(
                    selectedTabType = SellProductTabType.valueOf(parcel.readString()!!),
                    dateLimit = DateLimit.valueOf(parcel.readString()!!),
                    previewAsk = parcel.readParcelable(SellProductState::class.java.classLoader),
                    isPriceError = parcel.readInt() != 0,
                    askPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    isPreviewLoading = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SellProductState?> = arrayOfNulls(size)
        }
    }
}
