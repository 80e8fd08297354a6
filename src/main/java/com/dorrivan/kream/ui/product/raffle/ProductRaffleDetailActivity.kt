/*
 * Hosts the product raffle detail navigation graph, starting it with the product ID taken from the
 * launching intent.
 */
package com.dorrivan.kream.ui.product.raffle

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
class ProductRaffleDetailActivity :
    Hilt_ProductRaffleDetailActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 when the intent has no "productIdKey" extra; that value is passed on
        // unchanged.
        val productId = intent.getIntExtra("productIdKey", -1)

        // The cast throws if the layout holds no NavHostFragment under this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        val bundle = ProductRaffleDetailFragmentArgs(
            productId = productId
        ).toBundle()
        // Setting the graph with the bundle hands these arguments to the graph's start
        // destination.
        navHostFragment.navController.setGraph(R.navigation.product_raffle_detail, bundle)
    }
}
