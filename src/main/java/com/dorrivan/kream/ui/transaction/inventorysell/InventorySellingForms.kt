package com.dorrivan.kream.ui.transaction.inventorysell

import android.os.Parcelable
import androidx.paging.PagingData
import com.dorrivan.kream.models.market.DeliveryTracking
import com.dorrivan.kream.models.market.LogisticsCompany
import com.dorrivan.kream.models.market.ShipmentTrackingDetail
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.models.seller.InventoryAskListItemSummary
import com.dorrivan.kream.models.seller.InventoryAskListSummaryItem
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.seller.PaginatedInventoryAsk
import com.dorrivan.kream.models.seller.InventoryFilters
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.SelectedInventoryAsk
import com.dorrivan.kream.util.AdapterDelegateBuilder
import androidx.navigation.NavDirections
import androidx.viewbinding.ViewBinding

/*
 * The stored inventory list's pieces (the tab pages, their view models, paging source and adapter, the status and quality
 * chips) name the models and each other under other forms than the ones declared: each called form here hands on to the
 * declared member.
 */

/** The tab header's status chips and quality chips (the paging source builds them, the two chip lists bind them). */
typealias StatusTabItem = InventorySellingListTabStatusItem
typealias QualityTabItem = InventorySellingListTabQualityItem

/** The list's rows under the name the dividers of the tab page read them by. */
typealias InventorySellingTabListItem = InventorySellingItem


/** A status chip's label where the server gave none. */
fun getStatusLabel(status: TransactionStatus): String = TransactionStatusMapper.getStatusLabel(status)

val InventorySellingItem.StatusItem.itemList: List<InventorySellingListTabStatusItem> get() = items
val InventorySellingItem.QualityItem.itemList: List<InventorySellingListTabQualityItem> get() = items
var InventorySellingItem.DefaultItem.editMode: Boolean
    get() = isEditMode
    set(value) {
        isEditMode = value
    }
/** The row's product background colour (its image sits on it). */
val InventorySellingItem.DefaultItem.modelNumber: String get() = inventoryAsk.product.backgroundColor

val InventoryAsk.productValue: Product get() = product
val InventoryAsk.productOptionValue: ProductOption? get() = productOption
val InventoryAsk.oIdValue: String? get() = oId
val InventoryAsk.idValue: Int get() = id
val InventoryAsk.inventoryAskId: Int get() = id
val InventoryAsk.productIdValue: Int get() = productId
val InventoryAsk.statusValue: TransactionStatus? get() = status
val InventoryAsk.summaryValue: InventoryAskListItemSummary? get() = summary
val InventoryAsk.shipmentTracking: ShipmentTrackingDetail? get() = tracking
val ShipmentTrackingDetail.logisticsCompanyValue: LogisticsCompany get() = logisticsCompany
val ShipmentTrackingDetail.trackingCodeValue: String get() = trackingCode
val DeliveryTracking.logisticsCompanyValue: LogisticsCompany get() = logisticsCompany
val DeliveryTracking.trackingCodeValue: String get() = trackingCode
/** The tracking page of a company: its tracking URL, the code appended. */
val LogisticsCompany.trackingUrlPrefix: String get() = trackingUrl.orEmpty()

val InventoryAskListItemSummary.backgroundColorValue: String? get() = backgroundColor
val InventoryAskListItemSummary.itemsValue: List<InventoryAskListSummaryItem>? get() = items
val InventoryAskListSummaryItem.descriptionText: String? get() = description
val InventoryAskListSummaryItem.descriptionTypeValue: DescriptionType? get() = descriptionType
val InventoryAskListSummaryItem.titleText: String? get() = title
val InventoryAskListSummaryItem.descriptionColorText: String? get() = descriptionColor
val InventoryAskListSummaryItem.descriptionLookupsList: List<TextLookup> get() = descriptionLookups

val PaginatedInventoryAsk.filters: InventoryFilters? get() = filtersExtended

/** The SavedStateBaseViewModel state under the name the tab page's view model reads it by while it is built. */
val <S : Parcelable> SavedStateBaseViewModel<S, *>.currentState: S get() = state

fun InventorySellingTab.getStatuses(): List<TransactionStatus> = statuses

val InventorySellingListState.statusValue: TransactionStatus get() = status
val InventorySellingListState.editMode: Boolean get() = isEditMode

/** The parent list's empty flag as the tab pages set it on resume. */
var InventorySellingListViewModel.hasEmptyItem: Boolean
    get() = state.isEmpty
    set(value) {
        setHasEmptyItem(value)
    }

val InventorySellingTabListState.pagingDataValue: PagingData<InventorySellingItem> get() = pagingData
val InventorySellingTabListState.statusValue: TransactionStatus get() = status
val InventorySellingTabListState.selectedCountValue: Int get() = selectedCount

/** The tab page's edit mode, kept in the paging state its rows are built from. */
var InventorySellingTabListViewModel.isEditMode: Boolean
    get() = isEditMode()
    set(value) = setEditMode(value)

/** The tab page's selected count (the footer shows it). */
var InventorySellingTabListViewModel.selectedCount: Int
    get() = state.selectedCount
    set(value) {
        setSelectedCount(value)
    }

/** The paging state's edit flag: the rows a page builds start in the tab's edit mode. */
var InventorySellingTabState.isEditMode: Boolean
    get() = selected
    set(value) {
        selected = value
    }

val InventorySellingNavigation.NavigateInventorySellingDetail.inventoryAskIdValue: Int get() = inventoryAskId
val InventorySellingNavigation.NavigateInventoryAsk.inventoryAskIdValue: Int get() = inventoryAskId
val InventorySellingNavigation.NavigateRetrieveInventory.inventoryAskIdValue: Int get() = inventoryAskId
val InventorySellingNavigation.NavigateAddInventorySellingShipment.selectedAsksList: List<SelectedInventoryAsk> get() = selectedAsks
val InventorySellingNavigation.NavigateInAppWeb.urlString: String get() = url

fun InventorySellingListFragmentDirections.Companion.toSettingPayment(): NavDirections = toNavGraphSettingPayment()

/** A row's tracking page (a courier's site) in the in-app web page, under the stored inventory's own page type (no title). */
fun com.dorrivan.kream.ui.setting.web.InAppWebActivity.Companion.createIntent(context: android.content.Context, url: String): android.content.Intent =
    createIntentWithUrl(context, com.dorrivan.kream.ui.setting.web.SettingWebType.InventoryDeposit, url)

/** The row set-up blocks of the tab list's adapter: `content { }` binds an item, `payloads { }` a partial bind. */
fun <I, V : ViewBinding> AdapterDelegateBuilder<I, V>.content(block: () -> Unit) = onBind(block)

fun <I, V : ViewBinding> AdapterDelegateBuilder<I, V>.payloads(block: List<Any>.() -> Unit) = onBindPayloads { block(it) }

/** The third summary slot's title (the row's one text view the adapter binds under no other name). */
val app.ui.binding.ProductDetailBinding.quantityTitleText: android.widget.TextView get() = colorText

fun com.dorrivan.kream.ui.widget.InventorySellingTabListStatusRecyclerView.setItemClickListener(listener: (StatusTabItem) -> Unit) {
    itemClickListener = listener
}

fun com.dorrivan.kream.ui.widget.InventorySellingTabListQualityRecyclerView.setItemClickListener(listener: (QualityTabItem) -> Unit) {
    itemClickListener = listener
}
