/*
 * Suggested hash tag entry that is parsed from JSON and passed between Android components as a
 * Parcelable; tag defaults to an empty string and the other two fields default to null.
 */
package com.dorrivan.kream.models.search

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class HashTagSuggestItem(
  val tag: String = "", @Json(name = "counter_display") val counterDisplay: String? = null,
  @Json(name = "destination_url") val destinationUrl: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(tag)
    out.writeString(counterDisplay)
    out.writeString(destinationUrl)
  }

  companion object CREATOR : Parcelable.Creator<HashTagSuggestItem> {
    /**
     * The three strings must be read in the same order writeToParcel wrote them: tag,
     * counterDisplay, destinationUrl. The non-null tag written there is what the non-null
     * assertion relies on.
     */
    override fun createFromParcel(parcel: Parcel): HashTagSuggestItem {
      return HashTagSuggestItem(
          parcel.readString()!!, parcel.readString(), parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<HashTagSuggestItem?> {
      return arrayOfNulls(size)
    }
  }
}
