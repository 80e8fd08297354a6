/*
 * Describes a navigation menu with an optional title, image, action and nested items, read from
 * JSON and passed between Android components as a Parcelable. writeToParcel and createFromParcel
 * must keep the same field order and presence flags, because a Parcel stores no field names.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.common.ButtonActionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class NavigationMenu(
    val title: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "action_type") val actionType: ButtonActionType?,
    @Json(name = "action_value") val actionValue: String?,
    val items: List<NavigationMenuItem>?
) : Parcelable {
  /**
   * Blank strings such as "  " count as no image, not just null.
   */
  val hasImageUrl: Boolean get() = !imageUrl.isNullOrBlank()

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(imageUrl)
    // A nullable enum gets a 0/1 presence flag, then the constant's name.
    if (actionType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(actionType.name)
    }
    parcel.writeString(actionValue)
    if (items == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Items are written inline after their count, e.g. two items give 1, 2, then two item
      // records, so CREATOR reads them back without a class name.
      parcel.writeInt(items.size)
      for (t in items) {
        t.writeToParcel(parcel, flags)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NavigationMenu> = object : Parcelable.Creator<NavigationMenu> {
      override fun createFromParcel(parcel: Parcel): NavigationMenu {
        val title = parcel.readString()
        val imageUrl = parcel.readString()
        // valueOf throws if the stored name matches no ButtonActionType constant.
        val actionType = if (parcel.readInt() == 0) null else ButtonActionType.valueOf(parcel.readString()!!)
        val actionValue = parcel.readString()
        val viewItemsRead = if (parcel.readInt() == 0) null else ArrayList<NavigationMenuItem>().apply {
          repeat(parcel.readInt()) {
            add(NavigationMenuItem.CREATOR.createFromParcel(parcel))
          }
        }
        return NavigationMenu(title, imageUrl, actionType, actionValue, viewItemsRead)
      }

      override fun newArray(size: Int): Array<NavigationMenu?> = arrayOfNulls(size)
    }
  }
}
