/*
 * Hosts the apply-inventory-seller screens by setting their navigation graph on the container's
 * nav host, with no start arguments.
 */
package com.dorrivan.kream.ui.inventoryseller

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyInventorySellerActivity : Hilt_ApplyInventorySellerActivity<BaseContainerLayout2Binding>(
    BaseContainerLayout2Binding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.nav_graph_apply_inventory_seller)
    }
}
