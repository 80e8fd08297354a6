/*
 * Turns a BidDetail into the flat, ordered list of DisplayItem rows for a list screen.
 * buildSections walks displayItems in order. Display sections become a header row plus one row per
 * item, chosen by display type. Legacy sections are sent by key to the four builders below, which
 * build rows from the bid's own fields. Each builder wraps its item models in a section from
 * createDisplaySection, then emits a header row, the body rows, a 10dp padding row and a
 * separator, so the list order follows the order of sections in displayItems.
 */
package com.dorrivan.kream.ui.transaction.buy

import analytics.AnalyticsLogger as Analytics
import checks.NullCheckUtil
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayType
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.common.SectionKey
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.common.SectionType
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.SectionHeaderStyle
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.common.createDisplayItem
import com.dorrivan.kream.ui.common.createDisplaySection
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.common.createTextLookup
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.toLocalPhoneNumber

/**
 * Null displayItems gives an empty list, and sections whose type is neither DisplaySection nor
 * Legacy add nothing. Rows are appended straight to the receiver list, so a section's rows always
 * stay together and in source order.
 */
fun BidDetail.buildSections() = mutableListOf<DisplayItem>().apply {
    for (section in displayItems.orEmpty()) {
        when (section.sectionTypeValue) {
            SectionType.DisplaySection -> {
                // Header and body rows are gathered here first and appended in one addAll, so the
                // header always comes before the section's items.
                val items = ArrayList<DisplayItem>()
                // The header depends on style. EmptyHeader gives a thick separator and
                // PlainShortBottomMargin a thin one. Every other style, including null, gives a
                // SectionItem header with its plain, tightText and empty variants set.
                items += when (section.styleValue) {
                    SectionStyle.EmptyHeader -> DisplayItem.SectionThickSeparatorItem(section.backgroundColorValue)
                    SectionStyle.PlainShortBottomMargin -> DisplayItem.SectionSeparatorItem(section.backgroundColorValue)
                    else -> DisplayItem.SectionItem(section, SectionStyleItem().apply {
                        plain = SectionHeaderStyle(16f, 20.dpIntToPx(), 10.dpIntToPx(), false)
                        tightText = SectionHeaderStyle(14f, 20.dpIntToPx(), 4.dpIntToPx())
                        empty = SectionHeaderStyle(topPadding = 12.dpIntToPx())
                    })
                }

                // Each item maps to the row class for its display type. mapNotNull drops items
                // whose type is not listed, so an unknown type is logged and hidden while the rest
                // of the section still shows. For example, a section with three items where one
                // has an unlisted type yields a header plus two rows.
                items += section.itemsValue.orEmpty().mapNotNull {
                    when (it.displayTypeEnum) {
                        GenericDisplayType.Separator -> DisplayItem.SeparatorItem(section.backgroundColorValue)
                        GenericDisplayType.TitleLeftAlignedDescription -> DisplayItem.TitleLeftAlignedDescriptionItem(it, section)
                        GenericDisplayType.StrongTitleDescription -> DisplayItem.StrongTitleDescriptionItem(it, section)
                        GenericDisplayType.TightTitleDescription -> DisplayItem.TightTitleDescriptionItem(it, section)
                        GenericDisplayType.InfoBulletTitle -> DisplayItem.InfoBulletTitleItem(it, section)
                        GenericDisplayType.WeakTitleOnly -> DisplayItem.WeakTitleOnlyItem(it, section)
                        GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> DisplayItem.TitleLeftAlignedDescriptionAccessoryItem(it, section)
                        GenericDisplayType.TitleDescription -> DisplayItem.TitleDescriptionItem(it, section)
                        GenericDisplayType.TitleDescriptionAccessory -> DisplayItem.TitleDescriptionAccessoryItem(it, section)
                        GenericDisplayType.TitleDescriptionAction -> DisplayItem.TitleDescriptionActionItem(it, section)
                        GenericDisplayType.BulletTitle -> DisplayItem.BulletTitleItem(it, section)
                        GenericDisplayType.HeadlinedTitleDescriptionAccessory -> DisplayItem.HeadlineTitleDescriptionAccessoryItem(it, section)
                        GenericDisplayType.ImageCollection -> DisplayItem.ImageCollectionItem(it, section)
                        GenericDisplayType.HeavyText -> DisplayItem.HeavyTextItem(it, section)
                        GenericDisplayType.TitleDescriptionAccessorySubtitle -> DisplayItem.TitleDescriptionAccessorySubtitleItem(it, section)
                        GenericDisplayType.RightJustifiedTitleDescription -> DisplayItem.RightJustifiedTitleDescriptionItem(it, section)
                        else -> {
                            Analytics.logException(NonCrashLogException(message = "Invalid GenericDisplayItem display_type : ${it.displayTypeEnum}"))
                            null
                        }
                    }
                }

                addAll(items)

                // The trailing padding and grey separator are added only when the section has a
                // style. A section with no style ends right after its last item row.
                if (!NullCheckUtil.isNull(section.styleValue)) {
                    // The padding height is 12dp for the two separator-header styles. For every
                    // other style it is null, and PaddingItem gets no explicit height.
                    add(DisplayItem.PaddingItem(section.backgroundColorValue, when (section.styleValue) {
                        SectionStyle.EmptyHeader, SectionStyle.PlainShortBottomMargin -> 12.dpIntToPx()
                        else -> null
                    }))
                    add(DisplayItem.SectionSeparatorItem("#f0f0f0"))
                }
            }
            // Legacy sections are built locally from the bid detail fields
            SectionType.Legacy -> {
                // Only these four keys produce rows. Any other legacy key, or a null key, adds
                // nothing.
                when (section.keyValue) {
                    SectionKey.DeliveryInfo -> addAll(trackingSection(section.titleValue))
                    SectionKey.DeliveryAddress -> addAll(addressSection(section.titleValue))
                    SectionKey.DeliveryNote -> addAll(shippingMemoSection(section.titleValue))
                    SectionKey.PaymentMethod -> addAll(paymentSection(section.titleValue))
                    else -> {}
                }
            }
            else -> {}
        }
    }
}

