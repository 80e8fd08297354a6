package com.dorrivan.kream.ui.trade.inventory.complete

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrivan.kream.models.seller.InventoryStockConfirmResponse
import com.dorrivan.kream.util.ProductImageScale
import java.time.ZonedDateTime

/*
 * What the storage-sell completion (its view model and screen) calls and the tree lacks, written from those calls.
 */

/** The arguments under the names the view model reads them by. */
val RequestInventorySellCompleteFragmentArgs.imageUrl: String? get() = productImageUrl
val RequestInventorySellCompleteFragmentArgs.bgColor: String? get() = productBgColor
val RequestInventorySellCompleteFragmentArgs.stockConfirm: InventoryStockConfirmResponse get() = inventoryStockConfirm

/** When the items may be shipped to the warehouse (the countdown's end). */
val InventoryStockConfirmResponse.dateShipmentAvailableValue: ZonedDateTime? get() = dateShipmentAvailable

/** The product image in the form the screen calls it (its placeholder also when the image fails). */
@Composable
fun KreamAsyncImage(modifier: Modifier, url: String, scale: ProductImageScale?, defaultDrawableName: Int) =
    com.dorrivan.kream.ui.widget.compose.KreamAsyncImage(
        model = url, modifier = modifier, scale = scale, placeholder = defaultDrawableName, errorRes = defaultDrawableName,
    )
