/*
 * Builds the navigation actions for four destinations reachable from the inventory sell review
 * screen: address settings, payment settings, shipping memo settings and the sell completion
 * screen. Each nested data class pairs an action id from R.id with an arguments getter that packs
 * its fields into a new Bundle on every read. The companion functions only construct these
 * classes, passing their arguments through with the same defaults. Optional object arguments are
 * stored as Parcelable or Serializable depending on their declared class and are silently left out
 * when the class is neither, while the required InventoryStockConfirmResponse throws instead.
 */
package com.dorrivan.kream.ui.trade.inventory.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.seller.InventoryStockConfirmResponse
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import java.io.Serializable

class RequestInventorySellReviewFragmentDirections {
    /**
     * Defaults to select mode with no current address; the destination receives whatever these
     * fields hold when arguments is read.
     */
    data class ActionRequestInventorySellReviewFragmentToNavGraphSettingAddress(
        val selectMode: Boolean = true,
        val currentAddress: UserAddress? = null
    ) : NavDirections {
        override val actionId = R.id.action_requestInventorySellReviewFragment_to_navGraphSettingAddress

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("selectMode", this.selectMode)
                // A null address still takes this branch and is written under the key as a null
                // value.
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    result.putSerializable("currentAddress", this.currentAddress as Serializable?)
                }
                return result
            }
    }

    data class ActionRequestInventorySellReviewFragmentToNavGraphSettingPayment(
        val selectMode: Boolean = true
    ) : NavDirections {
        override val actionId = R.id.action_requestInventorySellReviewFragment_to_navGraphSettingPayment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Only a flag is passed, so this Bundle never depends on a class check.
                result.putBoolean("selectMode", this.selectMode)
                return result
            }
    }

    data class ActionRequestInventorySellReviewFragmentToNavGraphSettingShippingMemo(
        val shippingMemo: UserShippingMemo? = null
    ) : NavDirections {
        override val actionId = R.id.action_requestInventorySellReviewFragment_to_navGraphSettingShippingMemo

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same rule as currentAddress: null is stored as null, and an unsupported class
                // leaves the key out.
                if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
                    result.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
                    result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
                }
                return result
            }
    }

    data class ActionRequestInventorySellReviewFragmentToRequestInventorySellCompleteFragment(
        val inventoryStockConfirm: InventoryStockConfirmResponse,
        val productImageUrl: String? = null,
        val productBgColor: String? = null
    ) : NavDirections {
        override val actionId = R.id.action_requestInventorySellReviewFragment_to_requestInventorySellCompleteFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Null image URL or color is written as a null String, so the key is present even
                // when no value was given.
                result.putString("productImageUrl", this.productImageUrl)
                result.putString("productBgColor", this.productBgColor)
                if (Parcelable::class.java.isAssignableFrom(InventoryStockConfirmResponse::class.java)) {
                    result.putParcelable("inventoryStockConfirm", this.inventoryStockConfirm as Parcelable)
                } else {
                    // The confirmation is required, so an unsupported class fails here at
                    // navigation time instead of being dropped.
                    if (!Serializable::class.java.isAssignableFrom(InventoryStockConfirmResponse::class.java)) {
                        throw UnsupportedOperationException(InventoryStockConfirmResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("inventoryStockConfirm", this.inventoryStockConfirm as Serializable)
                }

                return result
            }
    }

    companion object {
        /**
         * Defaults mirror the data class, so omitting arguments here yields the same directions as
         * constructing the class with no arguments.
         */
        fun actionToSettingAddress(
            selectMode: Boolean = true,
            currentAddress: UserAddress? = null
        ): NavDirections {
            return RequestInventorySellReviewFragmentDirections.ActionRequestInventorySellReviewFragmentToNavGraphSettingAddress(
                selectMode,
                currentAddress
            )
        }

        fun actionToSettingPayment(selectMode: Boolean = true): NavDirections {
            return RequestInventorySellReviewFragmentDirections.ActionRequestInventorySellReviewFragmentToNavGraphSettingPayment(
                selectMode
            )
        }

        fun actionToSettingShippingMemo(shippingMemo: UserShippingMemo? = null): NavDirections {
            return RequestInventorySellReviewFragmentDirections.ActionRequestInventorySellReviewFragmentToNavGraphSettingShippingMemo(
                shippingMemo
            )
        }

        /**
         * Only inventoryStockConfirm is required; the image URL and background colour stay null
         * unless given.
         */
        fun actionToRequestInventorySellComplete(
            inventoryStockConfirm: InventoryStockConfirmResponse,
            productImageUrl: String? = null,
            productBgColor: String? = null
        ): NavDirections {
            return RequestInventorySellReviewFragmentDirections.ActionRequestInventorySellReviewFragmentToRequestInventorySellCompleteFragment(
                inventoryStockConfirm,
                productImageUrl,
                productBgColor
            )
        }
    }
}
