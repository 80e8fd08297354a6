/*
 * Holds a product's delivery methods and payment event descriptions. Moshi reads it from JSON, and
 * it is passed between Android components as a Parcelable. writeToParcel writes each list as a
 * presence flag, then a size, then each element. CREATOR reads the parcel back in exactly that
 * order, so the two must change together. filterDeliveryMethods narrows the delivery methods to
 * those serving any requested transaction type.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.market.TransactionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
data class ProductTransactionInfo(
    @Json(name = "delivery_methods")
    val deliveryMethods: List<ProductDeliveryMethodItem>?,
    @Json(name = "event_descriptions")
    val eventDescriptions: List<PaymentEvent>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductTransactionInfo> {
            // Each list is read as a flag first. A 0 yields null and no size is read. Otherwise
            // the size sets how many elements are built, so flag 1 and size 2 read two items.
            override fun createFromParcel(parcel: Parcel): ProductTransactionInfo {
                return ProductTransactionInfo(
                    if (parcel.readInt() == 0) null else
                        List(parcel.readInt()) { ProductDeliveryMethodItem.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else
                        List(parcel.readInt()) { PaymentEvent.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<ProductTransactionInfo?> {
               return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        deliveryMethods.let { methods ->
            if (methods == null) {
                // Writing a lone 0 with no size keeps a null list distinct from an empty one,
                // which is written as 1 followed by 0.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(methods.size)
                methods.forEach { it.writeToParcel(dest, flags) }
            }
        }
        eventDescriptions.let { events ->
            if (events == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(events.size)
                events.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    // Delivery methods that support at least one of the given transaction types
    fun filterDeliveryMethods(vararg targets: TransactionType) =
        deliveryMethods?.filter { deliveryMethod ->
            deliveryMethod.targets?.any {
                // A method with null targets counts as not matching. A null deliveryMethods gives
                // an empty list, not null. With no targets passed, nothing matches and the result
                // is empty.
                it in targets
            } ?: false
        } ?: listOf()
}
