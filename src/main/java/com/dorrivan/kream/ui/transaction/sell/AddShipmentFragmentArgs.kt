/*
 * Holds the arguments for the add-shipment screen and converts them to and from a Bundle or a
 * SavedStateHandle under six fixed string keys. toBundle and toSavedStateHandle write every key.
 * fromBundle and fromSavedStateHandle read each key back; when a key is absent they use -1 for the
 * two Int ids and null for the other optional fields. Only shipmentType is required: both readers
 * throw IllegalArgumentException when it is missing or null. The key strings in the writers and
 * readers must match, because renaming one side alone makes values quietly fall back to their
 * defaults.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.market.ShipmentTrackingDetail
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * askId and bidId use -1 to mean absent. The data-class equals and hashCode compare
 * availableLogisticsCompanyIds by array identity, not by contents.
 */
@StabilityInferred(parameters = 0)
data class AddShipmentFragmentArgs(
    val shipmentType: ShipmentType,
    val askId: Int = -1,
    val tracking: ShipmentTrackingDetail? = null,
    val orderId: String? = null,
    val bidId: Int = -1,
    val availableLogisticsCompanyIds: IntArray? = null
) : NavArgs {
    /**
     * Writes all six keys even when the optional ones hold their defaults, so fromBundle on this
     * Bundle gives back the same field values; for example, askId -1 is stored and read back as
     * -1.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test uses class literals, so the branch taken depends only on ShipmentType's
        // declared supertypes and is the same on every call. Parcelable wins when both interfaces
        // apply.
        if (Parcelable::class.java.isAssignableFrom(ShipmentType::class.java)) {
            result.putParcelable("shipmentType", this.shipmentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShipmentType::class.java)) {
            result.putSerializable("shipmentType", this.shipmentType as Serializable)
        } else {
            // Reached only if ShipmentType implements neither interface, in which case no Bundle
            // can be built at all.
            throw UnsupportedOperationException(ShipmentType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("askId", this.askId)
        // Unlike shipmentType, there is no throwing branch here: if ShipmentTrackingDetail
        // implements neither interface, the key is not written and fromBundle later yields a null
        // tracking.
        if (Parcelable::class.java.isAssignableFrom(ShipmentTrackingDetail::class.java)) {
            // A null tracking is stored as an explicit null entry, so the key is present and the
            // reader returns null from it.
            result.putParcelable("tracking", this.tracking as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShipmentTrackingDetail::class.java)) {
            result.putSerializable("tracking", this.tracking as Serializable?)
        }
        result.putString("orderId", this.orderId)
        result.putInt("bidId", this.bidId)
        result.putIntArray("availableLogisticsCompanyIds",
                this.availableLogisticsCompanyIds)
        return result
    }

    /**
     * Mirrors toBundle key for key, storing each value under the same string that
     * fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ShipmentType::class.java)) {
            result.set("shipmentType", this.shipmentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShipmentType::class.java)) {
            result.set("shipmentType", this.shipmentType as Serializable)
        } else {
            throw UnsupportedOperationException(ShipmentType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("askId", this.askId)
        if (Parcelable::class.java.isAssignableFrom(ShipmentTrackingDetail::class.java)) {
            result.set("tracking", this.tracking as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShipmentTrackingDetail::class.java)) {
            result.set("tracking", this.tracking as Serializable?)
        }
        result.set("orderId", this.orderId)
        result.set("bidId", this.bidId)
        result.set("availableLogisticsCompanyIds",
                this.availableLogisticsCompanyIds)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddShipmentFragmentArgs {
            // Setting the class loader before any get lets the Bundle resolve the classes of its
            // Parcelable or Serializable values when it unparcels them.
            bundle.setClassLoader(AddShipmentFragmentArgs::class.java.getClassLoader())
            val __shipmentType : ShipmentType?
            if (bundle.containsKey("shipmentType")) {
                if (Parcelable::class.java.isAssignableFrom(ShipmentType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShipmentType::class.java)) {
                    // bundle.get returns an untyped object, and this cast throws
                    // ClassCastException if the stored entry is not a ShipmentType.
                    __shipmentType = bundle.get("shipmentType") as ShipmentType?
                } else {
                    throw UnsupportedOperationException(ShipmentType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present-but-null value is rejected separately from an absent key, so each case
                // gets its own message.
                if (__shipmentType == null) {
                    throw IllegalArgumentException("Argument \"shipmentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shipmentType\" is missing and does not have an android:defaultValue")
            }
            val __askId : Int
            // Bundle.getInt returns 0 for a present null entry rather than failing. So only an
            // absent key gets the -1 default, and a stored null reads as 0.
            if (bundle.containsKey("askId")) {
                __askId = bundle.getInt("askId")
            } else {
                __askId = -1
            }
            val __tracking : ShipmentTrackingDetail?
            if (bundle.containsKey("tracking")) {
                if (Parcelable::class.java.isAssignableFrom(ShipmentTrackingDetail::class.java)
                        || Serializable::class.java.isAssignableFrom(ShipmentTrackingDetail::class.java)) {
                    // Unlike shipmentType, a null here is accepted and passed on as the nullable
                    // tracking field.
                    __tracking = bundle.get("tracking") as ShipmentTrackingDetail?
                } else {
                    throw UnsupportedOperationException(ShipmentTrackingDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __tracking = null
            }
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
            } else {
                __orderId = null
            }
            val __bidId : Int
            if (bundle.containsKey("bidId")) {
                __bidId = bundle.getInt("bidId")
            } else {
                __bidId = -1
            }
            val __availableLogisticsCompanyIds : IntArray?
            if (bundle.containsKey("availableLogisticsCompanyIds")) {
                __availableLogisticsCompanyIds = bundle.getIntArray("availableLogisticsCompanyIds")
            } else {
                __availableLogisticsCompanyIds = null
            }
            // Arguments are passed by position in constructor order, so reordering the constructor
            // parameters means updating this call.
            return AddShipmentFragmentArgs(__shipmentType, __askId, __tracking, __orderId, __bidId,
                    __availableLogisticsCompanyIds)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddShipmentFragmentArgs {
            val __shipmentType : ShipmentType?
            if (savedStateHandle.contains("shipmentType")) {
                if (Parcelable::class.java.isAssignableFrom(ShipmentType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShipmentType::class.java)) {
                    __shipmentType = savedStateHandle.get<ShipmentType?>("shipmentType")
                } else {
                    throw UnsupportedOperationException(ShipmentType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__shipmentType == null) {
                    throw IllegalArgumentException("Argument \"shipmentType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shipmentType\" is missing and does not have an android:defaultValue")
            }
            val __askId : Int?
            if (savedStateHandle.contains("askId")) {
                __askId = savedStateHandle.get<Int?>("askId")
                // For a present null askId this throws, whereas fromBundle would give askId 0 for
                // the same entry.
                if (__askId == null) {
                    throw IllegalArgumentException("Argument \"askId\" of type integer does not support null values")
                }
            } else {
                __askId = -1
            }
            val __tracking : ShipmentTrackingDetail?
            if (savedStateHandle.contains("tracking")) {
                if (Parcelable::class.java.isAssignableFrom(ShipmentTrackingDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShipmentTrackingDetail::class.java)) {
                    __tracking = savedStateHandle.get<ShipmentTrackingDetail?>("tracking")
                } else {
                    throw UnsupportedOperationException(ShipmentTrackingDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __tracking = null
            }
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle.get<String?>("orderId")
            } else {
                __orderId = null
            }
            val __bidId : Int?
            if (savedStateHandle.contains("bidId")) {
                __bidId = savedStateHandle.get<Int?>("bidId")
                if (__bidId == null) {
                    throw IllegalArgumentException("Argument \"bidId\" of type integer does not support null values")
                }
            } else {
                __bidId = -1
            }
            val __availableLogisticsCompanyIds : IntArray?
            if (savedStateHandle.contains("availableLogisticsCompanyIds")) {
                __availableLogisticsCompanyIds =
                        savedStateHandle.get<IntArray?>("availableLogisticsCompanyIds")
            } else {
                __availableLogisticsCompanyIds = null
            }
            return AddShipmentFragmentArgs(__shipmentType, __askId, __tracking, __orderId, __bidId,
                    __availableLogisticsCompanyIds)
        }
    }
}
