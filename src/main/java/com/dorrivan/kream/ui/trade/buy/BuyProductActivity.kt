/*
 * Hosts the buy flow by reading launch extras from the starting intent, filling defaults for any
 * that are missing, and passing them to the navigation host as the start arguments of the buy
 * graph.
 */
package com.dorrivan.kream.ui.trade.buy

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyProductActivity :
    Hilt_BuyProductActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing integer extra yields -1 instead of failing, so -1 reaches the entry fragment
        // whenever the caller omitted that key.
        val bidId = intent.getIntExtra("bid_id_key", -1)
        // The safe cast turns both an absent extra and one of another type into null, which then
        // falls back to Buy.
        val transactionType =
            intent.getSerializableExtra("transactionType") as? TransactionType
                ?: TransactionType.Buy
        val productId = intent.getIntExtra("productIdKey", -1)
        val baseProductId = intent.getIntExtra("baseProductIdKey", -1)
        // No default is applied, so a null option string is passed to the arguments unchanged.
        val productSelectedOption = intent.getStringExtra("product_selected_option_key")
        val inventoryType = intent.getIntExtra("inventoryId", -1)
        // As with the transaction type, an absent or mistyped extra falls back to DEFAULT.
        val category = intent.getSerializableExtra("category") as? SalesCategory
            ?: SalesCategory.DEFAULT
        // May be null when the caller sent no preview bid.
        val previewBid = intent.getParcelableExtra<PreviewBid>("previewBidKey")
        // Unlike the option string, a missing screen name becomes an empty string.
        val prevScreenName = intent.getStringExtra("prevScreenNameKey") ?: ""

        // Sets the nav graph with the entry fragment's arguments as start destination args
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.setGraph(
            R.navigation.buy_navigation,
            BuyProductEntryFragmentArgs(
                category,
                transactionType,
                prevScreenName,
                bidId,
                productId,
                baseProductId,
                productSelectedOption,
                inventoryType,
                previewBid
            ).toBundle()
        )
    }
}
