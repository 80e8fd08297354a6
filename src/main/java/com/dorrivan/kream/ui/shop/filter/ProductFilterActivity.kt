/*
 * Shows the product filter screen by hosting a navigation graph. After the generated base class
 * sets up the container binding, onCreate finds the NavHostFragment and starts the filter graph.
 */
package com.dorrivan.kream.ui.shop.filter

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductFilterActivity :
    Hilt_ProductFilterActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHost =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The launching intent's extras become the start destination's arguments, so filter inputs
        // pass straight through.
        navHost.navController.setGraph(R.navigation.nav_graph_product_filter, intent.extras)
    }
}
