/*
 * Turns an ask detail's list of sections into one flat list of DisplayItem rows for the sell
 * detail screen. buildSectionItems walks ask.itemsAlias in order. It hands each legacy section, by
 * key, to a builder in this file that assembles a display section from fields of the ask. For
 * display sections, it maps each server-supplied generic item to a row type and wraps the rows
 * with a header or separator and trailing padding. Every legacy builder follows the same shape:
 * create text items, wrap them in a Plain display section, then add a header row, one row per
 * item, a padding row and a separator. Builders whose source field is null or not applicable
 * return an empty list, so that section adds no rows.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayType
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.common.SectionType
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.user.CashReceiptType
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.ui.common.SectionStyleLookup
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.common.createDisplayItem
import com.dorrivan.kream.ui.common.createDisplaySection
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.common.createTextLookup
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.util.CashReceiptUtils
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.maskAllButLast3
import com.dorrivan.kream.util.toLocalPhoneNumber
import analytics.AnalyticsLogger
import checks.NullCheckUtil

// Legacy sections are built locally from the ask detail; display sections come from the server's generic items.
internal fun buildSectionItems(ask: AskDetail): List<DisplayItem> {
    // Rows are appended in the order the sections appear in ask.itemsAlias, so screen order
    // follows the server's order. A null section list gives an empty result.
    val sectionItemList = mutableListOf<DisplayItem>()
    ask.itemsAlias?.forEach { section ->
        when (section.sectionTypeValue) {
            // Each legacy key picks one builder below. Keys not listed add an empty list, so an
            // unknown key hides that section without failing the whole screen.
            SectionType.Legacy -> {
                sectionItemList.addAll(
                    when (section.keyValue) {
                        SectionKey.ShippingAddress -> shippingAddressItems(ask, section.titleValue)
                        SectionKey.ShipmentInfo -> shipmentInfoItems(ask, section.titleValue)
                        SectionKey.PayoutAccount -> payoutAccountItems(ask, section.titleValue)
                        SectionKey.PenaltyPayment -> penaltyPaymentItems(ask, section.titleValue)
                        SectionKey.CashReceipt -> cashReceiptItems(ask, section.titleValue)
                        SectionKey.ReturnAddress -> returnAddressItems(ask, section.titleValue)
                        SectionKey.DeliveryNote -> shippingMemoItems(ask, section.titleValue)
                        // ReturnDeliveryInfo is served by deliveryTrackingItems, which reads
                        // ask.returnTracking; DeliveryNote is served by shippingMemoItems.
                        SectionKey.ReturnDeliveryInfo -> deliveryTrackingItems(
                            ask,
                            section.titleValue
                        )
                        else -> emptyList()
                    }
                )
            }
            SectionType.DisplaySection -> {
                // This stays null unless the style is PlainShortBottomMargin or EmptyHeader, in
                // which case it becomes dpIntToPx(12). The null value is passed to PaddingItem as
                // is for every other style.
                var dividerHeight: Int? = null
                // The header row depends on style. PlainShortBottomMargin adds a separator instead
                // of a title header, and EmptyHeader adds a thick separator. Any other style,
                // including null, gets a SectionItem carrying style lookups.
                sectionItemList.add(when (section.styleValue) {
                    SectionStyle.PlainShortBottomMargin -> DisplayItem.SectionSeparatorItem(section.backgroundColorValue)
                    SectionStyle.EmptyHeader -> DisplayItem.SectionThickSeparatorItem(section.backgroundColorValue)
                    else -> DisplayItem.SectionItem(section, SectionStyleItem().apply {
                        // All three lookup variants (plain, tightText, empty) are filled in here,
                        // whereas each legacy builder below sets only plain.
                        plain = SectionStyleLookup(
                            16f,
                            dpIntToPx(20),
                            dpIntToPx(10),
                            false
                        )
                        tightText = SectionStyleLookup(14f, dpIntToPx(20), dpIntToPx(4))
                        empty = SectionStyleLookup(topPadding = dpIntToPx(12))
                    })
                })
                // mapNotNull drops items whose display type has no case below after they are
                // logged, so one unknown type removes only that item, not the section. A null item
                // list adds no rows but still lets the header and padding through.
                sectionItemList.addAll(section.itemsValue?.mapNotNull { genericDisplayItem ->
                    when (genericDisplayItem.displayType) {
                        GenericDisplayType.HeadlinedTitleDescriptionAccessory -> DisplayItem.HeadlineTitleDescriptionAccessoryItem(
                            genericDisplayItem,
                            section
                        )
                        GenericDisplayType.ImageCollection -> DisplayItem.ImageCollectionItem(
                            genericDisplayItem,
                            section
                        )
                        GenericDisplayType.HeavyText -> DisplayItem.HeavyTextItem(
                            genericDisplayItem,
                            section
                        )
                        GenericDisplayType.InfoBulletTitle -> DisplayItem.InfoBulletTitleItem(
                            genericDisplayItem,
                            section
                        )
                        // Separator is the only generic type built from the section background
                        // color alone; the generic item itself is not passed in.
                        GenericDisplayType.Separator -> DisplayItem.SeparatorItem(section.backgroundColorValue)
                        GenericDisplayType.TitleDescription -> DisplayItem.TitleDescriptionItem(
                            genericDisplayItem,
                            section
                        )
                        GenericDisplayType.StrongTitleDescription -> DisplayItem.StrongTitleDescriptionItem(
                            genericDisplayItem,
                            section
                        )
                        GenericDisplayType.BulletTitle -> DisplayItem.BulletTitleItem(
                            genericDisplayItem,
                            section
                        )
                        GenericDisplayType.TitleLeftAlignedDescription -> DisplayItem.TitleLeftAlignedDescriptionItem(
                            genericDisplayItem,
                            section
                        )
                        GenericDisplayType.TightTitleDescription -> DisplayItem.TightTitleDescriptionItem(
                            genericDisplayItem,
                            section
                        )
                        GenericDisplayType.RightJustifiedTitleDescription -> DisplayItem.RightJustifiedTitleDescriptionItem(
                            genericDisplayItem,
                            section
                        )
                        GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(
                            genericDisplayItem,
                            section
                        )
                        GenericDisplayType.TitleDescriptionAccessorySubtitle -> DisplayItem.TitleDescriptionAccessorySubtitleItem(
                            genericDisplayItem,
                            section
                        )
                        GenericDisplayType.TitleDescriptionAccessory -> DisplayItem.TitleDescriptionAccessoryItem(
                            genericDisplayItem,
                            section
                        )
                        GenericDisplayType.TitleDescriptionAction -> DisplayItem.TitleDescriptionActionItem(
                            genericDisplayItem,
                            section
                        )
                        GenericDisplayType.WeakTitleOnly -> DisplayItem.WeakTitleOnlyItem(
                            genericDisplayItem,
                            section
                        )
                        else -> {
                            // The unknown type is logged as a non-crash exception and the item
                            // becomes null, so rendering continues with the remaining items.
                            AnalyticsLogger.logException(NonCrashLogException(message = "Invalid GenericDisplayItem display_type : ${genericDisplayItem.displayType}"))
                            null
                        }
                    }
                } ?: emptyList<DisplayItem>())
                // Bottom padding and section divider
                if (!NullCheckUtil.isNull(section.styleValue)) {
                    // Padding and the gray separator are added only when NullCheckUtil reports a
                    // style. For example, style Plain adds PaddingItem(background, null) then the
                    // separator, while PlainShortBottomMargin adds PaddingItem(background,
                    // dpIntToPx(12)) then the separator.
                    when (section.styleValue) {
                        SectionStyle.PlainShortBottomMargin, SectionStyle.EmptyHeader -> dividerHeight =
                            dpIntToPx(12)
                        else -> {}
                    }
                    sectionItemList.add(
                        DisplayItem.PaddingItem(
                            section.backgroundColorValue,
                            dividerHeight
                        )
                    )
                    // This closing separator uses the fixed color "#f0f0f0" rather than the
                    // section background, unlike the SeparatorItem rows the legacy builders end
                    // with.
                    sectionItemList.add(DisplayItem.SectionSeparatorItem("#f0f0f0"))
                }
            }
            else -> {}
        }
    }
    // The caller receives the mutable list typed as List, so it cannot append through this
    // reference.
    return sectionItemList
}

/**
 * Builds the cash receipt block only when receiptSecondary is present and hasApplicableStatus()
 * returns true. Otherwise the apply block does nothing and an empty list is returned.
 */
