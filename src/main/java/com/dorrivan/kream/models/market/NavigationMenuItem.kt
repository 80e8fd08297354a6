/*
 * Holds one entry of a navigation menu: a title, an optional action and a display type, read from
 * JSON and parcelable on its own or inline inside NavigationMenu's parcel. The write and read
 * sides use the same field order, with a 0/1 flag before each nullable enum.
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
data class NavigationMenuItem(
  val title: String?,
  @Json(name = "action_type") val actionType: ButtonActionType?,
  @Json(name = "action_value") val actionValue: String?,
  @Json(name = "item_display_type") val itemDisplayType: NavigationItemDisplayType?,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * NavigationMenu also calls this for each item with no header, so any change to this layout
   * changes the parent's parcel format too.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    if (actionType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(actionType.name)
    }
    parcel.writeString(actionValue)
    if (itemDisplayType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(itemDisplayType.name)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NavigationMenuItem> = object : Parcelable.Creator<NavigationMenuItem> {
      override fun createFromParcel(parcel: Parcel): NavigationMenuItem {
        val title = parcel.readString()
        val actionType = if (parcel.readInt() == 0) null else ButtonActionType.valueOf(parcel.readString()!!)
        val actionValue = parcel.readString()
        // Each enum is restored with valueOf, which throws if the saved name no longer matches a
        // constant.
        val itemDisplayType = if (parcel.readInt() == 0) null else NavigationItemDisplayType.valueOf(parcel.readString()!!)

        return NavigationMenuItem(title, actionType, actionValue, itemDisplayType)
      }

      override fun newArray(size: Int): Array<NavigationMenuItem?> = arrayOfNulls(size)
    }
  }
}
