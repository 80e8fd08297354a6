/*
 * Produces the navigation actions the product detail screen triggers, as NavDirections values that
 * a NavController can take. The companion factory functions are the entry points. Each one
 * forwards its parameters to a data class that pairs a fixed action id with a Bundle built from
 * its properties. Defaults of -1 for ids and 0 for tabIndex go into the bundle like any real
 * value.
 */
package com.dorrivan.kream.ui.product

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

/**
 * Builds the NavDirections that the product detail screen fires. Each call returns a new instance,
 * and the action ids come from R.id.
 */
class KicksNavigation {
    companion object Actions {
        /**
         * Uses ActionOnlyNavDirections because this action carries no arguments, so its bundle is
         * empty.
         */
        fun actionToNavigateUp(): NavDirections = ActionOnlyNavDirections(R.id.navigateUp)

        fun actionToInventoryDetail(inventoryId: Int): NavDirections =
            ActionProductDetailFragmentToInventory95DetailFragment(inventoryId)

        fun actionToInventoryList(option: String, productId: Int = -1): NavDirections =
            ActionProductDetailFragmentToInventory95ListFragment(option, productId)

        fun actionToNotificationSettings(option: String?, productId: Int = -1): NavDirections =
            ActionProductDetailFragmentToNavGraphSettingNotification(option, productId)

        /**
         * With only an option given, say "x", the bundle holds tabIndex 0, productId -1,
         * baseProductId -1 and option "x".
         */
        fun actionToSalesInfo(
            option: String?,
            tabIndex: Int = 0,
            productId: Int = -1,
            baseProductId: Int = -1,
        ): NavDirections =
            ActionProductDetailFragmentToSalesInfoFragment(
                option,
                tabIndex,
                productId,
                baseProductId,
            )
    }

    data class ActionProductDetailFragmentToInventory95DetailFragment(
        val inventoryId: Int,
    ) : NavDirections {
        /**
         * The action id is fixed for each class; only the arguments differ between instances.
         */
        override val actionId: Int = R.id.toInventory95Detail

        /**
         * A fresh Bundle is built on every read, so edits to one returned bundle never reach the
         * next. The key strings must match the argument names the destination declares.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putInt("inventoryId", inventoryId)
                }
    }

    data class ActionProductDetailFragmentToInventory95ListFragment(
        val option: String,
        val productId: Int = -1,
    ) : NavDirections {
        override val actionId: Int = R.id.toInventory95List

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putInt("productId", productId)
                    putString("option", option)
                }
    }

    data class ActionProductDetailFragmentToNavGraphSettingNotification(
        val option: String?,
        val productId: Int = -1,
    ) : NavDirections {
        override val actionId: Int = R.id.toNavGraphSettingNotification

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putInt("productId", productId)
                    // putString accepts the nullable option, so a null option is still stored
                    // under its key.
                    putString("option", option)
                }
    }

    data class ActionProductDetailFragmentToSalesInfoFragment(
        val option: String?,
        val tabIndex: Int = 0,
        val productId: Int = -1,
        val baseProductId: Int = -1,
    ) : NavDirections {
        override val actionId: Int = R.id.toSalesInfo

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putInt("tabIndex", tabIndex)
                    putInt("productId", productId)
                    putInt("baseProductId", baseProductId)
                    putString("option", option)
                }
    }
}
