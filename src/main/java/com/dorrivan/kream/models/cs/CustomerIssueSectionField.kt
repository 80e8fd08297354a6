/*
 * Models one input field of a customer-issue form section. It is read from JSON by Moshi, with
 * keys like "field_type" mapped to properties, and can be written to an Android Parcel. Only value
 * is mutable, so the text entered for the field can change in place. writeToParcel and
 * ParcelCreator must handle the same fields in the same order. Each nullable list, Boolean and Int
 * is preceded by a 0/1 presence flag.
 */
package com.dorrivan.kream.models.cs

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerIssueSectionField (
    @Json(name = "field_type")
    val fieldTypeString: String?,
    val key: String?,
    val options: List<Options>?,
    val placeholder: String?,
    var value: String?,
    @Json(name = "option_title")
    val optionTitle: String?, 
    @Json(name = "is_required")
    val isRequired: Boolean?,
    @Json(name = "max_length")
    val maxLength: Int?,
    @Json(name = "order_search_type")
    val orderSearchType: String?
): Parcelable {
    /**
     * Compares fieldTypeString with each FieldType entry's value and returns the first match. It
     * returns null when the string is null or no entry matches, and it is recomputed on every
     * access.
     */
    val getFieldType: FieldType? get() = FieldType.entries.find {it.value == fieldTypeString}

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldTypeString)
        dest.writeString(key)
        // A lone 0 means null. Otherwise 1 is followed by the list size and each Options in turn,
        // so an empty list writes 1 then 0.
        if (options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(options.size)
            options.forEach {opt ->
                opt.writeToParcel(dest, flags)
            }
        }
        dest.writeString(placeholder)
        dest.writeString(value)
        dest.writeString(optionTitle)
        // isRequired false writes 1 then 0, while null writes only 0.
        if (isRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRequired) 1 else 0)
        }
        if (maxLength == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxLength)
        }
        dest.writeString(orderSearchType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerIssueSectionField> = ParcelCreator();

        class ParcelCreator: Parcelable.Creator<CustomerIssueSectionField> {
            /**
             * Named arguments are evaluated left to right. Each flag readInt therefore runs before
             * the readInt for its payload, mirroring the write order.
             */
            override fun createFromParcel(parcel: Parcel) = CustomerIssueSectionField(
                fieldTypeString = parcel.readString(),
                key = parcel.readString(),
                options = if(parcel.readInt() == 0) null else {
                    val numberOfOptions = parcel.readInt()
                    val options = ArrayList<Options>(numberOfOptions)
                    for(i in 0 until numberOfOptions) {
                        options.add(Options.CREATOR.createFromParcel(parcel))
                    }
                    options
                },
                placeholder = parcel.readString(),
                value = parcel.readString(),
                optionTitle = parcel.readString(),
                isRequired = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                maxLength = if(parcel.readInt() == 0) null else parcel.readInt(),
                orderSearchType = parcel.readString()
            )

            /**
             * Returns an array of nulls of the requested size.
             */
            override fun newArray(size: Int): Array<CustomerIssueSectionField?> = Array(size, {null})
        }
    }
}
