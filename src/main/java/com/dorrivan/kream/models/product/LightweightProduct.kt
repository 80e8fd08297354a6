/*
 * Compact product record that Compose treats as immutable and that is passed through Android
 * Parcels by a hand-written Parcelable. writeToParcel lays the fields out in a fixed order,
 * putting counts before the two option lists and presence flags before the nullable Ints.
 * LightweightProductCreator reads them back in exactly that order, so any change to the fields
 * must be made on both sides.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Immutable

@Immutable
data class LightweightProduct(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val styleCode: String?,
    val bgColor: String,
    val sizeOptions: ArrayList<ProductOption>,
    val wishOptions: ArrayList<ProductOption>,
    val brandId: Int?,
    val brandName: String?,
    val shopCategoryId: Int?,
    val shopCategoryName: String?
) : Parcelable {

    /**
     * Matches by keyOrNull rather than by whole-object equality, so two options whose keys are
     * both null also count as a match.
     */
    fun containsWishOption(productOption: ProductOption): Boolean =
        wishOptions.any { it.keyOrNull == productOption.keyOrNull }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(styleCode)
        parcel.writeString(bgColor)
        // The length prefix tells the creator how many ProductOption records follow.
        parcel.writeInt(sizeOptions.size)
        sizeOptions.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(wishOptions.size)
        wishOptions.forEach { it.writeToParcel(parcel, flags) }
        // A flag of 0 means null and 1 means an Int follows, since writeInt cannot store null.
        if (brandId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brandId)
        }
        parcel.writeString(brandName)
        if (shopCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shopCategoryId)
        }
        parcel.writeString(shopCategoryName)
    }

    class LightweightProductCreator : Parcelable.Creator<LightweightProduct> {
        override fun createFromParcel(parcel: Parcel): LightweightProduct {
            val productId = parcel.readInt()
            // name and bgColor are non-null, so a null here throws instead of building an invalid
            // object.
            val name = parcel.readString()!!
            val imageUrl = parcel.readString()
            val styleCode = parcel.readString()
            val bgColor = parcel.readString()!!
            val sizeOptionsCount = parcel.readInt()
            // The capacity is preset to the count read. For example, a count of 3 consumes exactly
            // three ProductOption records before the wishOptions count is read.
            val sizeOptions = ArrayList<ProductOption>(sizeOptionsCount).apply {
                repeat(sizeOptionsCount) { add(ProductOption.CREATOR.createFromParcel(parcel)) }
            }
            val wishOptionsCount = parcel.readInt()
            val wishOptions = ArrayList<ProductOption>(wishOptionsCount).apply {
                repeat(wishOptionsCount) { add(ProductOption.CREATOR.createFromParcel(parcel)) }
            }
            val brandId = if (parcel.readInt() == 0) null else parcel.readInt()
            val brandName = parcel.readString()
            val shopCategoryId = if (parcel.readInt() == 0) null else parcel.readInt()
            val shopCategoryName = parcel.readString()

            return LightweightProduct(
                productId,
                name,
                imageUrl,
                styleCode,
                bgColor,
                sizeOptions,
                wishOptions,
                brandId,
                brandName,
                shopCategoryId,
                shopCategoryName
            )
        }

        override fun newArray(size: Int): Array<LightweightProduct?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LightweightProduct> = LightweightProductCreator()
    }

}
