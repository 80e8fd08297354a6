/*
 * Represents a bank record that Moshi reads from JSON, mapping the snake_case keys agency_type and
 * standard_code. It can also be sent through an Android Parcel by hand-written Parcelable code.
 */
package com.dorrivan.kream.models.user

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class Bank(
    @Json(name = "agency_type") val agencyType: String,
    val id: Int,
    @Json(name = "standard_code") val standardCode: Int,
    val name: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes the four fields in constructor order. createFromParcel reads them back in the same
   * order, so reordering one side means changing the other.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.agencyType)
    parcel.writeInt(this.id)
    parcel.writeInt(this.standardCode)
    parcel.writeString(this.name)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Bank> {
      override fun createFromParcel(parcel: Parcel): Bank {
        return Bank(parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<Bank?> {
        return arrayOfNulls(size)
      }

    }
  }
}
