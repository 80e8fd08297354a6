/*
 * Holds the buyer review screen state for one bid as an immutable, parcelable value, and derives
 * from it the display rows and the flags that allow submission. As a data class it is changed by
 * copying. The derived fields are plain initializers, so each copy recomputes them from reviewBid
 * when it is present, and from previewBid otherwise. buildDisplayItems turns the bottom sections
 * of that bid into display items. isSubmittable combines the loaded review, the chosen payment
 * method and the dirty flag.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import android.os.Parcelable
import analytics.AnalyticsLogger
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.common.SectionType
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.DisplayItem.*
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.ui.common.SectionStyleLookup
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.dpIntToPx
import checks.NullCheckUtil
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.market.model.ProductDetail
import com.dorrivan.kream.ui.trade.buy.getBuyerNoticeOrNull

/**
 * Fields marked IgnoredOnParcel are not written to the parcel and get their defaults back after a
 * restore. Because product is then null, biddingNotice is null and isAddressReady is false.
 * isReviewDirty starts as true, so isSubmittable is false for a newly built state.
 */
@Parcelize
data class BuyProductReviewState(
    val transactionType: TransactionType,
    val previewBid: PreviewBid,
    val selectedPaymentName: String = PaymentType.Simple.method,
    val address: UserAddress? = null,
    val shippingMemo: UserShippingMemo? = null,
    /**
     * 간편결제
     */
    val mySimplePayment: UserPayment? = null,
    /**
     * 계좌
     */
    val myAccountPayment: UserPayment? = null,
    @IgnoredOnParcel
    val product: ProductDetails? = null,
    val reviewBid: ReviewBid? = null,
    val point: Double? = null,
    val useMaxPointAtBid: Boolean = false,
    val isReviewDirty: Boolean = true,
    val prevDeliveryMethodValue: String? = null,
    val deliveryMethodValue: String? = null,
    @IgnoredOnParcel
    val progressInfo: ProgressState = ProgressState.HideProgress
) : Parcelable {
    /**
     * Prefers the fetched review bid over the preview bid, so every value derived from bidInfo
     * switches to the review data once reviewBid is non-null.
     */
    val bidInfo: ProductDetail
        get() = reviewBid ?: previewBid

    /**
     * Computed once per instance from bidInfo; a missing transactionInfo gives an empty immutable
     * list rather than null.
     */
    @IgnoredOnParcel
    val deliveryMethods =
        (bidInfo.transactionInfo?.filterDeliveryMethods(transactionType) ?: emptyList()).toImmutableList()

    @IgnoredOnParcel
    val biddingNotice =
        product?.notice?.getBuyerNoticeOrNull()?.run {
            // A buyer notice is kept only when its isExpired flag is true. Otherwise, or when
            // product or its notice is absent, the value is null.
            if (isExpired) this
            else null
        }

    /**
     * Keeps only the event descriptions whose isExpired is true, and turns an empty result into
     * null, so a non-null value here always has at least one entry.
     */
    @IgnoredOnParcel
    val paymentEvents = bidInfo.transactionInfo?.eventDescriptions?.filter {
        it.isExpired
    }?.ifEmpty { null }

    val shippingMemoText
        get() = shippingMemo?.memoText

    /**
     * Builds a new list on each call, following the order of bidInfo.bottomSections; a null
     * section list gives an empty result. Section types other than DisplaySection and Legacy add
     * nothing.
     */
    fun buildDisplayItems() = mutableListOf<DisplayItem>().also {
        bidInfo.bottomSections?.forEach { section ->
            when (section.sectionType) {
                SectionType.DisplaySection -> it.apply {
                    // Each display section adds a header row chosen by its style, then its mapped
                    // items, then a padding row if the style is set. The header and items are
                    // collected into a temporary list and appended as one block.
                    buildList {
                        add(
                            when (section.style) {
                                // The two separator styles replace the header with a separator in
                                // the section's background color; every other style, including a
                                // null style, falls through to a SectionItem header.
                                SectionStyle.PlainShortBottomMargin ->
                                    SectionSeparatorItem(section.backgroundColorValue)
                                SectionStyle.EmptyHeader ->
                                    SectionThickSeparatorItem(section.backgroundColorValue)
                                else ->
                                    SectionItem(
                                        section = section,
                                        styleItem = SectionStyleItem().apply {
                                            // Two lookups go with the header: plain, with 16f text
                                            // and top/bottom padding of 20 and 10 through
                                            // dpIntToPx, and empty, with only a top padding of 12.
                                            plain = SectionStyleLookup(
                                                textSize = 16f,
                                                topPadding = 20.dpIntToPx,
                                                bottomPadding = 10.dpIntToPx
                                            )
                                            empty = SectionStyleLookup(
                                                topPadding = 12.dpIntToPx
                                            )
                                        }
                                    )
                            }
                        )
                        // Each known display type maps one-to-one onto a display item built from
                        // the item and its section. A null items list adds nothing after the
                        // header.
                        section.items?.mapNotNull { item ->
                            when (item.displayType) {
                                GenericDisplayType.Separator ->
                                    SeparatorItem(section.backgroundColorValue)
                                GenericDisplayType.InfoBulletTitle ->
                                    InfoBulletTitleItem(
                                        display = item,
                                        section = section
                                    )
                                GenericDisplayType.ImageCollection ->
                                    ImageCollectionItem(
                                        display = item,
                                        section = section
                                    )
                                GenericDisplayType.StrongTitleDescription ->
                                    StrongTitleDescriptionItem(
                                        display = item,
                                        section = section
                                    )
                                GenericDisplayType.BulletTitle ->
                                    BulletTitleItem(
                                        display = item,
                                        section = section
                                    )
                                GenericDisplayType.TitleDescription ->
                                    TitleDescriptionItem(
                                        display = item,
                                        section = section
                                    )
                                GenericDisplayType.HeadlinedTitleDescriptionAccessory ->
                                    HeadlineTitleDescriptionAccessoryItem(
                                        display = item,
                                        section = section
                                    )
                                GenericDisplayType.RightJustifiedTitleDescription ->
                                    RightJustifiedTitleDescriptionItem(
                                        display = item,
                                        section = section
                                    )
                                GenericDisplayType.TightTitleDescription ->
                                    TightTitleDescriptionItem(
                                        display = item,
                                        section = section
                                    )
                                GenericDisplayType.TitleDescriptionAction ->
                                    TitleDescriptionActionItem(
                                        display = item,
                                        section = section
                                    )
                                GenericDisplayType.HeavyText ->
                                    HeavyTextItem(
                                        display = item,
                                        section = section
                                    )
                                GenericDisplayType.WeakTitleOnly ->
                                    WeakTitleOnlyItem(
                                        display = item,
                                        section = section
                                    )
                                GenericDisplayType.TitleDescriptionAccessory ->
                                    TitleDescriptionAccessoryItem(
                                        display = item,
                                        section = section
                                    )
                                GenericDisplayType.TitleDescriptionAccessorySubtitle ->
                                    TitleDescriptionAccessorySubtitleItem(
                                        display = item,
                                        section = section
                                    )
                                GenericDisplayType.TitleLeftAlignedDescription ->
                                    TitleLeftAlignedDescriptionItem(
                                        display = item,
                                        section = section
                                    )
                                GenericDisplayType.TitleLeftAlignedDescriptionAccessory ->
                                    TitleLeftAlignedDescriptionAccessoryItem(
                                        display = item,
                                        section = section
                                    )
                                else -> {
                                    // An unknown display type is logged as a non-crash exception
                                    // and gives null. mapNotNull drops that null, so one bad item
                                    // does not remove the rest of the section.
                                    AnalyticsLogger.logException(
                                        NonCrashLogException(
                                            message = "Invalid GenericDisplayItem display_type : ${item.displayType}"
                                        )
                                    )
                                    null
                                }
                            }
                        } ?.let { addAll(it) }
                    }.let { addAll(it) }
                    // The padding row is added only when NullCheckUtil does not report the style
                    // as null. Its height is 12 through dpIntToPx for the two separator styles,
                    // and null for any other style.
                    if (!NullCheckUtil.isNull(section.style)) {
                        add(
                            PaddingItem(
                                backgroundColor = section.backgroundColorValue,
                                height = when (section.style) {
                                    SectionStyle.PlainShortBottomMargin, SectionStyle.EmptyHeader ->
                                        12.dpIntToPx
                                    else -> null
                                }
                            )
                        )
                    }
                }
                // Legacy sections map by key onto fixed items: Discount shows both coupon and
                // point, DiscountCoupon shows only the coupon, and DiscountPoint shows only the
                // point. Any other key adds nothing.
                SectionType.Legacy -> when (section.key) {
                    SectionKey.PaymentMethod -> LegacyPaymentMethod
                    SectionKey.Discount -> LegacyDiscount(showCoupon = true, showPoint = true)
                    SectionKey.DiscountCoupon -> LegacyDiscount(showCoupon = true, showPoint = false)
                    SectionKey.DiscountPoint -> LegacyDiscount(showCoupon = false, showPoint = true)
                    else -> null
                } ?.let { item -> it += item }
                else -> Unit
            }
        }
    }

    /**
     * True only for an instant transaction whose review bid has a discount rate of exactly 0.0.
     * With no reviewBid, the ?. call gives null, and null == 0.0 is false.
     */
    val isInstantZeroBid: Boolean
        get() = transactionType.isInstant && reviewBid ?.discountRate == .0

    /**
     * Needs both a product option and an address id; because product is not parceled, this is
     * false right after a restore.
     */
    val isAddressReady: Boolean
        get() = product?.option != null && address ?.idValue != null

    /**
     * Returns null when there is no memo, or when either its id or its text is null. return@run
     * leaves only the run block, not the getter.
     */
    val shippingMemoParam: UserShippingMemoParam?
        get() = shippingMemo ?.run {
            UserShippingMemoParam(
                id ?: return@run null,
                shippingMemoText ?: return@run null
            )
        }

    /**
     * Requires a loaded reviewBid and isReviewDirty being false, plus one payment condition.
     * Simple needs mySimplePayment.id, QuickPay needs myAccountPayment.id, any other method name
     * passes as it is, and an instant zero bid passes regardless of method. Example: with Simple
     * selected, mySimplePayment null and a discount rate of 5.0, the result is false. The same
     * state with an instant transaction at rate 0.0 gives true.
     */
    val isSubmittable: Boolean
        get() = reviewBid != null &&
            ((selectedPaymentName == PaymentType.Simple.method &&
                    mySimplePayment ?.id != null) ||
                (selectedPaymentName == PaymentType.QuickPay.method &&
                    myAccountPayment ?.id != null) ||
                (selectedPaymentName != PaymentType.Simple.method &&
                    selectedPaymentName != PaymentType.QuickPay.method) ||
                    isInstantZeroBid) &&
            !isReviewDirty
}
