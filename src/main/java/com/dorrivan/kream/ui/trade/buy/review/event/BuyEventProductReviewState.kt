/*
 * Holds the screen state for reviewing a buy of an event product: the chosen address, shipping
 * memo, simple payment and the bid shown, which is the preview until a reviewed bid is loaded.
 * Derived getters read from whichever bid is active to filter payment sections, check whether
 * simple payment can be used and build the shipping memo parameter. buildDisplayItems flattens the
 * active bid's bottom sections into one ordered list of DisplayItem rows for rendering. The class
 * is an immutable data class, so callers change it by copying.
 */
package com.dorrivan.kream.ui.trade.buy.review.event

import android.os.Parcelable
import analytics.AnalyticsLogger
import bid.BidInfo
import checks.NullCheckUtil
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.market.SectionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.SectionFrame
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.dpIntToPx
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * isReviewDirty starts as true, so a freshly built state never reports simple payment as available
 * until a copy sets it to false.
 */
@Parcelize
data class BuyEventProductReviewState(
    @IgnoredOnParcel val product: Product? = null,
    val address: UserAddress? = null,
    val shippingMemo: UserShippingMemo? = null,
    val mySimplePayment: UserPayment? = null,
    val reviewBid: ReviewBid? = null,
    val previewBid: PreviewBid,
    private val isReviewDirty: Boolean = true,
    @IgnoredOnParcel val progressInfo: ProgressState = ProgressState.HideProgress
) : Parcelable {

    // The reviewed bid once it is loaded, otherwise the preview.
    val activeBid: BidInfo get() = reviewBid ?: previewBid

    // Registered payment sections that offer the simple payment method.
    val registeredSimplePaymentSections: List<PaymentMethodSection>?
        get() = activeBid.paymentMethods?.filter { section ->
            section.type == SectionType.Registered &&
                section.items?.any { it.method == PaymentType.Simple.method } == true
        }

    /**
     * Having an address is not enough: it must also carry a non-null idValue.
     */
    fun hasAddressId(): Boolean = address?.idValue != null
    /**
     * All three conditions must hold: the review is not dirty, a reviewed bid is loaded, and the
     * user's simple payment has an id. With the default isReviewDirty of true this returns false.
     */
    fun isSimplePaymentAvailable(): Boolean =
        !isReviewDirty && reviewBid != null && mySimplePayment?.id != null
    val shippingMemoLabel: String? get() = shippingMemo?.memoText
    /**
     * Returns null unless both the memo type and its text are present; for example, a memo with a
     * type but null text yields no parameter.
     */
    val shippingMemoParam: UserShippingMemoParam? get() {
        val type = shippingMemo?.memoType ?: return null
        val text = shippingMemoLabel ?: return null
        return UserShippingMemoParam(type, text)
    }

    /**
     * Sections are handled in the order the active bid lists them. If bottomSections is null, the
     * result is an empty list.
     */
    fun buildDisplayItems(): List<DisplayItem> {
        val list = mutableListOf<DisplayItem>()
        activeBid.bottomSections?.forEach { section ->
            when (section.sectionTypeValue) {
                // A display section contributes a header row, then one row per recognised item,
                // then an optional padding row, always in that order.
                com.dorrivan.kream.models.common.SectionType.DisplaySection -> {
                    val subList = mutableListOf<DisplayItem>()
                    // The style picks the header. PlainShortBottomMargin gives a thin separator
                    // and EmptyHeader gives a thick one. Any other style, including null, gives a
                    // framed SectionItem.
                    subList.add(when (section.styleValue) {
                        SectionStyle.PlainShortBottomMargin -> DisplayItem.SectionSeparatorItem(section.backgroundColorValue)
                        SectionStyle.EmptyHeader -> DisplayItem.SectionThickSeparatorItem(section.backgroundColorValue)
                        else -> DisplayItem.SectionItem(section, SectionStyleItem().apply {
                            // The container frame takes 16f, 20 dp and 10 dp. The content frame
                            // sets only a 12 dp horizontal padding.
                            container = SectionFrame(16f, 20.dpIntToPx(), 10.dpIntToPx())
                            content = SectionFrame(horizontalPadding = 12.dpIntToPx())
                        })
                    })
                    // mapNotNull drops items whose display type has no matching row, so one
                    // unknown item does not hide the rest of the section.
                    section.itemsValue?.mapNotNull { item ->
                        when (item.displayType) {
                            GenericDisplayType.SeparatorItem -> DisplayItem.SeparatorItem(section.backgroundColorValue)
                            GenericDisplayType.TitleDescriptionAccessoryItem -> DisplayItem.TitleDescriptionAccessoryItem(item, section)
                            GenericDisplayType.TitleLeftAlignedDescriptionItem -> DisplayItem.TitleLeftAlignedDescriptionItem(item, section)
                            GenericDisplayType.TitleLeftAlignedDescriptionAccessoryItem -> DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(item, section)
                            GenericDisplayType.TitleDescriptionAccessorySubtitleItem -> DisplayItem.TitleDescriptionAccessorySubtitleItem(item, section)
                            GenericDisplayType.TitleDescriptionItem -> DisplayItem.TitleDescriptionItem(item, section)
                            GenericDisplayType.TitleDescriptionActionItem -> DisplayItem.TitleDescriptionActionItem(item, section)
                            GenericDisplayType.TightTitleDescriptionItem -> DisplayItem.TightTitleDescriptionItem(item, section)
                            GenericDisplayType.RightJustifiedTitleDescriptionItem -> DisplayItem.RightJustifiedTitleDescriptionItem(item, section)
                            GenericDisplayType.HeavyTextItem -> DisplayItem.HeavyTextItem(item, section)
                            GenericDisplayType.BulletTitleItem -> DisplayItem.BulletTitleItem(item, section)
                            GenericDisplayType.InfoBulletTitleItem -> DisplayItem.InfoBulletTitleItem(item, section)
                            GenericDisplayType.ImageCollectionItem -> DisplayItem.ImageCollectionItem(item, section)
                            GenericDisplayType.WeakTitleOnlyItem -> DisplayItem.WeakTitleOnlyItem(item, section)
                            GenericDisplayType.StrongTitleDescriptionItem -> DisplayItem.StrongTitleDescriptionItem(item, section)
                            GenericDisplayType.HeadlineTitleDescriptionAccessoryItem -> DisplayItem.HeadlineTitleDescriptionAccessoryItem(item, section)
                            else -> {
                                // Unknown display types are reported through the analytics logger
                                // as a non-crash exception instead of being thrown.
                                AnalyticsLogger.logException(NonCrashLogException(message = "Invalid GenericDisplayItem display_type : ${item.displayType}"))
                                null
                            }
                        }
                    }?.let { items -> subList.addAll(items) }
                    // The header and item rows are gathered in subList first, then appended
                    // together, so they stay contiguous ahead of the padding row.
                    list.addAll(subList)
                    // Padding is added only when the section has a style. Both separator styles
                    // get a 12 dp value, while every other style passes null to PaddingItem.
                    if (!NullCheckUtil.isNull(section.styleValue)) {
                        list.add(DisplayItem.PaddingItem(
                            section.backgroundColorValue,
                            if (section.styleValue == SectionStyle.PlainShortBottomMargin || section.styleValue == SectionStyle.EmptyHeader) 12.dpIntToPx() else null
                        ))
                    }
                }
                // A legacy section adds the LegacyPaymentMethod row only when its key is
                // PaymentMethod. Other keys, or a null key, add nothing.
                com.dorrivan.kream.models.common.SectionType.Legacy -> section.keyValue?.let { type ->
                    when (type) {
                        SectionKey.PaymentMethod -> list.add(DisplayItem.LegacyPaymentMethod)
                        else -> return@let
                    }
                }
                else -> Unit
            }
        }
        // The returned list is newly built on every call, so each call rebuilds all rows from the
        // current active bid.
        return list
    }
}
