/*
 * Holds a bid review payload that Moshi decodes from snake_case JSON keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel flattens every field in declaration
 * order, and ReviewBidCreator rebuilds the object by reading that same sequence back, so the two
 * must always change together. Each nullable value is preceded by an int presence flag, and each
 * list also carries its size. The ProductDetail overrides at the end hand back stored fields under
 * that interface's names without computing anything.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import app.market.model.ProductDetail
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.models.product.ProductTransactionInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class ReviewBid(
    @Json(name = "processing_fee")
    val processingFee: PriceItem,
    @Json(name = "authentication_fee")
    val authenticationFee: PriceItem,
    val discount: Double?,
    @Json(name = "shipping_fee")
    val shippingFee: PriceItem,
    val price: Double,
    @Json(name = "total_price")
    val totalPrice: Double,
    @Json(name = "credit")
    val credit: Double?,
    @Json(name = "usable_credit")
    val usableCredit: Double?,
    @Json(name = "bid_usable_credit")
    val bidUsableCredit: Double?,
    @Json(name = "allowed_payment_methods")
    val allowedPaymentMethods: List<PaymentMethodSection>?,
    @Json(name = "toast_message")
    val toastMessage: String?,
    val items: List<GenericDisplaySection>?,
    val warning: String?,
    @Json(name = "transaction_info")
    val productTransactionInfo: ProductTransactionInfo?,
    @Json(name = "transaction_key")
    val transactionKey: String?,
    @Json(name = "buy_final_confirm_text")
    val buyFinalConfirmText: String?,
    @Json(name = "buy_final_confirm_text_lookups")
    val buyFinalConfirmTextLookups: List<TextLookup>?,
    @Json(name = "coupon_id")
    val couponId: Int?,
    @Json(name = "coupon_placeholder_text")
    val couponPlaceholderText: String?,
    @Json(name = "is_coupon_usable")
    val isCouponUsable: Boolean?,
    val agreements: List<GenericDisplaySection>?
) : ProductDetail, Parcelable {

    // Names of the payment items that are flagged and have a non-empty name
    fun getPaymentItemNames(): List<String> = arrayListOf<String>().apply {
        // A null section list or a null item list adds nothing, so the result is empty rather than
        // null. Comparing isAvailable with true treats a null flag as not available. For example,
        // items A (available), B (null flag) and C (available, empty name) give just [A].
        allowedPaymentMethods?.forEach { section ->
            section.items?.forEach { item ->
                if (item.isAvailable == true && !item.name.isNullOrEmpty()) {
                    // The isNullOrEmpty check above smart-casts name to non-null, which is what
                    // lets it be added to a List<String>.
                    add(item.name)
                }
            }
        }
    }

    /**
     * The parcel holds positions, not names, so reordering, adding or dropping any write shifts
     * every later read in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three PriceItem fields are non-null, so they are written with no presence flag.
        processingFee.writeToParcel(parcel, flags)
        authenticationFee.writeToParcel(parcel, flags)
        // A nullable double is written as a lone 0 when null, or as 1 followed by the value. For
        // example, a discount of 12.5 writes 1 then 12.5.
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discount)
        }
        shippingFee.writeToParcel(parcel, flags)
        parcel.writeDouble(price)
        parcel.writeDouble(totalPrice)
        if (credit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(credit)
        }
        if (usableCredit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(usableCredit)
        }
        if (bidUsableCredit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bidUsableCredit)
        }
        // A list is written as a flag, then its size, then each element through its own
        // writeToParcel. An empty list writes 1 then 0, so it comes back as an empty list rather
        // than null.
        if (allowedPaymentMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allowedPaymentMethods.size)
            allowedPaymentMethods.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeString accepts null itself, so strings need no presence flag, and readString
        // returns the null on the other side.
        parcel.writeString(toastMessage)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(warning)
        if (productTransactionInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productTransactionInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(transactionKey)
        parcel.writeString(buyFinalConfirmText)
        if (buyFinalConfirmTextLookups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buyFinalConfirmTextLookups.size)
            buyFinalConfirmTextLookups.forEach { it.writeToParcel(parcel, flags) }
        }
        if (couponId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // couponId is smart-cast to Int inside this branch, and the value is written after its
            // flag.
            parcel.writeInt(couponId)
        }
        parcel.writeString(couponPlaceholderText)
        if (isCouponUsable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is written as an int under its presence flag: null gives 0, true gives 1
            // then 1, and false gives 1 then 0.
            parcel.writeInt(if (isCouponUsable) 1 else 0)
        }
        if (agreements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(agreements.size)
            agreements.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Kotlin evaluates constructor arguments left to right, so this argument list reads the parcel
     * in exactly the sequence writeToParcel wrote it.
     */
    class ReviewBidCreator : Parcelable.Creator<ReviewBid> {
        override fun createFromParcel(parcel: Parcel): ReviewBid {
            return ReviewBid(
                parcelableCreator<PriceItem>().createFromParcel(parcel), parcelableCreator<PriceItem>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcelableCreator<PriceItem>().createFromParcel(parcel), parcel.readDouble(), parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                run {
                    // The presence flag is read first. Only when it is non-zero is the count read
                    // and used to presize the list before the elements are read one by one.
                    if (parcel.readInt() == 0) null
                    else {
                        val count = parcel.readInt()
                        ArrayList<PaymentMethodSection>(count).apply {
                            repeat(count) { add(PaymentMethodSection.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                }, parcel.readString(),
                run {
                    if (parcel.readInt() == 0) null
                    else {
                        val count = parcel.readInt()
                        ArrayList<GenericDisplaySection>(count).apply {
                            repeat(count) { add(GenericDisplaySection.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                }, parcel.readString(),
                if (parcel.readInt() == 0) null
                else ProductTransactionInfo.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(),
                run {
                    if (parcel.readInt() == 0) null
                    else {
                        val count = parcel.readInt()
                        ArrayList<TextLookup>(count).apply {
                            // TextLookup elements are read through the creator that
                            // kotlinx.parcelize resolves for that type, matching the writeToParcel
                            // calls on each lookup.
                            repeat(count) { add(parcelableCreator<TextLookup>().createFromParcel(parcel)) }
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                run {
                    if (parcel.readInt() == 0) null
                    else {
                        val count = parcel.readInt()
                        ArrayList<GenericDisplaySection>(count).apply {
                            repeat(count) { add(GenericDisplaySection.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                }
            )
        }

        /**
         * This returns an all-null array of the requested size, which Parcel fills when it unpacks
         * arrays of ReviewBid.
         */
        override fun newArray(size: Int) = arrayOfNulls<ReviewBid>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewBid> = ReviewBidCreator()
    }

    /**
     * Each override returns one stored field as it is, with no conversion and no default for null.
     * For example, quantity is null whenever coupon_id was absent from the JSON.
     */
    override val productId: String?
        get() = transactionKey
    override val paymentMethods: List<PaymentMethodSection>?
        get() = allowedPaymentMethods
    override val instantBuyPrice: PriceItem
        get() = processingFee
    override val instantSellPrice: PriceItem
        get() = shippingFee
    override val retailPrice: PriceItem
        get() = authenticationFee
    override val discountRate: Double
        get() = totalPrice
    override val feeRate: Double
        get() = price
    override val averagePrice: Double?
        get() = usableCredit
    override val minPrice: Double?
        get() = credit
    override val maxPrice: Double?
        get() = bidUsableCredit
    override val quantity: Int?
        get() = couponId
    override val rating: Double?
        get() = discount
    override val topSections: List<GenericDisplaySection>?
        get() = agreements
    override val bottomSections: List<GenericDisplaySection>?
        get() = items
    override val imageUrl: String?
        get() = buyFinalConfirmText
    override val brandName: String?
        get() = couponPlaceholderText
    override val productName: String?
        get() = warning
    override val selected: Boolean?
        get() = isCouponUsable
    override val textLookups: List<TextLookup>?
        get() = buyFinalConfirmTextLookups
    override val transactionInfo: ProductTransactionInfo?
        get() = productTransactionInfo
}
