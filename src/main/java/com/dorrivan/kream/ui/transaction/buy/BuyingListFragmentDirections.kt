/*
 * Builds the navigation requests the buying list uses to open bid details, deferred bid details or
 * the add-shipment graph. Each nested data class pairs a fixed action id with the arguments it
 * packs into a Bundle, keyed by the same names as its properties. The companion functions are the
 * entry points: they forward their parameters, with the same defaults, to the matching class and
 * return it as NavDirections. A NavController reads actionId and arguments from that object, and
 * arguments is computed anew on every read.
 */
package com.dorrivan.kream.ui.transaction.buy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.DeferredProductAuthentication
import com.dorrivan.kream.models.product.LightweightProduct
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.sell.ShipmentType
import java.io.Serializable

/**
 * Serves only as a namespace: the private constructor blocks instances, so callers go through the
 * companion functions.
 */
class BuyingListFragmentDirections private constructor() {
    /**
     * Opens buying detail with a bid id, a Tab (default Tab.Request) and an optional action
     * string; for example bidId = 42 with other defaults gives a Bundle of bidId 42, tab Request
     * and a null action.
     */
    data class ActionBuyingListFragmentToBuyingDetailFragment(
        val bidId: Int = -1,
        val tab: Tab = Tab.Request,
        val action: String? = null
    ) : NavDirections {
        /**
         * Id the NavController looks up to find which navigation action to run.
         */
        override val actionId: Int = R.id.Z

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing one returned Bundle does not
                // affect later reads.
                val result = Bundle()
                result.putInt("bidId", bidId)
                // The put call is chosen from Tab's declared class, so the branch is the same on
                // every call; Parcelable is tried first, so a type implementing both is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
                    result.putParcelable("tab", tab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
                    result.putSerializable("tab", tab as Serializable)
                }
                // A null action is still written, so the key is present with a null value.
                result.putString("action", action)
                return result
            }
    }

    /**
     * Same arguments and packing as the class above; only actionId differs, so the two lead
     * through different navigation actions.
     */
    data class ActionBuyingListFragmentToBuyingDetailFragment2(
        val bidId: Int = -1,
        val tab: Tab = Tab.Request,
        val action: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.a0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("bidId", bidId)
                if (Parcelable::class.java.isAssignableFrom(Tab::class.java)) {
                    result.putParcelable("tab", tab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Tab::class.java)) {
                    result.putSerializable("tab", tab as Serializable)
                }
                result.putString("action", action)
                return result
            }
    }

    /**
     * orderId, option, product and deferredProductAuthentication have no default and must be
     * given; id and isKeep default to -1 and false.
     */
    data class ActionBuyingListFragmentToDeferredBidDetailFragment(
        val orderId: String,
        val option: ProductOption,
        val product: LightweightProduct,
        val deferredProductAuthentication: DeferredProductAuthentication,
        val id: Int = -1,
        val isKeep: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.b0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderId", orderId)
                if (Parcelable::class.java.isAssignableFrom(ProductOption::class.java)) {
                    result.putParcelable("option", option as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductOption::class.java)) {
                    result.putSerializable("option", option as Serializable)
                } else {
                    // If ProductOption is neither Parcelable nor Serializable, every read of
                    // arguments throws UnsupportedOperationException; enums pass because they are
                    // Serializable.
                    throw UnsupportedOperationException(
                        ProductOption::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(LightweightProduct::class.java)) {
                    result.putParcelable("product", product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LightweightProduct::class.java)) {
                    result.putSerializable("product", product as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LightweightProduct::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Keys are written in a different order from the constructor, which does not
                // matter since Bundle lookup is by key.
                result.putInt("id", id)
                if (Parcelable::class.java.isAssignableFrom(DeferredProductAuthentication::class.java)) {
                    result.putParcelable(
                        "deferredProductAuthentication",
                        deferredProductAuthentication as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(DeferredProductAuthentication::class.java)) {
                    result.putSerializable(
                        "deferredProductAuthentication",
                        deferredProductAuthentication as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        DeferredProductAuthentication::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putBoolean("isKeep", isKeep)
                return result
            }
    }

    /**
     * Opens the add-shipment navigation graph; shipmentType is required, while bidId and the
     * company id array default to -1 and null.
     */
    data class ActionBuyingListFragmentToNavGraphAddShipment(
        val shipmentType: ShipmentType,
        val bidId: Int = -1,
        val availableLogisticsCompanyIds: IntArray? = null
    ) : NavDirections {
        override val actionId: Int = R.id.c0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ShipmentType::class.java)) {
                    result.putParcelable("shipmentType", shipmentType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ShipmentType::class.java)) {
                    result.putSerializable("shipmentType", shipmentType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ShipmentType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putInt("bidId", bidId)
                // The IntArray is put as is, including null; being an array, it compares by
                // reference in this data class's equals.
                result.putIntArray("availableLogisticsCompanyIds", availableLogisticsCompanyIds)
                return result
            }
    }

    companion object {
        /**
         * Each factory forwards its arguments unchanged to the matching class, with the same
         * defaults, and returns it typed as NavDirections.
         */
        fun toBuyingDetailFragment(bidId: Int = -1, tab: Tab = Tab.Request, action: String? = null):
                NavDirections = ActionBuyingListFragmentToBuyingDetailFragment(bidId, tab, action)

        fun toBuyingDetailFragment2(bidId: Int = -1, tab: Tab = Tab.Request, action: String? = null):
                NavDirections = ActionBuyingListFragmentToBuyingDetailFragment2(bidId, tab, action)

        fun toDeferredBidDetailFragment(
            orderId: String,
            option: ProductOption,
            product: LightweightProduct,
            deferredProductAuthentication: DeferredProductAuthentication,
            id: Int = -1,
            isKeep: Boolean = false
        ): NavDirections = ActionBuyingListFragmentToDeferredBidDetailFragment(
            orderId,
            option,
            product,
            deferredProductAuthentication,
            id,
            isKeep
        )

        fun toNavGraphAddShipment(
            shipmentType: ShipmentType,
            bidId: Int = -1,
            availableLogisticsCompanyIds: IntArray? = null
        ): NavDirections = ActionBuyingListFragmentToNavGraphAddShipment(shipmentType, bidId, availableLogisticsCompanyIds)
    }
}