internal fun cashReceiptItems(
    ask: AskDetail,
    title: String?
): List<DisplayItem> = mutableListOf<DisplayItem>().apply {
    ask.receiptSecondary?.takeIf { it.hasApplicableStatus() }?.also { receipt ->
        val textDescriptionType =
            receipt.config2?.type2?.let { CashReceiptUtils.getTypeDescription(it) }
        // The type label comes from CashReceiptUtils.getTypeDescription. It is used both as the
        // displayed text and as the single lookup entry, with includeMultiple set. If config2 or
        // type2 is null, the label text is null.
        val cashReceiptTypeItem = createDisplayItem(
            createTextDisplayItem(textDescriptionType, colorHex = "#222222",
                lookupTables = listOf(createTextLookup(textDescriptionType, textDescriptionType,
                    includeMultiple = true)))
        )
        // Only AutoIssue skips the identifier row. Because null != AutoIssue, a null config2 still
        // builds this row, with null text.
        val registrationNumber = if (receipt.config2?.type2 != CashReceiptType.AutoIssue) {
            createDisplayItem(
                createTextDisplayItem(
                    receipt.config2?.identifier2,
                    colorHex = "#222222"
                )
            )
        } else {
            null
        }
        // The guide text uses a different color string from the value rows above it.
        val instructionItem = createDisplayItem(
            createTextDisplayItem(
                getString2(
                    R.string.cashReceiptGuide
                ), "#22222280"
            )
        )
        // listOfNotNull drops the absent identifier, so the section's item list matches the rows
        // added below it, one for one.
        val section = createDisplaySection(
            style = SectionStyle.Plain, title = title, displayItems = listOfNotNull(
                cashReceiptTypeItem, registrationNumber, instructionItem
            )
        )
        // The header row sets only the plain lookup. It matches the one in shippingMemoItems,
        // payoutAccountItems, penaltyPaymentItems, returnAddressItems, deliveryTrackingItems and
        // shipmentInfoItems.
        add(
            DisplayItem.SectionItem(
                section,
                SectionStyleItem().apply {
                    plain = SectionStyleLookup(
                        16f,
                        dpIntToPx(14),
                        dpIntToPx(10),
                        false
                    )
                })
        )
        // Row order is type label, identifier when present, then guide. It is followed by
        // dpIntToPx(10) padding and a separator, both in the section background color.
        add(DisplayItem.TitleDescriptionItem(cashReceiptTypeItem, section))
        registrationNumber?.run { add(DisplayItem.TitleDescriptionItem(this, section)) }
        add(DisplayItem.TitleDescriptionItem(instructionItem, section))
        add(
            DisplayItem.PaddingItem(
                section.backgroundColorValue,
                dpIntToPx(10)
            )
        )
        add(DisplayItem.SeparatorItem(section.backgroundColorValue))
    }
}

