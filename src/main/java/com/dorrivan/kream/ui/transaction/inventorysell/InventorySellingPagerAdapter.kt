/*
 * Builds one InventorySellingTabListFragment per InventorySellingTab entry, passing that tab and
 * the adapter's status as fragment arguments.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import adapter.BaseFragmentStateAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorrivan.kream.models.market.TransactionStatus

class InventorySellingPagerAdapter(fragment: androidx.fragment.app.Fragment, private val status: TransactionStatus) :
    BaseFragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // The page count follows the enum, so adding an entry adds a page.
        return InventorySellingTab.entries.size
    }

    override fun createFragment(position: Int): androidx.fragment.app.Fragment {
        return InventorySellingTabListFragment().apply {
            // A tab whose statuses lack the adapter's status gets a null "status" entry.
            arguments = bundleOf(
                "tab" to InventorySellingTab.entries[position],
                // Only pass the status if this tab contains it
                "status" to InventorySellingTab.entries[position].statuses.firstOrNull { it == status }
            )
        }
    }
}
