/*
 * Builds the navigation requests that leave the inventory selling list screen, one for each
 * outgoing action id. Callers use the companion factory methods, each of which returns a
 * NavDirections. Its actionId names the route, and its arguments getter packs the parameters into
 * a fresh Bundle on every access. The nested action classes override equals, hashCode and toString
 * by hand, so two requests with the same action and argument values compare equal and print
 * readably.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.SelectedInventoryAsk
import java.util.Arrays

class InventorySellingListFragmentDirections {
    /**
     * Holds an array, and a data class would compare arrays by reference. For that reason, equals
     * and hashCode below use Arrays to compare and hash the elements instead.
     */
    data class ToAddInventorySellingShipmentAction(
        val selectedAsks: Array<SelectedInventoryAsk>
    ) : NavDirections {
        override val actionId: Int = R.id.action_inventorySellingListFragment_to_addInventorySellingShipmentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putParcelableArray only accepts this array because SelectedInventoryAsk is a
                // Parcelable type; the elements are written under the key selectedAsks.
                result.putParcelableArray("selectedAsks", this.selectedAsks)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToAddInventorySellingShipmentAction) return false

            // Two actions built from different arrays are equal when their elements are equal and
            // in the same order. Reordering the elements makes them unequal.
            if (!Arrays.equals(selectedAsks, other.selectedAsks)) return false

            return true
        }

        override fun hashCode(): Int = Arrays.hashCode(selectedAsks)

        /**
         * contentToString prints each element, whereas printing the array directly would show only
         * its type and identity hash.
         */
        override fun toString(): String =
            "ActionInventorySellingListFragmentToAddInventorySellingShipmentFragment(selectedAsks=${selectedAsks.contentToString()})"
    }

    /**
     * id has no default, so toInventoryAsk always needs one, while popUpToList defaults to false.
     */
    data class ToInventoryAskAction(
        val id: Int,
        val popUpToList: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_inventorySellingListFragment_to_inventoryAskFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putBoolean("popUpToList", this.popUpToList)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToInventoryAskAction) return false

            if (id != other.id) return false
            if (popUpToList != other.popUpToList) return false

            return true
        }

        /**
         * Combines the two fields with the multiplier 31. For id 5 and popUpToList true, the
         * result is 31 * 5 + 1231 = 1386, because Boolean true hashes to 1231 (false hashes to
         * 1237).
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + popUpToList.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionInventorySellingListFragmentToInventoryAskFragment(id=$id, popUpToList=$popUpToList)"
    }

    /**
     * Unlike the other id-carrying actions, id here defaults to -1. toInventorySellingDetail can
     * therefore be called with no arguments and still writes id = -1 into the Bundle.
     */
    data class ToInventorySellingDetailAction(
        val id: Int = -1,
        val popUpToList: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_inventorySellingListFragment_to_inventorySellingDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putBoolean("popUpToList", this.popUpToList)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToInventorySellingDetailAction) return false

            if (id != other.id) return false
            if (popUpToList != other.popUpToList) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id
            result = 31 * result + popUpToList.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionInventorySellingListFragmentToInventorySellingDetailFragment(id=$id, popUpToList=$popUpToList)"
    }

    /**
     * selectMode defaults to true, so a call with no arguments still puts selectMode = true into
     * the Bundle.
     */
    data class ToNavGraphSettingPaymentAction(
        val selectMode: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_inventorySellingListFragment_to_navGraphSettingPayment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("selectMode", this.selectMode)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToNavGraphSettingPaymentAction) return false

            if (selectMode != other.selectMode) return false

            return true
        }

        /**
         * Hashes the only field, so equal selectMode values always give equal hashes.
         */
        override fun hashCode(): Int = selectMode.hashCode()

        override fun toString(): String =
            "ActionInventorySellingListFragmentToNavGraphSettingPayment(selectMode=$selectMode)"
    }

    /**
     * Has the same fields, Bundle keys and equality rules as ToInventoryAskAction; only the action
     * id it targets differs.
     */
    data class ToRetrieveInventoryAction(
        val id: Int,
        val popUpToList: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_inventorySellingListFragment_to_retrieveInventoryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putBoolean("popUpToList", this.popUpToList)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToRetrieveInventoryAction) return false

            if (id != other.id) return false
            if (popUpToList != other.popUpToList) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id
            result = 31 * result + popUpToList.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionInventorySellingListFragmentToRetrieveInventoryFragment(id=$id, popUpToList=$popUpToList)"
    }

    /**
     * Each factory is declared to return plain NavDirections, so callers depend only on actionId
     * and arguments, not on the nested classes.
     */
    companion object {
        fun toAddShipment(selectedAsks: Array<SelectedInventoryAsk>): NavDirections =
            ToAddInventorySellingShipmentAction(selectedAsks)

        fun toInventoryAsk(id: Int, popUpToList: Boolean = false): NavDirections =
            ToInventoryAskAction(id, popUpToList)

        fun toInventorySellingDetail(id: Int = -1, popUpToList: Boolean = false): NavDirections =
            ToInventorySellingDetailAction(id, popUpToList)

        fun toNavGraphSettingPayment(selectMode: Boolean = true): NavDirections =
            ToNavGraphSettingPaymentAction(selectMode)

        /**
         * This route takes no arguments, so the library's ActionOnlyNavDirections is used instead
         * of a nested class, and its arguments Bundle is empty.
         */
        fun toDefaultDestination(): NavDirections =
            ActionOnlyNavDirections(R.id.action_inventorySellingListFragment_to_defaultDestination)

        /**
         * Argument order and defaults match the constructor of ToRetrieveInventoryAction, so id is
         * required and popUpToList defaults to false.
         */
        fun toRetrieveInventory(id: Int, popUpToList: Boolean = false): NavDirections =
            ToRetrieveInventoryAction(id, popUpToList)
    }
}
