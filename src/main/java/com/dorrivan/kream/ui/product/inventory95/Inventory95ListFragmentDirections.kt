package com.dorrivan.kream.ui.product.inventory95

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

/**
 * Builds the navigation request from the inventory list to the detail screen by wrapping an
 * inventory id in a NavDirections that carries the action's resource id.
 */
class Inventory95ListFragmentDirections private constructor() {
    private data class ActionInventory95ListFragmentToInventory95DetailFragment(
        val inventoryId: Int
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_inventory95ListFragment_to_inventory95DetailFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("inventoryId", this.inventoryId)
                return result
            }
    }

    companion object {
        fun actionToInventory95DetailFragment(inventoryId: Int): NavDirections =
            ActionInventory95ListFragmentToInventory95DetailFragment(inventoryId)
    }
}
