/*
 * Reads the sell-flow parameters from the launching intent and passes them, bundled as
 * SellProductFragmentArgs, as the start arguments of the sell navigation graph set on the nav
 * host.
 */
package com.dorrivan.kream.ui.trade.sell

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import com.dorrivan.kream.models.market.TransactionType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SellProductActivity :
    Hilt_SellProductActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing int extras come back as -1, so askId, productId and baseProductId hold -1 when
        // the caller omits them.
        val askId = intent.getIntExtra("ask_id_key", -1)
        // Falls back to Sell when the extra is absent or is not a TransactionType.
        val transactionType =
            intent.getSerializableExtra("transactionType") as? TransactionType
                ?: TransactionType.Sell
        val productId = intent.getIntExtra("productIdKey", -1)
        val baseProductId = intent.getIntExtra("baseProductIdKey", -1)
        // May be null; it is passed through to the arguments unchanged.
        val selectedOption = intent.getStringExtra("product_selected_option_key")
        val prevScreenName = intent.getStringExtra("prevScreenNameKey") ?: ""
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.setGraph(
            R.navigation.sell_navigation,
            SellProductFragmentArgs(
                transactionType,
                prevScreenName,
                askId,
                productId,
                baseProductId,
                selectedOption
            ).toBundle()
        )
    }
}
