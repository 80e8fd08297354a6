/*
 * Immutable name and url pair, serializable by Moshi and passable through Android Parcels.
 */
package com.dorrivan.kream.models.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
public data class LinkItem(public val name: String?, public val url: String?) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Both strings may be null; createFromParcel reads them back in this same order, so reordering
    // either side swaps name and url.
    out.writeString(this.name)
    out.writeString(this.url)
  }

  public class LinkItemCreator:Parcelable.Creator<LinkItem>{
    override fun createFromParcel(parcel: Parcel):LinkItem = LinkItem(
        parcel.readString(),
        parcel.readString())

    override fun newArray(size: Int): Array<LinkItem?> = arrayOfNulls(size)
  }
  public companion object {
    @Suppress("unused")@JvmField val CREATOR:Parcelable.Creator<LinkItem> = LinkItemCreator()
  }
}
