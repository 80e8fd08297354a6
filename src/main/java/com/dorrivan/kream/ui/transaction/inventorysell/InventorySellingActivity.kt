/*
 * Hosts the inventory selling list in a navigation host and takes its start arguments from intent
 * extras. Both onCreate and onNewIntent call showInventoryList, which resets the navigation graph,
 * so each new intent restarts navigation at the list with its own status, ask id and popup flag.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import com.dorrivan.kream.models.market.TransactionStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InventorySellingActivity :
    Hilt_InventorySellingActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {

    // Resets the navigation graph with the start arguments taken from the current intent.
    private fun showInventoryList() {
        // An intent without a "status" extra opens the list at SHIPMENT_REQUIRED.
        val status =
            intent.getParcelableExtra<TransactionStatus>("status")
                ?: TransactionStatus.SHIPMENT_REQUIRED
        // Holds -1 when the intent carries no ask id.
        val inventoryAskId = intent.getIntExtra("inventory_ask_id_key", -1)
        val popUpToList = intent.getBooleanExtra("popup_to_list_key", false)
        (supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .navController.setGraph(
            R.navigation.inventory_selling_nav_graph,
            InventorySellingListFragmentArgs(status, inventoryAskId, popUpToList).toBundle()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showInventoryList()

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent must be stored before showInventoryList runs, because that method reads the
        // activity's intent and would otherwise rebuild the graph from the old extras.
        if (intent != null) setIntent(intent)
        showInventoryList()
    }
}
