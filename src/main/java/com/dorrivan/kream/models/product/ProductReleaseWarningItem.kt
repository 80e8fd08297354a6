/*
 * Holds an image URL, description and title for one warning entry, read from JSON by Moshi and
 * passed through a Parcel as three nullable strings.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@Immutable
@JsonClass(generateAdapter = true)
public data class ProductReleaseWarningItem(
  @Json(name = "image_url")
  val imageUrl: String?,
  val description: String?,
  val title: String?
): Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(imageUrl)
    dest.writeString(description)
    dest.writeString(title)
  }

  public class ProductReleaseWarningItemCreator: Parcelable.Creator<ProductReleaseWarningItem> {
    /**
     * Kotlin evaluates arguments left to right, so the three reads match the write order imageUrl,
     * description, title. Reordering either side swaps the values.
     */
    override fun createFromParcel(source: Parcel): ProductReleaseWarningItem = ProductReleaseWarningItem(
        source.readString(), source.readString(), source.readString()
    )

    override fun newArray(size: Int): Array<ProductReleaseWarningItem?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ProductReleaseWarningItem> =
        ProductReleaseWarningItemCreator()
  }
}
