package com.dorrivan.kream.ui.trade.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.ui.widget.compose.applyLookups as applyLookupsTo

/*
 * The forms the trade views (ui/trade/view) call beside the declared ones, written from their callers: the delivery
 * method's fields by the getter names its row reads, the notice's fields by its short names, the theme's colours in
 * the call form, the lookups applied to a given text.
 */

fun ProductDeliveryMethodItem.getValueItem(): String? = value

fun ProductDeliveryMethodItem.getBadgeUrlItem(): String? = badgeUrl

fun ProductDeliveryMethodItem.getBadgeTitleItem(): String? = badgeTitle

fun ProductDeliveryMethodItem.getTitleText(): String? = title

fun ProductDeliveryMethodItem.getDescriptionItem(): String? = description

fun ProductDeliveryMethodItem.getDescriptionLookupsItem(): List<TextLookup>? = descriptionLookups

fun ProductDeliveryMethodItem.getTransactionTypesItem(): List<TransactionType>? = targets

fun ProductDeliveryMethodItem.getInfoUrlItem(): String? = infoUrl

/** A delivery method aimed at buying or selling at once is drawn with the highlight colour. */
fun TransactionType.isHighlighted(): Boolean = isInstant

/** The delivery rows read the theme's colours (KreamColors' values) in the call form. */
operator fun Color.invoke(): Color = this

@Composable
fun applyLookups(text: AnnotatedString, list: List<TextLookup>?, color: Color): AnnotatedString =
    text.applyLookupsTo(list, color)

val BiddingNotice.destination: String? get() = destinationUrl

val BiddingNotice.badge: String? get() = badgeText

val BiddingNotice.title: String? get() = titleText

val BiddingNotice.highlight: String? get() = highlightText

/** The checkout button preview's lookup: the matched text, bold or not, in the given colour. */
fun createTextLookup(text: String?, match: String?, isBold: Boolean?, textColor: String? = null): TextLookup =
    com.dorrivan.kream.ui.common.createTextLookup(text = match ?: text, isBold = isBold, color = textColor)
