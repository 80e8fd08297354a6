/*
 * Holds an optional list of delivery-method items, picks out the items meant for given transaction
 * types, and copies the list to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel share one layout: a presence flag, then a count, then each item's own
 * parcel form. The two must therefore change together.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.market.TransactionType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class ProductExtraDeliveryMethod(val items: List<ProductDeliveryMethodItem>?) : Parcelable {
    /** Items whose target transaction types include at least one of [targets]. */
    fun filterByTargetType(vararg targets: TransactionType): List<ProductDeliveryMethodItem> {
        // A null list gives an empty result rather than null.
        val data = this.items ?: return emptyList()
        // An item is kept when its targets contain any of the passed types. An item with null
        // targets is dropped through the false fallback, and a call with no targets returns an
        // empty list.
        val result = data.filter { item ->
            item.targets?.any { it in targets }
                ?: false
        }
        return result
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<ProductExtraDeliveryMethod> {
        override fun createFromParcel(parcel: Parcel): ProductExtraDeliveryMethod =
            ProductExtraDeliveryMethod(if (parcel.readInt() == 0) null else mutableListOf<ProductDeliveryMethodItem>().apply {
                val c = parcel.readInt()
                for (j in 0 until c) {
                    this.add(
                        ProductDeliveryMethodItem.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
            })

        override fun newArray(size: Int): Array<ProductExtraDeliveryMethod?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Layout example: two items write 1, 2, then both items; an empty list writes 1, 0; a null
        // list writes a single 0.
        items?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it1 ->
                it1.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }
}
