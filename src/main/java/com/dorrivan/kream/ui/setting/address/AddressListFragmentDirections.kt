/*
 * Builds the navigation actions that go from the address list to the edit-address screen. Each
 * action pairs a fixed action id with a Bundle holding selectMode and currentAddress. The
 * companion factories wrap their parameters in one of two action classes that differ only in their
 * action id. The navigation library then reads actionId and arguments from the returned object.
 * The private constructor leaves the companion as the only way in.
 */
package com.dorrivan.kream.ui.setting.address

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.UserAddress
import java.io.Serializable

@StabilityInferred(parameters = 1)
class AddressListFragmentDirections private constructor() {
    data class ActionAddressListFragmentToEditAddressFragment(
      val selectMode: Boolean = false,
      val currentAddress: UserAddress? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionAddressListFragmentToEditAddressFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read. Its keys, its
                // Parcelable-before-Serializable order and its null handling match
                // AddressListFragmentArgs.toBundle.
                val result = Bundle()
                result.putBoolean("selectMode", this.selectMode)
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    result.putSerializable("currentAddress", this.currentAddress as Serializable?)
                }
                return result
            }
    }

    data class ActionAddressListFragmentToEditAddressFragment2(
      val selectMode: Boolean = false,
      val currentAddress: UserAddress? = null
    ) : NavDirections {
        /**
         * Carries the same arguments as the first action, so only this id tells the two routes
         * apart.
         */
        override val actionId: Int = R.id.actionAddressListFragmentToEditAddressFragment2

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("selectMode", this.selectMode)
                if (Parcelable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    result.putParcelable("currentAddress", this.currentAddress as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserAddress::class.java)) {
                    result.putSerializable("currentAddress", this.currentAddress as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers see only the id and the bundle, not the
         * data class.
         */
        fun actionToEditAddressFragment(selectMode: Boolean = false,
            currentAddress: UserAddress? = null): NavDirections {
            return ActionAddressListFragmentToEditAddressFragment(selectMode, currentAddress)
        }

        fun actionToEditAddressFragment2(selectMode: Boolean = false,
            currentAddress: UserAddress? = null): NavDirections {
            return ActionAddressListFragmentToEditAddressFragment2(selectMode, currentAddress)
        }
    }
}
