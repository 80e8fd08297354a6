/*
 * Holds the immutable screen state for reviewing an inventory sell request and derives everything
 * the screen shows from the stock review, the return address and the shipping memo. Every derived
 * property is a getter, so it recomputes from the current fields on each access and caches
 * nothing. Updates come from building a new state, and the getters then reflect it. The largest
 * getter flattens the review's server-driven sections into one ordered list of display rows, with
 * a header row, then item rows, then an optional trailing padding row per section.
 */
package com.dorrivan.kream.ui.trade.inventory.review

import analytics.AnalyticsLogger
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.market.SectionType
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.models.seller.InventoryStockReview
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.ui.trade.sell.review.sectionTypeValue
import com.dorrivan.kream.ui.trade.view.payment.itemsList
import com.dorrivan.kream.ui.trade.view.payment.nameValue
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.ui.common.SectionStyleLookup
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.dpIntToPx
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import nullcheck.isNull

/**
 * All data fields default to null and progress defaults to hidden, so an empty instance is valid
 * before the review loads, and every getter must cope with nulls.
 */
data class RequestInventorySellReviewState(
    val product: Product? = null,
    val inventoryStockReview: InventoryStockReview? = null,
    val returnAddress: UserAddress? = null,
    val shippingMemo: UserShippingMemo? = null,
    val progressInfo: ProgressState = ProgressState.HideProgress.instance,
) {
    val simplePaymentSections: List<PaymentMethodSection>?
        get() {
            // Returns null, not an empty list, when the review or its allowed payment methods are
            // absent. Callers can therefore tell "not loaded" apart from "loaded but nothing
            // matched".
            val allowed = inventoryStockReview?.allowedPaymentMethodsAlt ?: return null
            // Keeps only Registered sections with at least one item named after the simple payment
            // method. The `== true` check makes a section with a null item list fail the filter
            // instead of throwing.
            return allowed.filter { section ->
                (section.sectionTypeValue == SectionType.Registered) &&
                    (section.itemsList?.any { it.nameValue == PaymentType.Simple.method } == true)
            }
        }
    val deliveryMethodItems: ImmutableList<ProductDeliveryMethodItem>
        get() {
            // Only delivery methods valid for the inventory-ask transaction are kept. A missing
            // review or transaction info yields null here, which becomes an empty list below.
            val items = inventoryStockReview?.transactionInfo?.filterDeliveryMethods(TransactionType.InventoryAsk)
            return items.orEmpty().toImmutableList()
        }

    /**
     * True only when both a payment method and a return address are present. Either one missing
     * hides the return info.
     */
    val hasReturnInfo: Boolean
        get() = inventoryStockReview?.paymentMethodAlt != null && returnAddress != null

    val displayItems: ImmutableList<DisplayItem>
        get() {
            val sections = inventoryStockReview?.detailItemsAlt
            val items = mutableListOf<DisplayItem>()
            // Sections are processed in server order, and any section type other than Legacy or
            // DisplaySection contributes no rows. A null section list produces an empty result.
            sections?.forEach { sec ->
                when (sec.sectionTypeValue) {
                    com.dorrivan.kream.models.common.SectionType.Legacy -> {
                        // A Legacy section adds a row only when its key is the PaymentMethod key
                        // object. Every other legacy key is skipped.
                        if (sec.keyValue === SectionKey.PaymentMethod) {
                            items.add(DisplayItem.LegacyPaymentMethod)
                        }
                    }
                    com.dorrivan.kream.models.common.SectionType.DisplaySection -> {
                        // Each DisplaySection's header and item rows are gathered here first and
                        // then appended to the main list as a block. This keeps a section's rows
                        // contiguous.
                        val secItems = mutableListOf<DisplayItem>()
                        when (sec.styleValue) {
                            SectionStyle.SeparatorHeader -> {
                                DisplayItem.SectionSeparatorItem(sec.backgroundColorValue)
                            }
                            SectionStyle.ThickSeparatorHeader -> {
                                DisplayItem.SectionThickSeparatorItem(sec.backgroundColorValue)
                            }
                            else -> {
                                // Every style other than the two separator headers, including a
                                // null style, gets a full section header. Its style lookups use dp
                                // values converted to pixels at build time.
                                DisplayItem.SectionItem(sec, SectionStyleItem().apply {
                                    plain = SectionStyleLookup(16f, dpIntToPx(20), dpIntToPx(10))
                                    empty = SectionStyleLookup(topPadding = dpIntToPx(12))
                                })
                            }
                        }.let { secItems.add(it) }
                        // mapNotNull drops item types with no mapping. A null item list adds no
                        // rows, so the section still gets its header and padding.
                        sec.itemsValue?.mapNotNull { item ->
                            when (item.displayType) {
                                GenericDisplayType.Separator -> {
                                    DisplayItem.SeparatorItem(sec.backgroundColorValue)
                                }
                                GenericDisplayType.Heavy -> {
                                    DisplayItem.HeavyTextItem(item, sec)
                                }
                                GenericDisplayType.StrongTitleDescription -> {
                                    DisplayItem.StrongTitleDescriptionItem(item, sec)
                                }
                                GenericDisplayType.TitleDescription -> {
                                    DisplayItem.TitleDescriptionItem(item, sec)
                                }
                                GenericDisplayType.BulletTitle -> {
                                    DisplayItem.BulletTitleItem(item, sec)
                                }
                                GenericDisplayType.TitleDescriptionAction -> {
                                    DisplayItem.TitleDescriptionActionItem(item, sec)
                                }
                                GenericDisplayType.TitleOnly -> {
                                    DisplayItem.WeakTitleOnlyItem(item, sec)
                                }
                                GenericDisplayType.TitleLeftAlignedDescription -> {
                                    DisplayItem.TitleLeftAlignedDescriptionItem(item, sec)
                                }
                                GenericDisplayType.RightJustifiedTitleDescription -> {
                                    DisplayItem.RightJustifiedTitleDescriptionItem(item, sec)
                                }
                                GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> {
                                    DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(item, sec)
                                }
                                GenericDisplayType.TitleDescriptionSubtitleAccessory -> {
                                    DisplayItem.TitleDescriptionAccessorySubtitleItem(item, sec)
                                }
                                GenericDisplayType.TitleDescriptionAccessory -> {
                                    DisplayItem.TitleDescriptionAccessoryItem(item, sec)
                                }
                                GenericDisplayType.TightTitleDescription -> {
                                    DisplayItem.TightTitleDescriptionItem(item, sec)
                                }
                                GenericDisplayType.InfoBulletTitle -> {
                                    DisplayItem.InfoBulletTitleItem(item, sec)
                                }
                                GenericDisplayType.HeadlineTitleDescriptionAccessory -> {
                                    DisplayItem.HeadlineTitleDescriptionAccessoryItem(item, sec)
                                }
                                GenericDisplayType.ImageCollection -> {
                                    DisplayItem.ImageCollectionItem(item, sec)
                                }
                                else -> {
                                    // An unknown display type is reported as a non-crash exception
                                    // and returns null. That item is dropped and the rest of the
                                    // section still renders.
                                    val errorMessage = "Invalid GenericDisplayItem display_type : ${item.displayType}"
                                    AnalyticsLogger.logException(NonCrashLogException(message = errorMessage))
                                    null
                                }
                            }
                        }.let { items -> secItems.addAll(items.orEmpty()) }

                        items.addAll(secItems)

                        // Trailing padding is added only when the section has a style. EmptyHeader
                        // and PlainShortBottomMargin get a 12dp height, and every other style
                        // passes null for the height.
                        if (!sec.styleValue.isNull()) {
                            when (sec.styleValue) {
                                SectionStyle.EmptyHeader, SectionStyle.PlainShortBottomMargin -> {
                                    DisplayItem.PaddingItem(sec.backgroundColorValue, dpIntToPx(12))
                                }
                                else -> {
                                    DisplayItem.PaddingItem(sec.backgroundColorValue, null)
                                }
                            }.let { items.add(it) }
                        }
                    }
                    else -> {}
                }
            }
            // Copied into an immutable list so the UI receives a snapshot that later rebuilds
            // cannot mutate.
            return items.toImmutableList()
        }

    val shippingMemoParam: UserShippingMemoParam?
        get() {
            // The `return null` inside each argument exits the getter early. For example, a memo
            // with a type but no text yields null instead of a param with a missing field.
            return UserShippingMemoParam(
                memoType = shippingMemo?.memoType ?: return null,
                memoContent = shippingMemoNote ?: return null
            )
        }

    /**
     * The note is the memo's text, and it is null whenever there is no memo.
     */
    val shippingMemoNote: String?
        get() = shippingMemo?.memoText
}
