/*
 * Builds the NavDirections that the selling detail screen uses to open an image viewer, a
 * keep-on-deferred modal, the add-shipment graph, the payment settings graph, and a target reached
 * by an action with no arguments. Each nested action pairs a fixed navigation action id with a
 * Bundle that is built anew on every read of arguments, under keys the destination must read back.
 * The companion has two sets of factories: the to* names match the actions, and the action*
 * aliases forward to them with the screen's own parameter names. Equality and hashing follow the
 * argument values, so two directions with equal arguments compare equal.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.KeepOnDeferredModalInfo
import com.dorrivan.kream.models.market.ShipmentTrackingDetail
import java.io.Serializable

class SellingDetailDirections {
    /**
     * Equality, hashCode and toString for this action all use the contents of imageUrlsKey.
     */
    data class ActionSellingDetailFragmentToImageViewerFragment(
        val imageUrlsKey: kotlin.Array<kotlin.String>,
        val positionKey: kotlin.Int = 0,
        val appBarTitleKey: kotlin.String? = null
    ) : NavDirections {
        /**
         * actionId must match an action declared in the navigation graph, because NavController
         * resolves it from the current destination.
         */
        override val actionId: Int = R.id.actionSellingDetailFragmentToImageViewerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("positionKey", this.positionKey)
                result.putStringArray("imageUrlsKey", this.imageUrlsKey)
                // The title goes under "app_bar_title_key", not the property name, so the viewer
                // must read that exact key; a null title still writes the key, with a null value.
                result.putString("app_bar_title_key", this.appBarTitleKey)
                return result
            }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            // A null other makes other?.javaClass null, which differs from this class, so null
            // returns false before the cast below.
            if (javaClass != other?.javaClass) return false
            other as ActionSellingDetailFragmentToImageViewerFragment
            if (!imageUrlsKey.contentEquals(other.imageUrlsKey)) return false
            if (positionKey != other.positionKey) return false
            if (appBarTitleKey != other.appBarTitleKey) return false
            return true
        }

        override fun hashCode(): kotlin.Int {
            // Each later field is folded in as 31 * result + field. With an array hash h,
            // positionKey 2 and a null title, the result is 31 * (31 * h + 2) + 0, which is 961h +
            // 62.
            var result = imageUrlsKey.contentHashCode()
            result = 31 * result + positionKey
            result = 31 * result + (appBarTitleKey?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionSellingDetailFragmentToImageViewerFragment(imageUrlsKey=${imageUrlsKey.contentToString()}, positionKey=$positionKey, appBarTitleKey=${appBarTitleKey})"
    }

    data class ActionSellingDetailFragmentToKeepOnDeferred(
        val keepOnDeferredModalInfo: KeepOnDeferredModalInfo
    ) : NavDirections {
        override val actionId: Int = R.id.actionSellingDetailFragmentToKeepOnDeferred

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If KeepOnDeferredModalInfo is neither Parcelable nor Serializable, reading
                // arguments throws UnsupportedOperationException, so navigating fails before the
                // modal opens.
                when (Parcelable::class.java.isAssignableFrom(KeepOnDeferredModalInfo::class.java)) {
                    true ->
                        result.putParcelable("keepOnDeferredModalInfo", this.keepOnDeferredModalInfo as Parcelable)
                    else ->
                        if (Serializable::class.java.isAssignableFrom(KeepOnDeferredModalInfo::class.java))
                            result.putSerializable("keepOnDeferredModalInfo", this.keepOnDeferredModalInfo as Serializable)
                        else
                            throw UnsupportedOperationException(KeepOnDeferredModalInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ActionSellingDetailFragmentToKeepOnDeferred
            if (keepOnDeferredModalInfo != other.keepOnDeferredModalInfo) return false
            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = keepOnDeferredModalInfo.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionSellingDetailFragmentToKeepOnDeferred(keepOnDeferredModalInfo=$keepOnDeferredModalInfo)"
    }

    data class ActionSellingDetailFragmentToNavGraphAddShipment(
        val shipmentType: ShipmentType,
        val orderId: kotlin.String,
        val askId: kotlin.Int = -1,
        val tracking: ShipmentTrackingDetail? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionSellingDetailFragmentToNavGraphAddShipment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // shipmentType follows the same rule as the keep-on-deferred info: it is stored
                // one of the two ways or the read throws.
                when (Parcelable::class.java.isAssignableFrom(ShipmentType::class.java)) {
                    true -> result.putParcelable("shipmentType", this.shipmentType as Parcelable)
                    else ->
                        if (Serializable::class.java.isAssignableFrom(ShipmentType::class.java))
                            result.putSerializable("shipmentType", this.shipmentType as Serializable)
                        else
                            throw UnsupportedOperationException(ShipmentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // askId is written even when it is left at -1, so the destination always finds the
                // key.
                result.putInt("askId", this.askId)
                when {
                    // tracking is nullable, so a null is stored as a null entry under "tracking".
                    // If ShipmentTrackingDetail supports neither form, the key is left out without
                    // an error, unlike shipmentType above.
                    Parcelable::class.java.isAssignableFrom(ShipmentTrackingDetail::class.java) ->
                        result.putParcelable("tracking", this.tracking as Parcelable?)
                    Serializable::class.java.isAssignableFrom(ShipmentTrackingDetail::class.java) ->
                        result.putSerializable("tracking", this.tracking as Serializable?)
                }
                result.putString("orderId", this.orderId)
                return result
            }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ActionSellingDetailFragmentToNavGraphAddShipment
            if (shipmentType != other.shipmentType) return false
            if (orderId != other.orderId) return false
            if (askId != other.askId) return false
            if (tracking != other.tracking) return false
            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = shipmentType.hashCode()
            result = 31 * result + orderId.hashCode()
            result = 31 * result + askId
            result = 31 * result + (tracking?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionSellingDetailFragmentToNavGraphAddShipment(shipmentType=$shipmentType, orderId=$orderId, askId=$askId, tracking=$tracking)"
    }

    data class ActionSellingDetailFragmentToNavGraphSettingPayment(
        val selectMode: kotlin.Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionSellingDetailFragmentToNavGraphSettingPayment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("selectMode", this.selectMode)
                return result
            }

        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as ActionSellingDetailFragmentToNavGraphSettingPayment
            if (selectMode != other.selectMode) return false
            return true
        }

        override fun hashCode(): kotlin.Int {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two modes always
            // hash differently.
            var result = selectMode.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionSellingDetailFragmentToNavGraphSettingPayment(selectMode=$selectMode)"
    }

    companion object {
        fun toImageViewerFragment(
            imageUrlsKey: kotlin.Array<kotlin.String>,
            positionKey: kotlin.Int = 0,
            appBarTitleKey: kotlin.String? = null
        ): NavDirections =
            ActionSellingDetailFragmentToImageViewerFragment(imageUrlsKey, positionKey, appBarTitleKey)

        fun toKeepOnDeferred(keepOnDeferredModalInfo: KeepOnDeferredModalInfo): NavDirections =
            ActionSellingDetailFragmentToKeepOnDeferred(keepOnDeferredModalInfo)

        fun toNavGraphAddShipment(
            shipmentType: ShipmentType,
            orderId: kotlin.String,
            askId: kotlin.Int = -1,
            tracking: ShipmentTrackingDetail? = null
        ): NavDirections {
            return ActionSellingDetailFragmentToNavGraphAddShipment(shipmentType, orderId, askId,
                                                                    tracking)
        }

        fun toNavGraphSettingPayment(selectMode: kotlin.Boolean = false): NavDirections =
            ActionSellingDetailFragmentToNavGraphSettingPayment(selectMode)

        /**
         * ActionOnlyNavDirections carries only the id, so the target receives an empty arguments
         * Bundle.
         */
        fun toActionOnly(): NavDirections =
            ActionOnlyNavDirections(R.id.sellingDetailFragmentActionOnly)

        /** The forms SellingDetailFragment calls them by: the payout (the action with no arguments), the payment, the shipment entry, the image viewer, keep-on-deferred. */
        fun actionPayout(): NavDirections = toActionOnly()

        /**
         * The defaults match the forwarded factory, so calling actionPayment() opens payment
         * settings with selectMode false.
         */
        fun actionPayment(selectMode: kotlin.Boolean = false): NavDirections = toNavGraphSettingPayment(selectMode)

        /**
         * shipmentTypeParam maps onto shipmentType; askId still defaults to -1 and tracking to
         * null, as in the action itself.
         */
        fun actionShipment(shipmentTypeParam: ShipmentType, orderId: kotlin.String, askId: kotlin.Int = -1, tracking: ShipmentTrackingDetail? = null): NavDirections =
            toNavGraphAddShipment(shipmentTypeParam, orderId, askId, tracking)

        /**
         * imageList, position and title map in order onto imageUrlsKey, positionKey and
         * appBarTitleKey.
         */
        fun actionImageViewer(imageList: kotlin.Array<kotlin.String>, position: kotlin.Int = 0, title: kotlin.String? = null): NavDirections =
            toImageViewerFragment(imageList, position, title)

        fun actionKeepOnDeferred(info: KeepOnDeferredModalInfo): NavDirections = toKeepOnDeferred(info)
    }
}
