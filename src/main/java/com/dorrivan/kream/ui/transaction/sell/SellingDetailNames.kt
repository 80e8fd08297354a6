/*
 * Gives SellingDetailFragment and the section builders the names they use for the binding's views,
 * the header menu layout, the ask detail's fields and the common display builders. Most members
 * forward to one existing member, changing only the name. GenericButtonView.bind also turns a dp
 * radius into pixels, and the create functions pass their arguments to the ui.common builders by
 * name, so the order and names of parameters here can differ from theirs. Data goes one way: the
 * builders read the ask detail through these properties, build sections with the create functions,
 * and the fragment shows the result through the binding and menu aliases.
 */
package com.dorrivan.kream.ui.transaction.sell

import app.ui.binding.GenericButtonBinding
import app.ui.binding.TransactionDetailBinding
import com.dorrivan.kream.models.app.CenterAddress
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.GenericDisplayItem
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.DeliveryTracking
import com.dorrivan.kream.models.market.LogisticsCompany
import com.dorrivan.kream.models.market.NavigationMenu
import com.dorrivan.kream.models.market.ShipmentTrackingDetail
import com.dorrivan.kream.models.user.Bank
import com.dorrivan.kream.models.user.CashReceipt
import com.dorrivan.kream.models.user.CashReceiptConfig
import com.dorrivan.kream.models.user.PayoutAccount
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.ui.widget.TransactionDetailMenuLayout
import kotlinx.collections.immutable.ImmutableList

// The selling detail's views and header menu under the names SellingDetailFragment reads them by
// (TransactionDetailBinding's fields, TransactionDetailMenuLayout's members).
internal val TransactionDetailBinding.swipeRefresh get() = swipeRefreshLayout
internal val TransactionDetailBinding.includedHeader get() = detailFrameRoot
internal val TransactionDetailBinding.container get() = menuContainer
internal val TransactionDetailBinding.menuLayout get() = transactionMenu
internal val GenericButtonBinding.secondaryButton get() = button

/**
 * Callers pass the corner radius in dp, and dpIntToPx converts it to pixels before the view's own
 * bind gets it.
 */
internal fun com.dorrivan.kream.ui.widget.GenericButtonView.bind(actionButton: GenericButton, cornerRadiusDp: Int, clickHandler: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit) =
    bind(actionButton, com.dorrivan.kream.util.dpIntToPx(cornerRadiusDp), clickHandler)

/**
 * Forwards to clearMenuItems, which removes the items already in the header menu.
 */
internal fun TransactionDetailMenuLayout.clear() = clearMenuItems()

internal fun TransactionDetailMenuLayout.addMenu(menu: NavigationMenu) = addMenuItem(menu)

/**
 * Assigning onClickMenu replaces any earlier handler. The handler gets the action type, its value
 * and its parameters, each of which may be null.
 */
internal fun TransactionDetailMenuLayout.setOnClickMenu(handler: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit) {
    onClickMenu = handler
}

// The ask detail's members under the names the section builders (SellDetailSectionsKt) read them by.
internal val AskDetail.itemsAlias: List<GenericDisplaySection>? get() = items
/**
 * The receipt is nullable, so builders that read it must handle an ask without one.
 */
internal val AskDetail.receiptSecondary: CashReceipt? get() = receipt
internal val AskDetail.payoutAccountAlias: PayoutAccount? get() = payoutAccount
internal val AskDetail.trackingAlias: ShipmentTrackingDetail? get() = tracking
internal val AskDetail.footerAlias get() = footer
internal val CashReceipt.config2: CashReceiptConfig? get() = config
internal val CashReceiptConfig.type2 get() = type
internal val CashReceiptConfig.identifier2: String? get() = identifier
/**
 * Bank and account number are non-null, so once a payout account exists its row can be built
 * without null checks.
 */
internal val PayoutAccount.bankInfo: Bank get() = bank
internal val PayoutAccount.accountNumber: String get() = account
/**
 * displayName is declared on both Bank and LogisticsCompany, and the receiver's type decides which
 * one applies.
 */
internal val Bank.displayName: String get() = name
internal val UserPayment.cardNameValue: String? get() = cardName
/**
 * DeliveryTracking and ShipmentTrackingDetail both get the same two names with non-null values, so
 * builders read either kind of tracking in the same way.
 */
internal val DeliveryTracking.logisticsCompanyValue: LogisticsCompany get() = logisticsCompany
internal val DeliveryTracking.trackingCodeValue: String get() = trackingCode
internal val ShipmentTrackingDetail.logisticsCompanyValue: LogisticsCompany get() = logisticsCompany
internal val ShipmentTrackingDetail.trackingCodeValue: String get() = trackingCode
internal val LogisticsCompany.displayName: String get() = name
/**
 * All three centre fields are nullable, so a row built from them may lack a name, phone or
 * address.
 */
internal val CenterAddress.nameValue: String? get() = name
internal val CenterAddress.phoneValue: String? get() = phone
internal val CenterAddress.addressValue: String? get() = address

// The display builders in the forms the section builders call (ui/common's createTextDisplayItem,
// createTextLookup, createDisplaySection, createButton under other parameter names).
internal fun createTextDisplayItem(text: String?, colorHex: String?, lookupTables: List<TextLookup>? = null): TextDisplayItem =
    com.dorrivan.kream.ui.common.createTextDisplayItem(text = text, color = colorHex, lookups = lookupTables)

/** A lookup of the text itself, set bold (the rows' emphasis of a whole name or type). */
internal fun createTextLookup(key: String?, text: String?, includeMultiple: Boolean): TextLookup =
    com.dorrivan.kream.ui.common.createTextLookup(key = key, text = text, isBold = includeMultiple)

/**
 * button defaults to null, so sections without an action can leave it out, but displayItems has no
 * default and must always be passed, even as null.
 */
internal fun createDisplaySection(style: SectionStyle?, title: String?, button: GenericButton? = null, displayItems: List<GenericDisplayItem>?): GenericDisplaySection =
    com.dorrivan.kream.ui.common.createDisplaySection(title = title, style = style, actionButton = button, items = displayItems)

/**
 * buttonColorHex becomes the title's colour and urlKey becomes the action's value. The display
 * type is the only argument that cannot be null.
 */
internal fun createButton(title: String?, buttonColorHex: String?, buttonAction: ButtonActionType?, urlKey: String?, buttonDisplayTypeId: ButtonDisplayType): GenericButton =
    com.dorrivan.kream.ui.common.createButton(title = title, titleColor = buttonColorHex, actionType = buttonAction, actionValue = urlKey, displayType = buttonDisplayTypeId)