/**
 * Always emits the memo block, even when shippingMemo is null. In that case the single row carries
 * null text instead of the section being dropped.
 */
internal fun shippingMemoItems(
    ask: AskDetail,
    title: String?
): List<DisplayItem> = mutableListOf<DisplayItem>().apply {
    val shippingMemoItem =
        createDisplayItem(createTextDisplayItem(ask.shippingMemo?.memoText, colorHex = "#222222"))
    val section = createDisplaySection(
        style = SectionStyle.Plain,
        title = title,
        displayItems = listOf(
            shippingMemoItem
        )
    )
    add(
        DisplayItem.SectionItem(
            section,
            SectionStyleItem().apply {
                plain = SectionStyleLookup(
                    16f,
                    dpIntToPx(14),
                    dpIntToPx(10),
                    false
                )
            })
    )
    // The memo row is the only item row in this section and reuses the same item object that was
    // passed into createDisplaySection.
    add(DisplayItem.TitleDescriptionItem(shippingMemoItem, section))
    add(DisplayItem.PaddingItem(section.backgroundColorValue, dpIntToPx(10)))
    add(DisplayItem.SeparatorItem(section.backgroundColorValue))
}

internal fun payoutAccountItems(
    ask: AskDetail,
    title: String?
): List<DisplayItem> = mutableListOf<DisplayItem>().apply {
    // The text joins the bank's display name and the account number after maskAllButLast3,
    // separated by one space. With no payout account the text is an empty string rather than null,
    // unlike the other builders.
    val payoutAccountItem =
        createDisplayItem(createTextDisplayItem(ask.payoutAccountAlias?.let { "${it.bankInfo.displayName} ${it.accountNumber.maskAllButLast3()}" } ?: "",
            colorHex = "#222222"))
    val section =
        createDisplaySection(style = SectionStyle.Plain, title = title, displayItems = listOf(
            payoutAccountItem))
    add(
        DisplayItem.SectionItem(
            section,
            SectionStyleItem().apply {
                plain = SectionStyleLookup(
                    16f,
                    dpIntToPx(14),
                    dpIntToPx(10),
                    false
                )
            })
    )
    // The rows after the header are one TitleDescriptionItem, padding and a separator, which is
    // the same tail as shippingMemoItems.
    add(DisplayItem.TitleDescriptionItem(payoutAccountItem, section))
    add(DisplayItem.PaddingItem(section.backgroundColorValue, dpIntToPx(10)))
    add(DisplayItem.SeparatorItem(section.backgroundColorValue))
}

