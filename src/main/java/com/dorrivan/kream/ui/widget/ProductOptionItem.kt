/*
 * An option item whose fields may all be null, made Parcelable by hand. writeToParcel writes
 * title, key, a presence marker with the active flag, then reason, and the creator reads them back
 * in that same order. Any change to the field order must be made on both sides.
 */
package com.dorrivan.kream.ui.widget

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class ProductOptionItem(
    val title: String? = null,
    val key: String? = null,
    val isActive: Boolean? = null,
    val reason: String? = null
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOptionItem> = ProductOptionItemCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(key)
        // A leading 0 marks a null flag; otherwise 1 is followed by the value
        if (isActive == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isActive) 1 else 0)
        }
        writeString(reason)
    }

    class ProductOptionItemCreator : Parcelable.Creator<ProductOptionItem> {
        override fun createFromParcel(parcel: Parcel): ProductOptionItem = with(parcel) {
            // The two readInt calls run left to right. The first reads the presence marker, and
            // the second runs only if that marker was nonzero. For example, 1 then 0 gives false,
            // while a single 0 gives null without reading another int.
            ProductOptionItem(readString(), readString(), if (readInt() == 0) null else readInt() != 0, readString())
        }

        override fun newArray(size: Int): Array<ProductOptionItem?> {
            return arrayOfNulls(size)
        }
    }

}
