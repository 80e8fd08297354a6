/*
 * Holds one payment option read from JSON and lets it travel through Android Parcels. A Parcel
 * carries no field names, so writeToParcel and the CREATOR's createFromParcel must handle the
 * fields in the same order.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@Immutable
@JsonClass(generateAdapter = true)
public data class PaymentItem constructor(
  val name: String?,
  val display: String?,
  val placeholder: String?,
  val description: TextDisplayItem?,
  @Json(name = "image_url")
  val imageUrl: String?,
  @Json(name = "is_available")
  val isAvailable: Boolean?
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(name)
    writeString(display)
    writeString(placeholder)
    // A nullable object or Boolean is preceded by an int flag, 0 for null and 1 for present;
    // strings need no flag because writeString accepts null.
    if (description == null) {
      writeInt(0)
    } else {
      writeInt(1)
      description.writeToParcel(parcel, flags)
    }
    writeString(imageUrl)
    if (isAvailable == null) {
      writeInt(0)
    } else {
      writeInt(1)
      // For example, isAvailable = false is written as 1 then 0, while null is written as a single
      // 0 and nothing after it.
      writeInt(if (isAvailable) 1 else 0)
    }
    Unit
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentItem> = object :
        Parcelable.Creator<PaymentItem> {
      public override fun createFromParcel(parcel: Parcel): PaymentItem = PaymentItem(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
      )

      public override fun newArray(size: Int): Array<PaymentItem?> = arrayOfNulls(size)
    }

  }
}
