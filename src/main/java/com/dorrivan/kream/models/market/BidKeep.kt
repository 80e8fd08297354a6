/*
 * Holds an optional ask id, read from the JSON key "ask_id" and passed between Android components
 * as a Parcelable whose CREATOR reads back the layout that writeToParcel produces.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@Immutable @JsonClass(generateAdapter = true)
data class BidKeep(
  @Json(name = "ask_id") val askId: Int? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  // A leading 0/1 flag marks whether askId follows.
  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    // The inner writeInt(1) runs while the argument is being evaluated, before the outer call
    // writes askId. An askId of 42 gives [1, 42], and null gives [0].
    writeInt(
      with(askId) {
        if (this == null) 0
        else {
          writeInt(1)
          this
        }
      }
    )
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<BidKeep> {
      override fun createFromParcel(parcel: Parcel): BidKeep = parcel.run {
        BidKeep(
          when (readInt()) {
            0 -> null
            else -> readInt()
          }
        )
      }

      override fun newArray(size: Int): Array<BidKeep?> = arrayOfNulls(size)
    }
  }
}
