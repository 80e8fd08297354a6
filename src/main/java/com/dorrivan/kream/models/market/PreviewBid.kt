/*
 * Holds a bid preview that a Moshi-generated adapter decodes from JSON, and that is passed between
 * Android components through a Parcel. Parcel data carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, with the same presence
 * flags. The class also acts as a ProductDetail: each property of that interface returns one of
 * its stored fields.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.models.product.ProductTransactionInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.market.model.ProductDetail
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class PreviewBid(
    @Json(name = "allowed_payment_methods")
    val allowedPaymentMethods: List<PaymentMethodSection>?,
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
    /**
     * Android finds this object through the static CREATOR field, which the companion's name
     * supplies, when it rebuilds a PreviewBid from a Parcel or Bundle.
     */
    companion object CREATOR : Parcelable.Creator<PreviewBid> {
        /**
         * Reads values in the same order writeToParcel wrote them. Reading one value too many or
         * too few shifts every later read, and the object comes back with wrong data or the read
         * fails.
         */
        override fun createFromParcel(parcel: Parcel): PreviewBid {
            // A nullable list is stored as a presence int, then a size, then each element. For
            // example, two methods read as 1, 2 and then two element payloads; a null list reads
            // as a single 0.
            val allowedPaymentMethods = if (parcel.readInt() == 0) null else List(parcel.readInt()) { PaymentMethodSection.CREATOR.createFromParcel(parcel) }
            // The three PriceItem fields are never null, so they have no presence flag. Each one
            // reads its payload at once through the Creator that parcelableCreator supplies.
            val processingFee = parcelableCreator<PriceItem>().createFromParcel(parcel)
            val authenticationFee = parcelableCreator<PriceItem>().createFromParcel(parcel)
            // A nullable number is stored as a presence int, then the value only when the flag is
            // non-zero. A discount of 5.0 reads as 1 then 5.0; a null discount reads as a single
            // 0.
            val discount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val shippingFee = parcelableCreator<PriceItem>().createFromParcel(parcel)
            val price = parcel.readDouble()
            val totalPrice = parcel.readDouble()
            val credit = if (parcel.readInt() == 0) null else parcel.readDouble()
            val usableCredit = if (parcel.readInt() == 0) null else parcel.readDouble()
            val bidUsableCredit = if (parcel.readInt() == 0) null else parcel.readDouble()
            val items = if (parcel.readInt() == 0) null else List(parcel.readInt()) { GenericDisplaySection.CREATOR.createFromParcel(parcel) }
            // Strings need no separate flag, because Parcel.readString returns null for a string
            // that was written as null.
            val warning = parcel.readString()
            val transactionInfo = if (parcel.readInt() == 0) null else ProductTransactionInfo.CREATOR.createFromParcel(parcel)
            val transactionKey = parcel.readString()
            val buyFinalConfirmText = parcel.readString()
            val buyFinalConfirmTextLookups = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<TextLookup>().createFromParcel(parcel) }
            val couponId = if (parcel.readInt() == 0) null else parcel.readInt()
            val couponPlaceholderText = parcel.readString()
            // The Boolean uses two ints, a presence flag and then the value, so null, false and
            // true stay distinct. Any non-zero value reads as true.
            val isCouponUsable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val agreements = if (parcel.readInt() == 0) null else List(parcel.readInt()) { GenericDisplaySection.CREATOR.createFromParcel(parcel) }
            // The arguments are passed in constructor order. Here the local transactionInfo fills
            // the productTransactionInfo property.
            return PreviewBid(
                allowedPaymentMethods,
                processingFee,
                authenticationFee,
                discount,
                shippingFee,
                price,
                totalPrice,
                credit,
                usableCredit,
                bidUsableCredit,
                items,
                warning,
                transactionInfo,
                transactionKey,
                buyFinalConfirmText,
                buyFinalConfirmTextLookups,
                couponId,
                couponPlaceholderText,
                isCouponUsable,
                agreements
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<PreviewBid?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero tells Android that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Each step must mirror createFromParcel. Adding, removing or reordering a field here needs
     * the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null. Otherwise it writes 1, the list size, then each element through its
        // own writeToParcel.
        if (allowedPaymentMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allowedPaymentMethods.size)
            allowedPaymentMethods.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The three PriceItem values are non-null, so they are written directly with no presence
        // flag before them.
        processingFee.writeToParcel(parcel, flags)
        authenticationFee.writeToParcel(parcel, flags)
        // Discount, the credit fields and couponId use the same pattern: 0 when null, otherwise 1
        // followed by the value.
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
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // writeString accepts null, so warning, transactionKey, buyFinalConfirmText and
        // couponPlaceholderText are written without an extra flag.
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
            buyFinalConfirmTextLookups.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (couponId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponId)
        }
        parcel.writeString(couponPlaceholderText)
        if (isCouponUsable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Parcel has no Boolean writer used here, so true is stored as 1 and false as 0, after
            // the presence flag of 1.
            parcel.writeInt(if (isCouponUsable) 1 else 0)
        }
        if (agreements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(agreements.size)
            agreements.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * The ProductDetail properties below compute nothing and convert nothing. Each getter returns
     * the field named in it, so a change to one of those fields also changes what ProductDetail
     * readers see.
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
