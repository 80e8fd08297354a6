/*
 * Defines the closed set of argument shapes a product detail screen can be opened with, each with
 * its own Parcel format. Each class's writeToParcel writes its fields in a fixed order, and its
 * Parcel constructor reads them back in that same order. The CREATOR in each companion ties the
 * two together so the platform can rebuild the object from an intent extra.
 */
package com.dorrivan.kream.ui.product

import android.os.Parcel
import android.os.Parcelable

sealed interface ProductDetailArgs : Parcelable {

    data class Inventory95ListArgs(
        private val productId: Int,
        private val option: String?
    ) : ProductDetailArgs {

        fun productIdValue(): Int {
            return productId
        }

        fun optionText(): String? {
            return option
        }

        /**
         * Reads in exactly the order writeToParcel writes, and a null option written with
         * writeString comes back as null.
         */
        constructor(parcel: Parcel) : this(
            productId = parcel.readInt(),
            option = parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(productId)
            parcel.writeString(option)
        }

        override fun describeContents(): Int {
            return 0
        }


        /**
         * newArray returns an array of nulls of the requested size, as the Parcelable.Creator
         * contract expects.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Inventory95ListArgs> {
                override fun createFromParcel(parcel: Parcel): Inventory95ListArgs {
                    return Inventory95ListArgs(parcel)
                }

                override fun newArray(size: Int): Array<Inventory95ListArgs?> {
                    return arrayOfNulls(size)
                }
            }
        }


    }

    /**
     * Carries only an inventory id, written to the parcel as a single int.
     */
    data class Inventory95DetailArgs(private val inventoryId: Int) : ProductDetailArgs {
        fun inventoryIdValue(): Int {
            return inventoryId
        }

        constructor(parcel: Parcel) : this(
            inventoryId = parcel.readInt()
        )


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(inventoryId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Inventory95DetailArgs> {
                override fun createFromParcel(parcel: Parcel): Inventory95DetailArgs {
                    return Inventory95DetailArgs(parcel)
                }

                override fun newArray(size: Int): Array<Inventory95DetailArgs?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The id may be null, and source falls back to "external" when a caller omits it.
     */
    data class DefaultArgs(
        private val id: Int?,
        private val option: String? = null,
        private val source: String = "external",
    ) : ProductDetailArgs {


        fun optionValue(): String? {
            return option
        }

        /**
         * A null id becomes -1, so DefaultArgs(null).idOrMinusOne() returns -1 while an id of 42
         * returns 42.
         */
        fun idOrMinusOne(): Int {
            return this.id ?: -1
        }

        fun sourceValue(): String {
            return source
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * For id 42 the parcel holds 1 and 42, then option and source, while a null id leaves only
         * 0 before option and source.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading flag tells whether an id follows
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(option)
            parcel.writeString(source)
        }

        /**
         * Reads the flag first and reads an id only when the flag is nonzero. The non-null
         * assertion on source holds because writeToParcel always writes a non-null String there.
         */
        constructor(p: Parcel) : this(
            id = if (p.readInt() == 0) null else p.readInt(),
            option = p.readString(),
            source = p.readString()!!
        )

        /**
         * The invoke overloads build instances with a non-null id, and the two-argument form
         * always leaves option null.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DefaultArgs> {
                override fun createFromParcel(parcel: Parcel): DefaultArgs {
                    return DefaultArgs(parcel)
                }

                override fun newArray(size: Int): Array<DefaultArgs?> {
                    return arrayOfNulls(size)
                }
            }

            /** The form the video screen opens a product in. */
            operator fun invoke(productId: Int, source: String) = DefaultArgs(productId, null, source)

            /** The form the portfolio's item sheet opens a product (at the item's size) in. */
            operator fun invoke(productId: Int, sizeKey: String?, activityName: String) = DefaultArgs(productId, sizeKey, activityName)
        }


    }


}