/**
 * Builds the shipping-address block. When hasKeep is true, the name comes from a string resource
 * and the address and phone rows are left out.
 */
fun BidDetail.addressSection(title: String?) = mutableListOf<DisplayItem>().apply {
    val nameText = if (hasKeep) getString2(R.string.keep_address_name) else shippingAddress?.nameText
    val nameTitleItem = createDisplayItem(titleDescription = createTextDisplayItem(titleText = nameText,
            titleColor = "#222222", lookups = listOf(createTextLookup(nameText, nameText, true))))

    val addressDescriptionItem = if (!hasKeep) {
        // With no shipping address, addressText is null but the row is still built. Otherwise the
        // parts are joined, for example postal code 12345, "Main St" and "Apt 4" give "[12345]
        // Main St Apt 4".
        val addressText = shippingAddress?.let {
            "[%s] %s %s".format(it.postalCodeText, it.address1Text, it.address2Value)
        }
        createDisplayItem(titleDescription = createTextDisplayItem(titleText = addressText, titleColor = "#222222"))
    } else null

    val phoneDescriptionItem = if (!hasKeep) {
        val phoneText = shippingAddress?.phoneText?.toLocalPhoneNumber()
        createDisplayItem(titleDescription = createTextDisplayItem(titleText = phoneText, titleColor = "#222222"))
    } else null

    // The notice exists only while status is one of Tab.Processing.buyStatus. Its text is picked
    // in priority order: keep, then brand sales category, then the default notice.
    val sellingNoticeTitle = if (Tab.Processing.buyStatus.contains(status)) {
        val noticeText = when {
            hasKeep -> getString2(R.string.keep_processing_notice)
            product.salesCategory == SalesCategory.BRAND -> getString2(R.string.brand_processing_notice)
            else -> getString2(R.string.processing_notice)
        }

        createDisplayItem(titleDescription = createTextDisplayItem(titleText = noticeText,
                titleColor = "#22222280"))
    } else null

    // The change-address link is shown only when isShippingAddressEditable is exactly true, so
    // null hides it as false does. The section's item list keeps the same order as the rows added
    // below, with null entries dropped.
    val section = createDisplaySection(title = title, style = SectionStyle.Plain, action = if (isShippingAddressEditable == true) {
        createButton(label = getString2(R.string.change_address), actionType = ButtonActionType.NamedAction,
                actionValue = NamedActionValue.ChangeAddress.action,
                displayType = ButtonDisplayType.Link, labelColor = "#2588e4")
    } else null, items = listOfNotNull(sellingNoticeTitle, nameTitleItem, addressDescriptionItem, phoneDescriptionItem))

    add(DisplayItem.SectionItem(section, SectionStyleItem().also {
        it.plain = SectionHeaderStyle(16f, 14.dpIntToPx(), 10.dpIntToPx(), false)
    }))

    // When present, the notice is placed first and followed by 4dp of padding, above the name row.
    sellingNoticeTitle?.let {
        add(DisplayItem.WeakTitleOnlyItem(sellingNoticeTitle, section = section))
        add(DisplayItem.PaddingItem(section.backgroundColorValue, 4.dpIntToPx()))
    }
    // The name row is always added, even when nameText is null.
    add(DisplayItem.TightTitleDescriptionItem(nameTitleItem, section = section))
    addressDescriptionItem?.let { add(DisplayItem.TightTitleDescriptionItem(it, section = section)) }
    phoneDescriptionItem?.let { add(DisplayItem.TightTitleDescriptionItem(it, section = section)) }
    // The closing 10dp padding and separator match the tail of every other legacy builder.
    add(DisplayItem.PaddingItem(section.backgroundColorValue, 10.dpIntToPx()))
    add(DisplayItem.SeparatorItem(backgroundColor = section.backgroundColorValue))
}

