/*
 * Builds the navigation requests that lead away from the buying-detail screen, each pairing an
 * action id from R.id with a Bundle of arguments for the destination. Callers use only the
 * companion factories, which wrap their parameters in private data classes that implement
 * NavDirections, so a request is usually handed straight to NavController.navigate. The Bundle is
 * built from the stored vals each time `arguments` is read, so nothing is shared between requests.
 * Model objects are stored as Parcelable when their class implements it, otherwise as
 * Serializable. Required ones throw when neither applies, while optional ones are left out of the
 * Bundle.
 */
package com.dorrivan.kream.ui.transaction.buy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.DeferredProductAuthentication
import com.dorrivan.kream.models.product.LightweightProduct
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoType
import com.dorrivan.kream.ui.transaction.sell.ShipmentType
import java.io.Serializable

/**
 * The private constructor means this class never gets an instance; it only serves as a namespace
 * for the factory methods in the companion object.
 */
class BuyingDetailFragmentDirections private constructor() {
    /**
     * Opens the address-settings graph, optionally in select mode and with the address that is
     * currently chosen.
     */
    private data class ActionBuyingDetailFragmentToNavGraphSettingAddress(
        val selectMode: Boolean = false,
        val currentAddress: UserAddress? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_buyingDetailFragment_to_nav_graph_setting_address

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("selectMode", this.selectMode)
            // The check runs on the declared class UserAddress, not on the runtime object, so the
            // branch is fixed for every call. Parcelable is tried first, so a class implementing
            // both interfaces is stored with putParcelable. A null address is still written under
            // the key as a null value.
            if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
                result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                result.putSerializable("currentAddress", this.currentAddress as Serializable?)
            }
            return result
        }
    }

    /**
     * Opens the payment-settings graph and carries only the select-mode flag.
     */
    private data class ActionBuyingDetailFragmentToNavGraphSettingPayment(
        val selectMode: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_buyingDetailFragment_to_nav_graph_setting_payment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("selectMode", this.selectMode)
            return result
        }
    }

    /**
     * Opens the add-shipment graph. Only shipmentType is required; bidId and the company id list
     * have defaults.
     */
    private data class ActionBuyingDetailFragmentToNavGraphAddShipment(
        val shipmentType: ShipmentType,
        val bidId: Int = -1,
        val availableLogisticsCompanyIds: IntArray? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_buyingDetailFragment_to_nav_graph_add_shipment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ShipmentType::class.java)) {
                result.putParcelable("shipmentType", this.shipmentType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShipmentType::class.java)) {
                result.putSerializable("shipmentType", this.shipmentType as Serializable)
            } else {
                throw UnsupportedOperationException("${ShipmentType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // When the caller omits bidId, the destination reads -1.
            result.putInt("bidId", this.bidId)
            // A null array is stored as a null value under the key, so the destination sees the
            // key with no array.
            result.putIntArray("availableLogisticsCompanyIds", this.availableLogisticsCompanyIds)
            return result
        }
    }

    /**
     * Opens the shipping-memo settings graph, with the current memo when there is one.
     */
    private data class ActionBuyingDetailFragmentToNavGraphSettingShippingMemo(
        val shippingMemo: UserShippingMemo? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_buyingDetailFragment_to_nav_graph_setting_shipping_memo

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
                result.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
                result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
            }
            return result
        }
    }

    /**
     * Opens the return-info screen. Both the bid and the type are required, so either one can
     * cause an exception when the Bundle is built.
     */
    private data class ActionBuyingDetailFragmentToReturnInfoFragment(
        val bid: BidDetail,
        val type: ReturnInfoType
    ) : NavDirections {
        override val actionId: Int = R.id.action_buyingDetailFragment_to_returnInfoFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
                result.putParcelable("bid", this.bid as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                result.putSerializable("bid", this.bid as Serializable)
            } else {
                throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // Each argument gets its own Parcelable/Serializable check because BidDetail and
            // ReturnInfoType may take different branches.
            if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Carries the same two arguments as the return-info action, but declares them in the opposite
     * order, with type first. The factory createReturnRequest uses the same order.
     */
    private data class ActionBuyingDetailFragmentToReturnRequestFragment(
        val type: ReturnInfoType,
        val bid: BidDetail
    ) : NavDirections {
        override val actionId: Int = R.id.action_buyingDetailFragment_to_returnRequestFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReturnInfoType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException("${ReturnInfoType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(BidDetail::class.java)) {
                result.putParcelable("bid", this.bid as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BidDetail::class.java)) {
                result.putSerializable("bid", this.bid as Serializable)
            } else {
                throw UnsupportedOperationException("${BidDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Opens the image viewer with a list of image URLs, a start index and an optional app-bar
     * title.
     */
    private data class ActionBuyingDetailFragmentToImageViewerFragment(
        val imageUrlsKey: Array<String>,
        val positionKey: Int = 0,
        val appBarTitleKey: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_buyingDetailFragment_to_imageViewerFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The start index defaults to 0, so with three URLs and no position given, the viewer
            // opens on the first image.
            result.putInt("positionKey", this.positionKey)
            result.putStringArray("imageUrlsKey", this.imageUrlsKey)
            // The key here is "app_bar_title_key", not the property name, so the destination must
            // read it under that exact string. A null title is stored as a null value.
            result.putString("app_bar_title_key", this.appBarTitleKey)
            return result
        }
    }

    /**
     * Opens the deferred bid-detail screen. It needs an order id and three model objects; id and
     * isKeep are optional.
     */
    private data class ActionBuyingDetailFragmentToDeferredBidDetailFragment(
        val orderId: String,
        val option: ProductOption,
        val product: LightweightProduct,
        val deferredProductAuthentication: DeferredProductAuthentication,
        val id: Int = -1,
        val isKeep: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_buyingDetailFragment_to_deferredBidDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // orderId is a plain String and needs no type check. The three model objects below
            // each throw if their class can be neither parcelled nor serialized.
            result.putString("orderId", this.orderId)
            if (Parcelable::class.java.isAssignableFrom(ProductOption::class.java)) {
                result.putParcelable("option", this.option as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductOption::class.java)) {
                result.putSerializable("option", this.option as Serializable)
            } else {
                throw UnsupportedOperationException("${ProductOption::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(LightweightProduct::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LightweightProduct::class.java)) {
                result.putSerializable("product", this.product as Serializable)
            } else {
                throw UnsupportedOperationException("${LightweightProduct::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // Receives the factory's requestId parameter. When that is omitted, the destination
            // reads -1 under "id".
            result.putInt("id", this.id)
            // The factory passes this value as `authentication`, but it is stored under the full
            // key "deferredProductAuthentication".
            if (Parcelable::class.java.isAssignableFrom(DeferredProductAuthentication::class.java)) {
                result.putParcelable("deferredProductAuthentication", this.deferredProductAuthentication as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeferredProductAuthentication::class.java)) {
                result.putSerializable("deferredProductAuthentication", this.deferredProductAuthentication as Serializable)
            } else {
                throw UnsupportedOperationException("${DeferredProductAuthentication::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // Receives the factory's keep parameter under the key "isKeep". It defaults to false.
            result.putBoolean("isKeep", this.isKeep)
            return result
        }
    }

    /**
     * The public entry points. Each one returns the NavDirections interface, so callers never see
     * the private data classes, and the default values shown here match those of the classes.
     */
    companion object {
        fun createSettingAddress(
            selectMode: Boolean = false,
            currentAddress: UserAddress? = null
        ): NavDirections =
            ActionBuyingDetailFragmentToNavGraphSettingAddress(selectMode, currentAddress)

        fun createSettingPayment(selectMode: Boolean = false): NavDirections =
            ActionBuyingDetailFragmentToNavGraphSettingPayment(selectMode)

        /**
         * Passes the parameters through in the same order, so createAddShipment(type) yields bidId
         * -1 and a null company id list.
         */
        fun createAddShipment(
            shipmentType: ShipmentType,
            bidId: Int = -1,
            availableLogisticsCompanyIds: IntArray? = null
        ): NavDirections =
            ActionBuyingDetailFragmentToNavGraphAddShipment(
                shipmentType,
                bidId,
                availableLogisticsCompanyIds
            )

        fun createSettingShippingMemo(shippingMemo: UserShippingMemo? = null):
                NavDirections = ActionBuyingDetailFragmentToNavGraphSettingShippingMemo(shippingMemo)

        /**
         * Takes the bid first and the type second, while createReturnRequest below takes them in
         * the reverse order. Named arguments avoid mixing the two up.
         */
        fun createReturnInfo(bid: BidDetail, type: ReturnInfoType): NavDirections =
            ActionBuyingDetailFragmentToReturnInfoFragment(bid, type)

        fun createReturnRequest(type: ReturnInfoType, bid: BidDetail): NavDirections =
            ActionBuyingDetailFragmentToReturnRequestFragment(type, bid)
        /**
         * The parameter names here (imageUrls, position, appBarTitle) differ from the Bundle keys,
         * which are "imageUrlsKey", "positionKey" and "app_bar_title_key".
         */
        fun createImageViewer(
            imageUrls: Array<String>,
            position: Int = 0,
            appBarTitle: String? = null
        ): NavDirections = ActionBuyingDetailFragmentToImageViewerFragment(
            imageUrls,
            position,
            appBarTitle
        )
        /**
         * Passes its arguments by position, so requestId fills id and keep fills isKeep.
         * Reordering the parameters of either this method or the class would silently swap the
         * values.
         */
        fun createDeferredBidDetail(
            orderId: String,
            option: ProductOption,
            product: LightweightProduct,
            authentication: DeferredProductAuthentication,
            requestId: Int = -1,
            keep: Boolean = false
        ): NavDirections = ActionBuyingDetailFragmentToDeferredBidDetailFragment(orderId,option,product,authentication,requestId,keep)
    }
}