internal fun penaltyPaymentItems(
    ask: AskDetail,
    title: String?
): List<DisplayItem> = mutableListOf<DisplayItem>().apply {
    // String.format("%s %s") joins cardNameValue and maskedCardNo with a space. The whole text is
    // null when ask.payment is null, yet the block is still emitted.
    val penaltyPaymentItem = createDisplayItem(createTextDisplayItem(
        ask.payment?.let { String.format("%s %s", it.cardNameValue, it.maskedCardNo) }, colorHex = "#222222"))
    // The section carries a link-style button whose NamedAction key is
    // NamedActionValue.PenaltyPolicy.action. Tapping behavior depends on whoever handles that
    // named action.
    val section = createDisplaySection(style = SectionStyle.Plain,
        title = title,
        button = createButton(title = getString2(
            R.string.penaltyPolicyButton
        ), buttonColorHex = "#2588e4",
            buttonAction = ButtonActionType.NamedAction,
            urlKey = NamedActionValue.PenaltyPolicy.action,
            buttonDisplayTypeId = ButtonDisplayType.Link),
        displayItems = listOf(penaltyPaymentItem))
    add(
        DisplayItem.SectionItem(
            section,
            SectionStyleItem().apply {
                plain = SectionStyleLookup(
                    16f,
                    dpIntToPx(14),
                    dpIntToPx(10),
                    false
                )
            })
    )
    // The section header owns the button, so the single value row below needs no action of its
    // own.
    add(DisplayItem.TitleDescriptionItem(penaltyPaymentItem, section))
    add(DisplayItem.PaddingItem(section.backgroundColorValue, dpIntToPx(10)))
    add(DisplayItem.SeparatorItem(section.backgroundColorValue))
}

