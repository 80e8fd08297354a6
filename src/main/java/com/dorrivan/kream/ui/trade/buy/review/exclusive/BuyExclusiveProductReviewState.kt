/*
 * Holds the screen state for reviewing a buy of an exclusive product and turns it into a flat list
 * of display items. It keeps the product, address, shipping memo, chosen payment and the two bid
 * snapshots, and prefers the reviewed bid over the preview. Submission is gated on the reviewed
 * bid, a matching saved payment and a clean review. Delivery methods and payment events are
 * derived once when each instance is built. `buildDisplayItems` walks the active bid's bottom
 * sections and emits a header, content rows and optional padding for each section it recognises.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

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
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.ui.common.SectionStyleLookup
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.dp
import com.dorrivan.kream.ui.trade.buy.review.event.id
import com.dorrivan.kream.ui.trade.inventory.review.HeadlineTitleDescriptionAccessory
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.market.model.ProductDetail

@Parcelize
data class BuyExclusiveProductReviewState(
    @IgnoredOnParcel val product: Product? = null,
    val address: UserAddress? = null,
    val shippingMemo: UserShippingMemo? = null,
    val selectedPaymentName: String = PaymentType.QuickPay.method,
    val mySimplePayment: UserPayment? = null,
    val myAccountPayment: UserPayment? = null,
    val reviewBid: ReviewBid? = null,
    val previewBid: PreviewBid,
    val isReviewDirty: Boolean = true,
    @IgnoredOnParcel val progressInfo: ProgressState = ProgressState.HideProgress,
) : Parcelable {
    /**
     * True only when the product carries an `exclusive` value and the address has an id. A missing
     * product or address, or an address with no id, gives false.
     */
    fun hasProductAndAddress() = product?.exclusive != null && address?.id != null

    /**
     * Yields a parameter only when both the memo type and the memo text are non-null. If either is
     * missing, or there is no memo at all, the result is null rather than a partial parameter.
     */
    fun getShippingMemoParam() = shippingMemo?.memoType?.let { memoType ->
        getShippingMemoText()?.let { memoText ->
            UserShippingMemoParam(memoType, memoText)
        }
    }

    fun getShippingMemoText() = shippingMemo?.memoText

    // The reviewed bid takes precedence over the preview once it is available
    val activeProductDetail: ProductDetail
        get() = reviewBid ?: previewBid

    /**
     * `&&` binds tighter than `||`, so the parenthesised group is a three-way payment check.
     * Simple needs a simple-payment id, QuickPay needs an account-payment id, and any other method
     * name passes with no stored payment. For example, the default QuickPay with
     * `myAccountPayment` null gives false even with a clean reviewed bid.
     */
    fun isSubmittable() = reviewBid != null
            && (selectedPaymentName == PaymentType.Simple.method && mySimplePayment?.id != null
            || selectedPaymentName == PaymentType.QuickPay.method && myAccountPayment?.id != null
            || !selectedPaymentName.let { it == PaymentType.Simple.method || it == PaymentType.QuickPay.method })
            && !isReviewDirty

    /**
     * This is a body property with an initializer, so it is computed once at construction from
     * whichever bid is active then. It is not part of equals or `copy` parameters. It becomes an
     * empty list when `transactionInfo` is null.
     */
    @IgnoredOnParcel
    val deliveryMethods = activeProductDetail.transactionInfo?.filterDeliveryMethods(TransactionType.Buy).orEmpty().toImmutableList()

    /**
     * Keeps only entries whose `isExpired` flag is true. It is null, not an empty list, when
     * `transactionInfo` or the description list is missing or nothing passes the filter.
     */
    @IgnoredOnParcel
    val paymentEvents = activeProductDetail.transactionInfo?.eventDescriptionList?.filter {
        it.isExpired
    }?.takeIf { it.isNotEmpty() }

    /**
     * Emits items in section order. Each display section contributes its header first, then its
     * rows, then an optional padding item. A legacy payment-method section adds a single
     * placeholder, and every other section type adds nothing.
     */
    fun buildDisplayItems(): List<DisplayItem> = mutableListOf<DisplayItem>().apply {
        activeProductDetail.bottomSections.orEmpty().forEach { section ->
            when (section.sectionType) {
                SectionType.DisplaySection -> {
                    // Items are gathered in a per-section list and appended together, so a
                    // section's header always comes before its rows.
                    addAll(mutableListOf<DisplayItem>().apply {
                        // Both separator styles replace the header with a separator in the
                        // section's background colour. Every other style gets a full section
                        // header carrying the margin lookups below.
                        this += when (section.style) {
                            SectionStyle.PlainShortBottomMargin -> DisplayItem.SectionSeparatorItem(section.backgroundColorValue)
                            SectionStyle.EmptyHeader -> DisplayItem.SectionThickSeparatorItem(section.backgroundColorValue)
                            else -> DisplayItem.SectionItem(
                                section,
                                SectionStyleItem().apply {
                                    // The plain lookup sets top, bottom and item-top margins. The
                                    // empty lookup overrides only the bottom margin, at 12dp.
                                    plain = SectionStyleLookup(
                                        sectionTopMargin = 16f,
                                        sectionBottomMargin = 20.dp,
                                        sectionItemTopMargin = 10.dp,
                                    )
                                    empty = SectionStyleLookup(
                                        sectionBottomMargin = 12.dp,
                                    )
                                }
                            )
                        }
                        // Each item is mapped by its display type. Recognised types wrap the item
                        // together with its section, while a `Separator` uses only the section's
                        // background colour.
                        section.items.orEmpty().forEach { item ->
                            (when (item.displayType) {
                                GenericDisplayType.TightTitleDescription -> DisplayItem.TightTitleDescriptionItem(item, section)
                                GenericDisplayType.WeakTitleOnly -> DisplayItem.WeakTitleOnlyItem(item, section)
                                GenericDisplayType.HeadlineTitleDescriptionAccessory -> DisplayItem.HeadlineTitleDescriptionAccessoryItem(item, section)
                                GenericDisplayType.RightJustifiedTitleDescription -> DisplayItem.RightJustifiedTitleDescriptionItem(item, section)
                                GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(item, section)
                                GenericDisplayType.TitleLeftAlignedDescription -> DisplayItem.TitleLeftAlignedDescriptionItem(item, section)
                                GenericDisplayType.TitleDescription -> DisplayItem.TitleDescriptionItem(item, section)
                                GenericDisplayType.StrongTitleDescription -> DisplayItem.StrongTitleDescriptionItem(item, section)
                                GenericDisplayType.BulletTitle -> DisplayItem.BulletTitleItem(item, section)
                                GenericDisplayType.TitleDescriptionAccessorySubtitle -> DisplayItem.TitleDescriptionAccessorySubtitleItem(item, section)
                                GenericDisplayType.TitleDescriptionAccessory -> DisplayItem.TitleDescriptionAccessoryItem(item, section)
                                GenericDisplayType.InfoBulletTitle -> DisplayItem.InfoBulletTitleItem(item, section)
                                GenericDisplayType.TitleDescriptionAction -> DisplayItem.TitleDescriptionActionItem(item, section)
                                GenericDisplayType.ImageCollection -> DisplayItem.ImageCollectionItem(item, section)
                                GenericDisplayType.HeavyText -> DisplayItem.HeavyTextItem(item, section)
                                GenericDisplayType.Separator -> DisplayItem.SeparatorItem(section.backgroundColorValue)
                                else -> {
                                    // An unrecognised display type is logged without crashing and
                                    // mapped to null. The `?.let` below then drops it, so the rest
                                    // of the section still renders.
                                    AnalyticsLogger.logException(NonCrashLogException(message = "Invalid GenericDisplayItem display_type : ${item.displayType}"))
                                    null
                                }
                            })?.let { displayItem ->
                                this += displayItem
                            }
                        }
                    })
                    // Padding is appended only when `style.check()` returns false. Its height is
                    // 12dp for the two separator styles and null for any other style.
                    if (!section.style.check()) {
                        add(
                            DisplayItem.PaddingItem(
                                section.backgroundColorValue,
                                when (section.style) {
                                    SectionStyle.PlainShortBottomMargin,
                                    SectionStyle.EmptyHeader -> 12.dp
                                    else -> null
                                }
                            )
                        )
                    }
                }
                // Legacy sections render only for the payment-method key. Any other key, like any
                // unlisted section type, adds nothing.
                SectionType.Legacy -> when (section.key) {
                    SectionKey.PaymentMethod -> add(DisplayItem.LegacyPaymentMethod)
                    else -> {}
                }
                else -> {}
            }
        }
    }
}
