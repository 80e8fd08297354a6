/*
 * Holds the buy-review screen's state as one immutable, parcelable snapshot: product, address,
 * shipping memo, chosen payment, points, and the preview or review bid. Every derived value reads
 * activeInfo, which prefers the loaded review bid over the preview bid, so delivery methods,
 * payment events and display rows follow whichever bid is present. deliveryMethods, biddingNotice
 * and paymentEvents are computed once when an instance is built, so a copy with a new bid gets
 * fresh values. buildDisplayItems walks the active bid's bottom sections in order and flattens
 * them into one list of rows.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import android.os.Parcelable
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.common.SectionType
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.PaymentEvent
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.ui.common.SectionStyleLookup
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.dpIntToPx
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import analytics.AnalyticsLogger
import app.market.model.ProductDetail
import checks.NullCheckUtil

/**
 * previewBid has no default, so every instance needs one. isReviewDirty starts as true, which
 * keeps isSubmittable false until a caller copies the state with it set to false; product and
 * progressInfo are kept out of the parcel.
 */
@Parcelize
data class BuyBrandProductReviewState(
    @IgnoredOnParcel val product: Product? = null,
    val address: UserAddress? = null,
    val shippingMemo: UserShippingMemo? = null,
    val selectedPaymentName: String = PaymentType.QuickPay.method,
    val mySimplePayment: UserPayment? = null,
    val myAccountPayment: UserPayment? = null,
    val point: Double? = null,
    val reviewBid: ReviewBid? = null,
    val previewBid: PreviewBid,
    val isReviewDirty: Boolean = true,
    @IgnoredOnParcel val progressInfo: ProgressState = ProgressState.HideProgress
) : Parcelable {

    // The review bid once it is loaded, otherwise the preview bid.
    val activeInfo: ProductDetail
        get() = reviewBid ?: previewBid

    /**
     * This is evaluated in the initializer, not a getter, so it reflects the bid present at
     * construction. It is empty when the active bid has no transactionInfo.
     */
    @IgnoredOnParcel
    val deliveryMethods: ImmutableList<ProductDeliveryMethodItem> =
        (activeInfo.transactionInfo?.filterDeliveryMethods(TransactionType.Buy)
            ?: emptyList()).toImmutableList()

    /**
     * Keeps the buyer notice only when its isExpired flag is true; otherwise, or when any link in
     * the chain is null, the value is null.
     */
    @IgnoredOnParcel
    val biddingNotice: BiddingNotice? = product?.notice?.buyerNotice?.takeIf { it.isExpired }

    /**
     * Keeps only events whose isExpired is true, then turns an empty result into null. For
     * example, three events with none flagged give null, not an empty list, so callers only need a
     * null check.
     */
    @IgnoredOnParcel
    val paymentEvents: List<PaymentEvent>? =
        activeInfo.transactionInfo?.eventDescriptions?.filterTo(
            mutableListOf()) { it.isExpired }?.takeIf { it.isNotEmpty() }

    val shippingMemoText: String?
        get() = shippingMemo?.description

    /**
     * Both the memo type and its description must be present; if either is null, no param is
     * built.
     */
    val shippingMemoParam: UserShippingMemoParam?
        get() = shippingMemo?.shippingMemoType?.let { des ->
            shippingMemoText?.let { txt ->
                UserShippingMemoParam(des, txt)
            }
        }

    /**
     * Takes the first of the buy-filtered methods, and is null when deliveryMethods is empty.
     */
    val deliveryMethodName: String?
        get() = deliveryMethods.firstOrNull()?.value

    val hasProductAndAddress: Boolean
        get() = product?.productOption != null && address?.idValue != null

    /**
     * Submitting needs a loaded review bid and a clean review. The payment check passes when the
     * Simple payment has an id, when the QuickPay account payment has an id, when any other
     * payment name is selected, or when the bid has a zero discount rate. Example: QuickPay with
     * no account payment, discountRate 0.0, not dirty gives true.
     */
    val isSubmittable: Boolean
        get() = reviewBid != null && (
                (selectedPaymentName == PaymentType.Simple.method && mySimplePayment?.id != null) || (selectedPaymentName == PaymentType.QuickPay.method && myAccountPayment?.id != null) || (selectedPaymentName != PaymentType.Simple.method && selectedPaymentName != PaymentType.QuickPay.method) || hasZeroBid()) && isReviewDirty == false

    /**
     * Only a loaded review bid whose discountRate is exactly 0.0 counts; with a null reviewBid the
     * comparison is false.
     */
    fun hasZeroBid(): Boolean {
        return reviewBid?.discountRate == 0.0
    }

    /**
     * Rows come out in section order. Sections of any type other than Legacy or DisplaySection add
     * nothing, and a null bottomSections list yields an empty result.
     */
    fun buildDisplayItems(): List<DisplayItem> {
        val displayItems = ArrayList<DisplayItem>()
        activeInfo.bottomSections?.forEach { section ->
            when (section.sectionType) {
                SectionType.Legacy -> {
                    // Discount sets both LegacyDiscount flags, DiscountCoupon only the first,
                    // DiscountPoint only the second. Other keys add no row.
                    when (section.key) {
                        SectionKey.PaymentMethod -> DisplayItem.LegacyPaymentMethod
                        SectionKey.Discount -> DisplayItem.LegacyDiscount(true, true)
                        SectionKey.DiscountCoupon -> DisplayItem.LegacyDiscount(true, false)
                        SectionKey.DiscountPoint -> DisplayItem.LegacyDiscount(false, true)
                        else -> null
                    }?.let { displayItems.add(it) }
                }
                // Each display section becomes a header row, then its item rows, then an optional
                // padding row, all appended in that order.
                SectionType.DisplaySection -> {
                    val sectionItems = ArrayList<DisplayItem>()
                    // Two styles turn the header into a thin or thick separator in the section's
                    // background color. Any other style, including null, wraps the section in a
                    // SectionItem.
                    sectionItems.add(when (section.style) {
                        SectionStyle.PlainShortBottomMargin -> DisplayItem.SectionSeparatorItem(
                            section.backgroundColor)
                        SectionStyle.EmptyHeader -> DisplayItem.SectionThickSeparatorItem(
                            section.backgroundColor)
                        else -> SectionStyleItem().also { item ->
                            item.plain = SectionStyleLookup(16F, dpIntToPx(20), dpIntToPx(10))
                            item.empty = SectionStyleLookup(topPadding = dpIntToPx(12))
                        }.let { DisplayItem.SectionItem(section, it) }
                    })
                    // Unknown display types map to null and are dropped by mapNotNull. A null
                    // items list adds no rows, but the header row is still kept.
                    section.items?.mapNotNull { item ->
                        when (item.displayType) {
                            GenericDisplayType.Separator -> DisplayItem.SeparatorItem(
                                section.backgroundColor)
                            GenericDisplayType.BulletTitle -> DisplayItem.BulletTitleItem(
                                item, section)
                            GenericDisplayType.TitleDescriptionAccessory -> DisplayItem.TitleDescriptionAccessoryItem(
                                item, section)
                            GenericDisplayType.TitleDescription -> DisplayItem.TitleDescriptionItem(
                                item, section)
                            GenericDisplayType.ImageCollection -> DisplayItem.ImageCollectionItem(
                                item, section)
                            GenericDisplayType.HeadlinedTitleDescriptionAccessory -> DisplayItem.HeadlineTitleDescriptionAccessoryItem(
                                item, section)
                            GenericDisplayType.InfoBulletTitle -> DisplayItem.InfoBulletTitleItem(
                                item, section)
                            GenericDisplayType.RightJustifiedTitleDescription -> DisplayItem.RightJustifiedTitleDescriptionItem(
                                item, section)
                            GenericDisplayType.TitleDescriptionAction -> DisplayItem.TitleDescriptionActionItem(
                                item, section)
                            GenericDisplayType.TitleLeftAlignedDescription -> DisplayItem.TitleLeftAlignedDescriptionItem(
                                item, section)
                            GenericDisplayType.HeavyText -> DisplayItem.HeavyTextItem(item,
                                section)
                            GenericDisplayType.TightTitleDescription -> DisplayItem.TightTitleDescriptionItem(
                                item, section)
                            GenericDisplayType.StrongTitleDescription -> DisplayItem.StrongTitleDescriptionItem(
                                item, section)
                            GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(
                                item, section)
                            GenericDisplayType.WeakTitleOnly -> DisplayItem.WeakTitleOnlyItem(
                                item, section)
                            GenericDisplayType.WeakTitleOnly -> DisplayItem.WeakTitleOnlyItem(
                                item, section)
                            else -> {
                                // Each unmatched item is logged without crashing and then skipped.
                                AnalyticsLogger.logException(NonCrashLogException(
                                    message = "Invalid GenericDisplayItem display_type : " + item.displayType))
                                null
                            }
                        }
                    }?.let {
                        sectionItems.addAll(it)
                    }
                    displayItems.addAll(sectionItems)
                    // Padding is added only for sections with a style. Its height is 12dp for the
                    // two separator styles and null for every other style.
                    if (!NullCheckUtil.isNull(section.style)) {
                        displayItems.add(DisplayItem.PaddingItem(backgroundColor = section.backgroundColor,
                            height = when (section.style) {
                                SectionStyle.PlainShortBottomMargin, SectionStyle.EmptyHeader -> dpIntToPx(
                                    12)
                                else -> null
                            }))
                    }
                }
                else -> Unit
            }
        }
        return displayItems
    }
}