/**
 * Builds the return address block from ask.shippingAddress, not from centerAddress, and emits it
 * even when that address is null.
 */
internal fun returnAddressItems(
    ask: AskDetail,
    title: String?
): List<DisplayItem> = mutableListOf<DisplayItem>().apply {
    // The name is passed both as text and as its own single lookup entry with includeMultiple, as
    // with the cash receipt type label.
    val nameItem =
        createDisplayItem(createTextDisplayItem(ask.shippingAddress?.nameText, colorHex = "#222222",
            lookupTables = listOf(createTextLookup(ask.shippingAddress?.nameText, ask.shippingAddress?.nameText,
                includeMultiple = true))))
    // For example, postal code "12345", address1 "Main St" and address2 "Apt 2" give "[12345] Main
    // St Apt 2". The whole text is null only when shippingAddress is null.
    val addressItem = createDisplayItem(createTextDisplayItem(ask.shippingAddress?.let {
        String.format("[%s] %s %s", it.postalCodeText, it.address1Text, it.address2Value)
    }, colorHex = "#222222"))
    // The phone text goes through toLocalPhoneNumber before display, while shippingAddressItems
    // shows phoneValue as given.
    val phoneItem = createDisplayItem(createTextDisplayItem(
        ask.shippingAddress?.phoneText?.toLocalPhoneNumber(), colorHex = "#222222"))
    val section = createDisplaySection(style = SectionStyle.Plain, title = title,
        displayItems = listOf(nameItem, addressItem, phoneItem))
    add(
        DisplayItem.SectionItem(
            section,
            SectionStyleItem().apply {
                plain = SectionStyleLookup(
                    16f,
                    dpIntToPx(14),
                    dpIntToPx(10),
                    false
                )
            })
    )
    // The three address lines use tight rows. The other single-row builders use
    // TitleDescriptionItem.
    add(DisplayItem.TightTitleDescriptionItem(nameItem, section))
    add(DisplayItem.TightTitleDescriptionItem(addressItem, section))
    add(DisplayItem.TightTitleDescriptionItem(phoneItem, section))
    add(DisplayItem.PaddingItem(section.backgroundColorValue, dpIntToPx(10)))
    add(DisplayItem.SeparatorItem(section.backgroundColorValue))
}

/**
 * Emits the block only when ask.returnTracking is present. The single row shows the logistics
 * company display name and the tracking code, separated by a space.
 */
internal fun deliveryTrackingItems(ask: AskDetail, title: String?) = mutableListOf<DisplayItem>().apply {
    ask.returnTracking?.also { item ->
        val trackingItem = createDisplayItem(createTextDisplayItem("${item.logisticsCompanyValue.displayName} ${item.trackingCodeValue}",
            colorHex = "#222222"))
        val section = createDisplaySection(style = SectionStyle.Plain,
            title = title,
            displayItems = listOf(trackingItem))
        add(
            DisplayItem.SectionItem(
                section,
                SectionStyleItem().apply {
                    plain = SectionStyleLookup(
                        16f,
                        dpIntToPx(14),
                        dpIntToPx(10),
                        false
                    )
                })
        )
        // There is no guide row or button here, unlike shipmentInfoItems, which renders the same
        // company-and-code text.
        add(DisplayItem.TitleDescriptionItem(trackingItem, section))
        add(DisplayItem.PaddingItem(section.backgroundColorValue, dpIntToPx(10)))
        add(DisplayItem.SeparatorItem(section.backgroundColorValue))
    }
}

/**
 * Emits the shipment block only when ask.trackingAlias is present. A guide row and an edit button
 * are added conditionally on the ask's state.
 */
