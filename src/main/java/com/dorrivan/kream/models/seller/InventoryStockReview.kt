/*
 * Holds a seller's inventory stock review, decoded from JSON by a Moshi-generated adapter and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order. Most nullable fields are preceded by an int flag, 0 for null and 1 for
 * present, and lists also write their size before their elements. ParcelCreator reads the values
 * back in exactly the same order, so any field added, removed or reordered must be changed in both
 * methods together.
 */
package com.dorrivan.kream.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.product.ProductTransactionInfo
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class InventoryStockReview(
    val id: Int,
    @Json(name = "total_quantity")
    val totalQuantity: Int?,
    val deposit: Double?,
    @Json(name = "verification_fee")
    val verificationFee: Double?,
    @Json(name = "total_amount")
    val totalAmount: Double?,
    @Json(name = "return_address")
    val returnAddress: UserAddress?,
    @Json(name = "return_shipping_memo")
    val returnShippingMemo: UserShippingMemo?,
    @Json(name = "payment_method")
    val paymentMethod: UserPayment?,
    @Json(name = "reference_date")
    val referenceDate: ZonedDateTime?,
    @Json(name = "reference_price")
    val referencePrice: Double?,
    @Json(name = "allowed_payment_methods")
    val allowedPaymentMethods: List<PaymentMethodSection>?,
    @Json(name = "detail_items")
    val detailItems: List<GenericDisplaySection>?,
    @Json(name = "transaction_info")
    val transactionInfo: ProductTransactionInfo?,
    val items: List<InventoryStockReviewItem>?,
    val agreements: List<GenericDisplaySection>?
) : Parcelable {
    /**
     * Returns 0 because no flag such as CONTENTS_FILE_DESCRIPTOR is declared for this object.
     */
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id has no presence flag because it cannot be null; createFromParcel reads it as its
        // first value.
        parcel.writeInt(id)
        // Flag-then-value pattern: a totalQuantity of 3 writes 1 and then 3, while null writes
        // only 0, so the reader sees 0 and skips reading a value.
        if (totalQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalQuantity)
        }
        if (deposit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(deposit)
        }
        if (verificationFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(verificationFee)
        }
        if (totalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmount)
        }
        if (returnAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects write their own fields inline into the same parcel, so the matching
            // CREATOR in createFromParcel must read exactly what this writes.
            returnAddress.writeToParcel(parcel, flags)
        }
        if (returnShippingMemo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnShippingMemo.writeToParcel(parcel, flags)
        }
        if (paymentMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentMethod.writeToParcel(parcel, flags)
        }

        // referenceDate has no explicit flag because writeSerializable records null itself; it is
        // read back with readSerializable and cast to ZonedDateTime?.
        parcel.writeSerializable(referenceDate)
        if (referencePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(referencePrice)
        }
        if (allowedPaymentMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader can preallocate and read exactly
            // that many. An empty list writes 1 then 0, which keeps it distinct from null.
            parcel.writeInt(allowedPaymentMethods.size)
            // The loop variable shadows the list's name, so inside the loop it refers to one
            // element.
            for (allowedPaymentMethods in allowedPaymentMethods) {
                allowedPaymentMethods.writeToParcel(parcel, flags)
            }
        }
        if (detailItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailItems.size)
            for (detailItems in detailItems) {
                detailItems.writeToParcel(parcel, flags)
            }
        }
        if (transactionInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transactionInfo.writeToParcel(parcel, flags)
        }
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (items in items) {
                items.writeToParcel(parcel, flags)
            }
        }
        if (agreements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(agreements.size)
            for (agreements in agreements) {
                agreements.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryStockReview> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<InventoryStockReview> {
        override fun createFromParcel(parcel: Parcel): InventoryStockReview {
            // Kotlin evaluates these arguments left to right, which matches the write order. Each
            // flag read is consumed before its value. UserAddress gets its creator through
            // parcelize's parcelableCreator helper, while the other types use their CREATOR
            // fields.
            return InventoryStockReview(parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() == 0) null else parcelableCreator<UserAddress>().createFromParcel(
                parcel
            ), if (parcel.readInt() == 0) null else UserShippingMemo.CREATOR.createFromParcel(
                parcel
            ), if (parcel.readInt() == 0) null else UserPayment.CREATOR.createFromParcel(
                parcel
            ), parcel.readSerializable() as ZonedDateTime?, if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() == 0) null else {
                // The size is read only after a flag of 1. For example, a flag of 1 followed by a
                // size of 2 reads two PaymentMethodSection objects.
                val size = parcel.readInt()
                val arrayList = ArrayList<PaymentMethodSection>(size)
                repeat(size) {
                    arrayList.add(
                        PaymentMethodSection.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
                arrayList
            }, if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val arrayList = ArrayList<GenericDisplaySection>(size)
                repeat(size) {
                    arrayList.add(
                        GenericDisplaySection.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
                arrayList
            }, if (parcel.readInt() == 0) null else ProductTransactionInfo.CREATOR.createFromParcel(
                parcel
            ), if (parcel.readInt() == 0) null else {
                // Items are rebuilt with InventoryStockReviewItem.CREATOR in the order they were
                // written, so the list order is preserved.
                val size = parcel.readInt()
                val arrayList = ArrayList<InventoryStockReviewItem>(size)
                repeat(size) {
                    arrayList.add(
                        InventoryStockReviewItem.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
                arrayList
            }, if (parcel.readInt() == 0) null else {
                // Agreements are the last block written, so this read must stay last in the
                // argument list.
                val size = parcel.readInt()
                val arrayList = ArrayList<GenericDisplaySection>(size)
                repeat(size) {
                    arrayList.add(
                        GenericDisplaySection.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
                arrayList
            })
        }

        /**
         * Returns an array of nulls that the platform fills when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<InventoryStockReview?> {
            return arrayOfNulls(size)
        }
    }
}