fun BidDetail.trackingSection(title: String?): List<DisplayItem> = mutableListOf<DisplayItem>().apply {
    // Without tracking data this returns an empty list, so the delivery-info section is left out
    // entirely and has no header.
    val tracking = tracking ?: return this
    // Company name and tracking code are joined with a space, skipping nulls. For example, company
    // "ABC" with code null gives "ABC". Both null gives an empty string, which the blank check
    // turns into "-".
    val trackingText = listOfNotNull(tracking.logisticsCompanyValue?.companyName, tracking.trackingCodeValue).joinToString(" ")
            .let {
                if (it.isNullOrBlank()) {
                    "-"
                } else {
                    it
                }
            }
    val trackingItem = createDisplayItem(titleDescription = createTextDisplayItem(titleText = trackingText, titleColor = "#222222"))
    // Unlike the address and memo sections, the track-shipment link is added with no editability
    // check.
    val section = createDisplaySection(title = title, style = SectionStyle.Plain,
            action = createButton(label = getString2(R.string.track_shipment), actionType = ButtonActionType.NamedAction, actionValue = NamedActionValue.TrackingShipment.action,
                    displayType = ButtonDisplayType.Link, labelColor = "#2588e4"), items = listOf(trackingItem))

    add(DisplayItem.SectionItem(section, SectionStyleItem().also {
        it.plain = SectionHeaderStyle(16f, 14.dpIntToPx(), 10.dpIntToPx(), false)
    }))

    add(DisplayItem.TitleDescriptionItem(trackingItem, section = section))
    add(DisplayItem.PaddingItem(section.backgroundColorValue, 10.dpIntToPx()))
    add(DisplayItem.SeparatorItem(backgroundColor = section.backgroundColorValue))
}

fun BidDetail.shippingMemoSection(title: String?) = mutableListOf<DisplayItem>().apply {
    // A missing memo still produces a row, with a null title.
    val shippingMemoText = shippingMemo?.memoText
    val memoItem = createDisplayItem(titleDescription = createTextDisplayItem(titleText = shippingMemoText, titleColor = "#222222"))

    // The change-memo link follows the same isShippingAddressEditable == true rule as the address
    // section.
    val section = createDisplaySection(title = title, style = SectionStyle.Plain,
            action = if (isShippingAddressEditable == true) {
                createButton(label = getString2(R.string.change_shipping_memo), actionType = ButtonActionType.NamedAction, actionValue = NamedActionValue.ChangeShippingMemo.action,
                        displayType = ButtonDisplayType.Link, labelColor = "#2588e4")
            } else {
                null
            }, items = listOf(memoItem))

    add(DisplayItem.SectionItem(section, SectionStyleItem().also {
        it.plain = SectionHeaderStyle(16f, 14.dpIntToPx(), 10.dpIntToPx(), false)
    }))

    add(DisplayItem.TitleDescriptionItem(memoItem, section = section))
    add(DisplayItem.PaddingItem(section.backgroundColorValue, 10.dpIntToPx()))
    add(DisplayItem.SeparatorItem(backgroundColor = section.backgroundColorValue))
}

fun BidDetail.paymentSection(title: String?) = mutableListOf<DisplayItem>().apply {
    // The zero-amount message is used only when discountRate equals 0.0 and transaction is
    // non-null. A null breakdown makes the comparison false, so the payment's display title is
    // used instead.
    val paymentText = if (breakdown?.discountRate == 0.0 && transaction != null) {
        getString2(R.string.payment_method_zero_amount)
    } else {
        paymentValue?.pgDisplayTitle
    }
    val paymentItem = createDisplayItem(titleDescription = createTextDisplayItem(titleText = paymentText, titleColor = "#222222"))

    val accruedPayment = createDisplayItem(titleDescription = createTextDisplayItem(titleText = getString2(R.string.payment_method_notice),
            titleColor = "#22222280"))

    // The payment section has no action button. Its items list the payment row before the notice,
    // but the rows below are emitted in the reverse order.
    val section = createDisplaySection(title = title, style = SectionStyle.Plain, items = listOf(paymentItem, accruedPayment))

    add(DisplayItem.SectionItem(section, SectionStyleItem().also {
        it.plain = SectionHeaderStyle(16f, 14.dpIntToPx(), 10.dpIntToPx(), false)
    }))

    // The notice row comes first, followed by 4dp of padding, then the payment-method row.
    add(DisplayItem.WeakTitleOnlyItem(accruedPayment, section = section))
    add(DisplayItem.PaddingItem(section.backgroundColorValue, 4.dpIntToPx()))
    add(DisplayItem.TitleDescriptionItem(paymentItem, section = section))
    add(DisplayItem.PaddingItem(section.backgroundColorValue, 10.dpIntToPx()))
    add(DisplayItem.SeparatorItem(backgroundColor = section.backgroundColorValue))
}
