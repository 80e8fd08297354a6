/*
 * Holds a payment event's image, title, method, destination link and optional expiry, parcelable
 * for Android and decoded from JSON by its generated adapter; isExpired compares the expiry with
 * the current clock on every read.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
@Immutable
data class PaymentEvent(
  @Json(name = "image_url")
  val imageUrl: String?,
  val title: String?,
  val method: String?,
  @Json(name = "destination_url")
  val destinationUrl: String?,
  @Json(name = "expire_at")
  val expireAt: Date?
) : Parcelable {

  // True when there is no expiry date or it still lies in the future.
  val isExpired: Boolean
    get() = expireAt?.let { it > Date() } ?: true


  override fun describeContents(): Int {
    return 0
  }

  /**
   * Field order must match createFromParcel exactly, because Parcel reads are positional; the Date
   * goes through Java serialization and may be null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(imageUrl)
    parcel.writeString(title)
    parcel.writeString(method)
    parcel.writeString(destinationUrl)
    parcel.writeSerializable(expireAt)
  }

  companion object CREATOR : Parcelable.Creator<PaymentEvent> {
    /**
     * Reads back in write order; the nullable cast covers an expiry that was written as null.
     */
    override fun createFromParcel(parcel: Parcel): PaymentEvent {
      return PaymentEvent(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?
      )
    }

    override fun newArray(size: Int): Array<PaymentEvent?> {
      return arrayOfNulls(size)
    }
  }

}
