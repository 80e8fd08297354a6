/*
 * Holds an optional list of buttons that can be read from JSON and flattened into an Android
 * Parcel. The parcel layout is written by hand, so writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.common.GenericButton
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class OrderFooter(
    val buttons: List<GenericButton>?
) : Parcelable {
    /** The buttons under the name the order details read them by. */
    val buttonsValue: List<GenericButton>? get() = buttons

    override fun describeContents(): Int = 0

    /**
     * The layout is a presence flag (0 for null, 1 otherwise), then the count, then each button in
     * order; e.g. two buttons write 1, 2, button, button.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            buttons.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderFooter> {
        /**
         * Reads the flag first; when it is nonzero, the next int is the count and that many
         * buttons are read, so an empty list comes back empty, not null.
         */
        override fun createFromParcel(parcel: Parcel) =
            OrderFooter(
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                    (GenericButton.CREATOR.createFromParcel(
                        parcel
                    ))
                }
            )

        override fun newArray(size: Int): Array<OrderFooter?> = arrayOfNulls(size)
    }
}
