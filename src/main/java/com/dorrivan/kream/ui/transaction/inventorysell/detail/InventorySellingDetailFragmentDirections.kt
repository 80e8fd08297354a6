/*
 * Builds the NavDirections objects for the navigation actions that leave the inventory-selling
 * detail screen, each pairing a fixed action id from R.id with a Bundle of arguments. Callers use
 * the ActionFactory companion, which forwards its parameters (with the same defaults) to one of
 * the nested data classes; navigation then reads actionId and arguments from the result. Every
 * arguments getter builds a new Bundle on each read, so no Bundle is shared between reads. The
 * Bundle keys are plain strings, and a destination must read exactly these keys to get the values.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.SelectedInventoryAsk
import java.io.Serializable

class InventorySellingDetailFragmentDirections {
    /**
     * The arguments getter chooses how to store the value by testing whether the ProductDetailArgs
     * class implements Parcelable, and otherwise Serializable. The test is on the class, not the
     * instance, so every read takes the same branch. If the class implements neither, the
     * exception is thrown when arguments is read, not when the action is constructed.
     */
    data class ToProductDetailAction(val productDetailArgs: ProductDetailArgs) : NavDirections {
        override val actionId: Int = R.id.toProductDetail

        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
                    // The qualified this is required because inside apply the bare this is the
                    // Bundle being filled.
                    putParcelable("productDetailArgs", this@ToProductDetailAction.productDetailArgs)
                } else if (Serializable::class.java.isAssignableFrom(ProductDetailArgs::class.java)) {
                    putSerializable(
						"productDetailArgs",
						this@ToProductDetailAction.productDetailArgs as Serializable
					)
                } else {
                    throw UnsupportedOperationException(
						ProductDetailArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
					)
                }
            }

        override fun toString(): String =
            "ActionInventorySellingDetailFragmentToNavGraphProductDetail(productDetailArgs=$productDetailArgs)"
    }

    /**
     * The default position of 0 selects the first URL, and a null appBarTitle is still written to
     * the Bundle as a null string under its key.
     */
    data class ToImageViewerAction(
		val imageUrls: Array<String>,
        val position: Int = 0,
        val appBarTitle: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.toImageViewer

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These keys differ from the property names: "positionKey", "imageUrlsKey" and
                // "app_bar_title_key". They must be matched as written, not as the properties are
                // named.
                result.putInt("positionKey", this.position)
                result.putStringArray("imageUrlsKey", this.imageUrls)
                result.putString("app_bar_title_key", this.appBarTitle)
                return result
            }

        /**
         * contentToString prints the URLs themselves; the default array toString would print only
         * the array's identity.
         */
        override fun toString(): String =
            "ActionInventorySellingDetailFragmentToImageViewerFragment(imageUrlsKey=${imageUrls.contentToString()}, positionKey=$position, appBarTitleKey=$appBarTitle)"
    }

    /**
     * destinationId is stored under the key "id", not "destinationId". popUpToList defaults to
     * false when not given. ToRetrieveInventoryAction has the same shape and keys but a different
     * actionId.
     */
    data class ToAskInventoryAction(
        val destinationId: Int,
        val popUpToList: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.toAskInventory

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("id", destinationId)
                putBoolean("popUpToList", popUpToList)
            }

        override fun toString(): String =
            "ActionInventorySellingDetailFragmentToAskInventoryFragment(id=$destinationId, popUpToList=$popUpToList)"
    }

    data class ToSettingAddressAction(
        val selectMode: Boolean = true,
        val currentAddress: UserAddress? = null
    ) : NavDirections {
        override val actionId: Int = R.id.toSettingAddress

        override val arguments: Bundle
            get() {
				val result = Bundle()
				result.putBoolean("selectMode", this.selectMode)
				// This getter has no else branch, unlike ToProductDetailAction. If UserAddress
				// implemented neither interface, "currentAddress" would simply be left out of the
				// Bundle and no exception would be thrown.
				if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
					// The nullable cast lets a null currentAddress pass through, so the key is
					// stored with a null value.
					result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
					result.putSerializable("currentAddress", this.currentAddress as Serializable?)
				}
				return result
			}

        override fun toString(): String =
            "ActionInventorySellingDetailFragmentToNavGraphSettingAddress(selectMode=$selectMode, currentAddress=$currentAddress)"
	}

    data class ToSettingPaymentAction(
        val selectMode: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.toSettingPayment

        override val arguments: Bundle
            get() {
				val result = Bundle()
				result.putBoolean("selectMode", this.selectMode)
				return result
			}

        override fun toString(): String =
            "ActionInventorySellingDetailFragmentToNavGraphSettingPayment(selectMode=$selectMode)"
	}

    data class ToSettingShippingMemoAction(
        val shippingMemo: UserShippingMemo? = null
    ) : NavDirections {
        override val actionId: Int = R.id.toSettingShippingMemo

        override val arguments: Bundle
            get() {
				val result = Bundle()
				// This follows the same class-based branch as the address action: a null memo is
				// stored under "shippingMemo", and the key is left out if UserShippingMemo
				// implements neither interface.
				if (Parcelable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
					result.putParcelable("shippingMemo", this.shippingMemo as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(UserShippingMemo::class.java)) {
					result.putSerializable("shippingMemo", this.shippingMemo as Serializable?)
				}
				return result
			}

        override fun toString(): String =
            "ActionInventorySellingDetailFragmentToNavGraphSettingShippingMemo(shippingMemo=$shippingMemo)"
	}

    data class ToAddShipmentAction(
        val selectedAsks: Array<SelectedInventoryAsk>
    ) : NavDirections {
        override val actionId: Int = R.id.toAddShipment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The array is passed directly to putParcelableArray, which only type-checks
                // because SelectedInventoryAsk is Parcelable; an empty array is stored as an empty
                // array.
                result.putParcelableArray("selectedAsks", this.selectedAsks)
                return result
            }

        override fun toString(): String =
            "ActionInventorySellingDetailFragmentToAddInventorySellingShipmentFragment(selectedAsks=${selectedAsks.contentToString()})"
    }

    data class ToRetrieveInventoryAction(
        val destinationId: Int,
        val popUpToList: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.toRetrieveInventory

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("id", destinationId)
                putBoolean("popUpToList", popUpToList)
            }

        override fun toString(): String =
            "ActionInventorySellingDetailFragmentToRetrieveInventoryFragment(id=$destinationId, popUpToList=$popUpToList)"
    }

    data class ToPayoutAction(
        val selectMode: Boolean = true
    ) : NavDirections {
        /**
         * selectMode defaults to true here, as in the address and payment actions, so callers pass
         * false only to open the screen outside selection mode.
         */
        override val actionId: Int = R.id.toPayout

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("selectMode", selectMode)
            }

        override fun toString(): String =
            "ActionInventorySellingDetailFragmentToPayoutFragment(selectMode=$selectMode)"
    }

    /**
     * Each factory function returns the NavDirections interface rather than the concrete class,
     * and repeats the defaults of its data class. For example, toAskInventory(5) yields actionId
     * R.id.toAskInventory with "id"=5 and "popUpToList"=false.
     */
    companion object ActionFactory {
        fun toProductDetail(
            productDetailArgs: ProductDetailArgs
        ): NavDirections = ToProductDetailAction(productDetailArgs)

        fun toImageViewer(
			imageUrls: Array<String>,
            position: Int = 0,
            appBarTitle: String? = null
        ): NavDirections = ToImageViewerAction(imageUrls, position, appBarTitle)

        fun toAskInventory(
            destinationId: Int,
            popUpToList: Boolean = false
        ): NavDirections = ToAskInventoryAction(destinationId, popUpToList)

        fun toSettingAddress(
            selectMode: Boolean = true,
            currentAddress: UserAddress? = null
        ): NavDirections = ToSettingAddressAction(selectMode, currentAddress)

        fun toSettingPayment(
            selectMode: Boolean = true
        ): NavDirections = ToSettingPaymentAction(selectMode)

        fun toSettingShippingMemo(
            shippingMemo: UserShippingMemo? = null
        ): NavDirections = ToSettingShippingMemoAction(shippingMemo)

        fun toAddShipment(
			selectedAsks: Array<SelectedInventoryAsk>
        ): NavDirections = ToAddShipmentAction(selectedAsks)

        fun toRetrieveInventory(
			destinationId: Int,
            popUpToList: Boolean = false
        ): NavDirections = ToRetrieveInventoryAction(destinationId, popUpToList)

        fun toPayout(
            selectMode: Boolean = true
        ): NavDirections = ToPayoutAction(selectMode)
    }
}