internal fun shipmentInfoItems(
    ask: AskDetail,
    title: String?
) = mutableListOf<DisplayItem>().apply {
    ask.trackingAlias?.also { tracking ->
        val trackingInfo = createDisplayItem(
            createTextDisplayItem(
                "${tracking.logisticsCompanyValue.displayName} ${tracking.trackingCodeValue}",
                colorHex = "#222222"
            )
        )
        // The guide appears only while ask.status is one of Tab.Processing.sellStatus. For any
        // other status, instructionItem is null and both its row and its padding are skipped.
        val instructionItem = if (Tab.Processing.sellStatus.contains(ask.status)) {
            createDisplayItem(
                createTextDisplayItem(
                    getString2(
                        R.string.shipmentInfoGuide
                    ), "#22222280"
                )
            )
        } else null
        // The button is attached only when shipmentTrackingEditable is exactly true; a null value
        // counts as not editable.
        val section = createDisplaySection(style = SectionStyle.Plain,
            title = title,
            button = if (ask.shipmentTrackingEditable == true) createButton(title = getString2(
                R.string.submitShipmentTrackingButton
            ), buttonColorHex = "#2588e4",
                buttonAction = ButtonActionType.NamedAction,
                urlKey = NamedActionValue.SubmitShipmentTracking.action,
                buttonDisplayTypeId = ButtonDisplayType.Link) else null,
            displayItems = listOfNotNull(instructionItem, trackingInfo))
        // listOfNotNull above places the guide before the tracking item, which matches the row
        // order added here.
        add(
            DisplayItem.SectionItem(
                section,
                SectionStyleItem().apply {
                    plain = SectionStyleLookup(
                        16f,
                        dpIntToPx(14),
                        dpIntToPx(10),
                        false
                    )
                })
        )
        // The guide is a WeakTitleOnlyItem followed by dpIntToPx(4) padding, which separates it
        // from the tracking row.
        instructionItem?.run {
            add(DisplayItem.WeakTitleOnlyItem(this, section))
            add(DisplayItem.PaddingItem(section.backgroundColorValue, dpIntToPx(4)))
        }
        // The tracking row is always added once this block runs, whether or not the guide was
        // shown.
        add(DisplayItem.TitleDescriptionItem(trackingInfo, section))
        add(DisplayItem.PaddingItem(section.backgroundColorValue, dpIntToPx(10)))
        add(DisplayItem.SeparatorItem(section.backgroundColorValue))
    }
}

/**
 * Builds the address block from ask.centerAddress and always emits it. Each null field, or a null
 * centerAddress, gives a row with null text.
 */
internal fun shippingAddressItems(ask: AskDetail, title: String?) = mutableListOf<DisplayItem>().apply {
    val nameItem =
        createDisplayItem(createTextDisplayItem(ask.centerAddress?.nameValue, colorHex = "#222222"))
    val addressItem =
        createDisplayItem(createTextDisplayItem(ask.centerAddress?.addressValue, colorHex = "#222222"))
    val phoneItem =
        createDisplayItem(createTextDisplayItem(ask.centerAddress?.phoneValue, colorHex = "#222222"))
    val section = createDisplaySection(style = SectionStyle.Plain,
        title = title,
        displayItems = listOf(nameItem, addressItem, phoneItem))

    add(
        DisplayItem.SectionItem(
            section,
            SectionStyleItem().apply {
                // The header lookup values here (13f, 18, 10, true) differ from the 16f, 14, 10,
                // false used by every other legacy builder.
                plain = SectionStyleLookup(13f, dpIntToPx(18), dpIntToPx(10), true)
            })
    )
    add(DisplayItem.TightTitleDescriptionItem(nameItem, section))
    add(DisplayItem.TightTitleDescriptionItem(addressItem, section))
    add(DisplayItem.TightTitleDescriptionItem(phoneItem, section))
    // The padding and the three tight rows match returnAddressItems. Only the closing separator
    // differs.
    add(DisplayItem.PaddingItem(section.backgroundColorValue, dpIntToPx(10)))
    // Unlike the other legacy builders, this one ends with a SectionSeparatorItem in the fixed
    // "#f0f0f0" color, the same closing row that display sections get.
    add(DisplayItem.SectionSeparatorItem("#f0f0f0"))
}
