/*
 * Turns a sell-side (AskDetail) or buy-side (BidDetail) order detail into the ordered list of
 * AdapterItem rows for the detail screen. Both builders follow the same sequence: an optional
 * notice, the order id, header cards, a price row gated on status, action buttons, and then either
 * a progress block or a separator. The order of the add calls is the order of the returned list.
 * Header parts that are null are skipped, and the order id row is always present.
 */
package com.dorrivan.kream.ui.transaction

import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.getString2
import java.util.Locale

/**
 * Builds the ask-side rows; unlike the bid side it shows no brand card, and its price row depends
 * on Tab.Request.sellStatus.
 */
fun buildAskItems(detail: AskDetail): List<AdapterItem> =
        mutableListOf<AdapterItem>().apply {
            // The notice row is added only when both headerAlias and its noticeValue are non-null.
            detail.headerAlias?.noticeValue?.let {
                add(
                        AdapterItem.NoticeItem(
                                title = it.titleValue,
                                borderColor = it.backgroundColorValue
                        )
                )
            }
            // Locale.ENGLISH keeps the upper-casing of the id independent of the device locale, so
            // a lowercase i never becomes a dotted capital İ. The result is put into the
            // order_id_format string resource.
            add(
                    AdapterItem.OrderIdItem(
                            productOrderId = String.format(
                                    getString2(R.string.order_id_format),
                                    detail.oIdAlias.uppercase(
                                            Locale.ENGLISH
                                    )
                            )
                    )
            )
            // A missing image background falls back to #f4f4f4 and a missing description to "-";
            // option is null when the product has no productOptionValue.
            detail.headerAlias?.productValue?.let {
                add(
                        AdapterItem.ProductItem(
                                imageUrl = it.imageUrlValue,
                                bgColor = it.imageBackgroundColorValue
                                        ?: "#f4f4f4",
                                imageTag = it.imageTagValue,
                                tag = it.tagValue,
                                title = it.titleValue,
                                description = it.descriptionValue ?: "-",
                                option = it.productOptionValue?.displayName
                        )
                )
            }
            // The price row is shown only for statuses in the sell set. bid is priced for this
            // order's option key, while broker is the product's general salePrice(). Both values
            // go through formatWon with "-".
            if (Tab.Request.sellStatus.contains(detail.status)) {
                add(
                        AdapterItem.SalesPriceItem(
                                broker = detail.productAlias.salePrice()
                                        .formatWon("-"),
                                bid = detail.productAlias.salePriceFor(
                                        detail.productOptionAlias.optionKey()
                                ).formatWon(
                                        "-"
                                )
                        )
                )
            }
            // takeIf drops an empty button list, so no ButtonItem is built without buttons.
            detail.headerAlias?.buttonsValue?.takeIf { it.isNotEmpty() }?.let {
                add(AdapterItem.ButtonItem(buttons = it))
            }
            // add returns a non-null Boolean, so the elvis branch runs only when the chain is
            // null. That happens when progressAlias or itemList is null or the list is empty, and
            // then exactly one SeparatorItem takes the place of the progress block.
            detail.progressAlias?.itemList?.takeIf { it.isNotEmpty() }?.let {
                add(
                        AdapterItem.ProgressItem(
                                heading = detail.progressAlias?.heading,
                                backgroundColor = detail.progressAlias?.backgroundColor,
                                items = it
                        )
                )
            } ?: run {
                add(AdapterItem.SeparatorItem)
            }
        }

/**
 * Builds the bid-side rows; it mirrors buildAskItems but reads orderHeader/oid/progress, adds a
 * brand card and gates the price row on Tab.Request.buyStatus.
 */
fun buildBidItems(detail: BidDetail): List<AdapterItem> =
        mutableListOf<AdapterItem>().apply {
            // Skipped when orderHeader or its notice is null.
            detail.orderHeader?.noticeValue?.let {
                add(
                        AdapterItem.NoticeItem(
                                title = it.titleValue,
                                borderColor = it.backgroundColorValue
                        )
                )
            }
            // Uses the same order id formatting as the ask side, upper-casing oid with
            // Locale.ENGLISH.
            add(
                    AdapterItem.OrderIdItem(
                            productOrderId = String.format(
                                    getString2(R.string.order_id_format),
                                    detail.oid.uppercase(
                                            Locale.ENGLISH
                                    )
                            )
                    )
            )
            // The brand card is added before the product card, and both depend on orderHeader
            // being non-null. Either card is skipped on its own when its value is null.
            detail.orderHeader?.let {
                it.brandValue?.let { brand ->
                    add(
                            AdapterItem.BrandItem2(
                                    imageUrl = brand.imageUrlValue,
                                    title = brand.titleValue,
                                    description = brand.descriptionValue,
                                    brandType = brand.brandTypeValue
                            )
                    )
                }
                // Uses the same defaults as the ask side: #f4f4f4 for a missing image background
                // and "-" for a missing description.
                it.productValue?.let { product ->
                    add(
                            AdapterItem.ProductItem(
                                    imageUrl = product.imageUrlValue,
                                    bgColor = product.imageBackgroundColorValue
                                            ?: "#f4f4f4",
                                    imageTag = product.imageTagValue,
                                    tag = product.tagValue,
                                    title = product.titleValue,
                                    description = product.descriptionValue
                                            ?: "-",
                                    option = product.productOptionValue?.displayName
                            )
                    )
                }
            }
            // Unlike the ask side, this checks the buy status set and reads
            // productValue/productOption rather than the alias fields.
            if (Tab.Request.buyStatus.contains(detail.status)) {
                add(
                        AdapterItem.SalesPriceItem(
                                broker = detail.productValue.salePrice()
                                        .formatWon("-"),
                                bid = detail.productValue.salePriceFor(
                                        detail.productOption.optionKey()
                                ).formatWon("-")
                        )
                )
            }
            // Only a non-empty button list produces a ButtonItem.
            detail.orderHeader?.buttonsValue?.takeIf { it.isNotEmpty() }?.let {
                add(AdapterItem.ButtonItem(buttons = it))
            }
            // heading and backgroundColor are re-read from detail.progress and may each be null,
            // while items is the non-empty list already checked.
            detail.progress?.itemList?.takeIf { it.isNotEmpty() }?.let {
                add(
                        AdapterItem.ProgressItem(
                                heading = detail.progress?.heading,
                                backgroundColor = detail.progress?.backgroundColor,
                                items = it
                        )
                )
            } ?: run {
                // Added only when there is no progress list to show, so a detail never carries
                // both a progress block and this separator at the end.
                add(AdapterItem.SeparatorItem)
            }
        }
