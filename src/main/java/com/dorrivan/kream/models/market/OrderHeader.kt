/*
 * Holds the parts of an order page header: notice, brand, product, buttons, a navigation title and
 * navigation menu entries. The header is read from JSON and can be flattened into an Android
 * Parcel. Every field may be null, so both the JSON path and the parcel path must accept any
 * subset of the fields. The parcel format is written by hand in writeToParcel and read back by
 * CREATOR.createFromParcel. The two must agree field by field in the same order, so adding a field
 * means changing both.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.common.GenericButton
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class OrderHeader(
    val notice: HeaderNotice?,
    val brand: HeaderBrand?,
    val product: HeaderProduct?,
    val buttons: List<GenericButton>?,
    @Json(
        name = "navigation_title"
    )
    val navigationTitle: String?,
    @Json(
        name = "navigation_menu"
    )
    val navigationMenu: List<NavigationMenu>?
) : Parcelable {
    /** The fields under the names the order details read them by. */
    val noticeValue: HeaderNotice? get() = notice
    val brandValue: HeaderBrand? get() = brand
    val productValue: HeaderProduct? get() = product
    val buttonsValue: List<GenericButton>? get() = buttons
    val navigationTitleValue: String? get() = navigationTitle
    val navigationMenuValue: List<NavigationMenu>? get() = navigationMenu

    override fun describeContents(): Int = 0

    /**
     * Each object or list field is preceded by a 0/1 presence flag, and lists add their size
     * before the elements. So a header with only a title and two menu entries writes flags 0, 0,
     * 0, 0, then the title, then 1, 2 and both entries.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (notice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            notice.writeToParcel(parcel, flags)
        }
        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brand.writeToParcel(parcel, flags)
        }
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            buttons.forEach { it.writeToParcel(parcel, flags) }
        }
        // The title has no presence flag of its own; writeString records a null directly, and
        // readString returns it.
        parcel.writeString(navigationTitle)
        if (navigationMenu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(navigationMenu.size)
            navigationMenu.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderHeader> {
        /**
         * Constructor arguments are evaluated left to right, which makes each readInt line up with
         * the flag written for that field. Reordering these arguments would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            OrderHeader(
                if (parcel.readInt() == 0) null else (parcelableCreator<HeaderNotice>().createFromParcel(parcel)),
                if (parcel.readInt() == 0) null else (parcelableCreator<HeaderBrand>().createFromParcel(parcel)),
                if (parcel.readInt() == 0) null else (parcelableCreator<HeaderProduct>().createFromParcel(parcel)),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                    (GenericButton.CREATOR.createFromParcel(
                        parcel
                    ))
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                    (NavigationMenu.CREATOR.createFromParcel(
                        parcel
                    ))
                }
            )

        override fun newArray(size: Int): Array<OrderHeader?> = arrayOfNulls(size)
    }
}
