package com.dorrivan.kream.ui.home.collection.viewholder

import android.content.Context
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.home.HomeCard
import com.dorrivan.kream.models.product.Badge
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.ui.widget.TagItemView
import com.dorrivan.kream.util.ListAdapterDelegate

/*
 * The names Home's product card binders (HomeCardItemBinder, HorizontalMediumItemBindAction,
 * HomeCardLargeItemBind) read the card and its product by, for the members they declare: the
 * container's display type, the card itself (its total-sales flag shows the sales amount), the
 * market text and wished options in property form, whether the product can be wished (its wish
 * icon) and its badge; the containers' binders (HomeCardContainerBinder, HorizontalMediumContainerBindAction,
 * HomeCardLargeContainerBind) their list's height and items.
 */

internal val HomeCardItem.DefaultItem.type: DisplayType? get() = listDisplayType
internal val HomeCardItem.DefaultItem.card: HomeCard get() = homeCard
internal val HomeCardItem.DefaultItem.displayOption: HomeCard get() = homeCard
internal val HomeCard.exclusive: Boolean? get() = showTotalSales
internal val HomeCardItem.DefaultItem.marketText: String get() = getMarketText()
internal val HomeCardItem.DefaultItem.hasOptions: Boolean get() = hasOptions()
internal val Product.isAdditionalX: Boolean get() = additionalInfo?.isWishable == true
internal val Product.badge2: Badge? get() = badge

internal fun TagItemView.setTagItem(tagItem: TagItem?, cornerRadius: Int) = bind(tagItem, cornerRadius)

internal fun measureCardHeight(context: Context, item: HomeCollectionAdapterItem): Int = measureMaxItemHeight(context, item)

internal fun <T> ListAdapterDelegate<T>.submitItems(items: List<T>?) = submitList(items)
