package com.dorrivan.kream.ui.trade.inventory.complete

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingActivity
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.UriScheme
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The storage-sell request's completion (the last screen of RequestInventorySellActivity's graph).
 * Written from its Hilt base, arguments, view model, state, navigation and screen, and from the older
 * view form ui/trade/inventory/RequestInventorySellCompleteFragment: the confirmed request's
 * quantity, the product image, the server's display rows and the warehouse address; its confirm
 * opens the stored-inventory list on the items to ship (SHIPMENT_REQUIRED), as the older form does.
 */
@AndroidEntryPoint
class RequestInventorySellCompleteFragment : Hilt_RequestInventorySellCompleteFragment() {

    override val screenName = "inventory_sell_complete"

    private val viewModel: RequestInventorySellCompleteViewModel by viewModels()

    @Composable
    override fun Content() {
        viewModel.collectSideEffect(sideEffect = ::handleSideEffect)
        val state = viewModel.collectAsState().value
        RequestInventorySellCompleteScreen(
            productSize = state.inventoryStockConfirm?.totalQuantity?.toString() ?: "-",
            imageUrl = state.productImageUrl.orEmpty(),
            backgroundColor = parseColor(state.productBgColor.orEmpty()),
            displayItems = state.getDisplayItems(),
            centerAddress = state.inventoryStockConfirm?.centerAddress,
            onBackClick = { activity?.finish() },
            onConfirmClick = { viewModel.navigateShippingRequestList() },
            onActionClick = { type, url, _ ->
                if (type == ButtonActionType.Url && url != null) {
                    UriScheme.handleUri(requireContext(), Uri.parse(url), true)
                }
            },
        )
    }

    private fun handleSideEffect(sideEffect: RequestInventorySellCompleteNavigation) {
        when (sideEffect) {
            is RequestInventorySellCompleteNavigation.NavigateInventorySelling -> {
                startActivity(
                    Intent(requireContext(), InventorySellingActivity::class.java).apply {
                        putExtra("status", TransactionStatus.SHIPMENT_REQUIRED as Parcelable)
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                )
                activity?.finish()
            }
        }
    }
}
