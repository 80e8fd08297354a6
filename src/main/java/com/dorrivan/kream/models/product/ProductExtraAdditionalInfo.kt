/*
 * Holds extra product flags and option data decoded from JSON, and moves that data between Android
 * components through a hand-written Parcel format. writeToParcel flattens the eleven constructor
 * fields in a fixed order, and ParcelCreator reads the same sequence back to rebuild the object.
 * Nullable Booleans and nested objects are preceded by an int presence flag, and the picker button
 * list also by its size. The two properties declared in the class body are outside the
 * constructor, so neither the JSON nor the parcel carries them, and data-class equality ignores
 * them.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * With generateAdapter = true, Moshi uses the adapter class named after this type plus
 * JsonAdapter, instead of reflecting over the fields. Every property is nullable, so a response
 * may omit any key.
 */
@Immutable
@JsonClass(generateAdapter = true)
data class ProductExtraAdditionalInfo(
    @Json(name = "allowed_transactions")
    val allowedTransactions: List<String>?,
    @Json(name = "final_sale_description")
    val finalSaleDescription: String?,
    @Json(name = "is_event_applicable")
    val isEventApplicable: Boolean?,
    @Json(name = "is_product_banner_applicable")
    val isProductBannerApplicable: Boolean?,
    @Json(name = "is_sharable")
    val isSharable: Boolean?,
    @Json(name = "share_url")
    val shareUrl: String?,
    @Json(name = "is_haveable")
    val isHaveable: Boolean?,
    @Json(name = "is_wishable")
    val isWishable: Boolean?,
    @Json(name = "option_title")
    val optionTitle: String?,
    @Json(name = "picker_buttons")
    val pickerButtons: List<PickerButton>?,
    @Json(name = "option_info_header")
    val optionInfoHeader: OptionInfoHeader?,
) : Parcelable {
    // Product reads these; the response carries nothing for them.
    val isRestricted: Boolean? get() = null
    val isMarketVisible: Boolean? get() = null
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the wire format. createFromParcel reads the same values in the same
     * sequence, so adding, removing or reordering a field here without the same change there
     * shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list by itself, so no presence flag comes before it, and
        // createStringArrayList turns that record back into null.
        parcel.writeStringList(allowedTransactions)
        parcel.writeString(finalSaleDescription)

        // A nullable Boolean takes one or two ints: 0 for null, or 1 followed by the value. So
        // null writes [0], true writes [1, 1] and false writes [1, 0].
        if (isEventApplicable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEventApplicable) 1 else 0)
        }

        if (isProductBannerApplicable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isProductBannerApplicable) 1 else 0)
        }

        if (isSharable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSharable) 1 else 0)
        }

        parcel.writeString(shareUrl)

        if (isHaveable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHaveable) 1 else 0)
        }

        if (isWishable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isWishable) 1 else 0)
        }

        parcel.writeString(optionTitle)

        // The layout is presence flag, count, then each button's own parcel data back to back. Two
        // buttons write [1, 2, button0..., button1...], while an empty list writes [1, 0] and so
        // stays distinct from null.
        if (pickerButtons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pickerButtons.size)

            pickerButtons.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // The header uses the same flag-then-body layout, with its fields written by its own
        // writeToParcel.
        if (optionInfoHeader == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            optionInfoHeader.writeToParcel(parcel, flags)
        }
    }

    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel wrote them.
     */
    class ParcelCreator : Parcelable.Creator<ProductExtraAdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): ProductExtraAdditionalInfo {
            val allowedTransactionsString: List<String>? = parcel.createStringArrayList()
            val finalSaleDescriptionString: String? = parcel.readString()
            // A flag of 0 means null, and no value int follows it. Any other flag means the next
            // int is the value, and any non-zero int reads as true.
            val isEventApplicableNullable: Int = parcel.readInt()
            val isEventApplicableBoolean: Boolean? = if (isEventApplicableNullable == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val isProductBannerApplicableNullable: Int = parcel.readInt()
            val isProductBannerApplicableBoolean: Boolean? =
                if (isProductBannerApplicableNullable == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            val isSharableNullable: Int = parcel.readInt()
            val isSharableBoolean: Boolean? = if (isSharableNullable == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val shareUrlString: String? = parcel.readString()

            val isHaveableNullable: Int = parcel.readInt()
            val isHaveableBoolean: Boolean? = if (isHaveableNullable == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val isWishableNullable: Int = parcel.readInt()
            val isWishableBoolean: Boolean? = if (isWishableNullable == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val optionTitleString: String? = parcel.readString()

            val pickerButtonsNullability: Int = parcel.readInt()
            val pickerButtonsReference: ArrayList<PickerButton>? = if (pickerButtonsNullability == 0) {
                null
            } else {
                // The size both presizes the ArrayList and sets how many buttons to read. Each
                // button is rebuilt through the creator that parcelableCreator finds for
                // PickerButton.
                val pickerButtonsSizeRead: Int = parcel.readInt()
                ArrayList<PickerButton>(pickerButtonsSizeRead).apply {
                    repeat(pickerButtonsSizeRead) {
                        add(parcelableCreator<PickerButton>().createFromParcel(parcel))
                    }
                }
            }

            val optionInfoHeaderNullable: Int = parcel.readInt()
            // This tests the flag with != 0 instead of == 0, but the meaning matches the other
            // fields: 0 is null.
            val optionInfoHeaderObject: OptionInfoHeader? = if (optionInfoHeaderNullable != 0) {
                OptionInfoHeader.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return ProductExtraAdditionalInfo(
                allowedTransactions = allowedTransactionsString,
                finalSaleDescription = finalSaleDescriptionString,
                isEventApplicable = isEventApplicableBoolean,
                isProductBannerApplicable = isProductBannerApplicableBoolean,
                isSharable = isSharableBoolean,
                shareUrl = shareUrlString,
                isHaveable = isHaveableBoolean,
                isWishable = isWishableBoolean,
                optionTitle = optionTitleString,
                pickerButtons = pickerButtonsReference,
                optionInfoHeader = optionInfoHeaderObject,
            )
        }

        /**
         * Parcelable.Creator requires this for arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<ProductExtraAdditionalInfo?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductExtraAdditionalInfo> = ParcelCreator()
    }
}
