/*
 * Hosts the inventory sell request flow in a navigation host and starts its graph with the product
 * id and previous screen name taken from the launching intent.
 */
package com.dorrivan.kream.ui.trade.inventory

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestInventorySellActivity : Hilt_RequestInventorySellActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing productIdKey extra yields -1, which is passed on to the options screen
        // unchanged.
        val productId = intent.getIntExtra("productIdKey", -1)
        // A missing screen name becomes an empty string rather than null.
        val prevScreenName = intent.getStringExtra("prevScreenNameKey").orEmpty()
        // The options screen is the graph's start destination and receives its arguments here
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.setGraph(
            R.navigation.nav_app,
            RequestInventorySellOptionsFragmentArgs(prevScreenName = prevScreenName, productId = productId).toBundle()
        )
    }

}
