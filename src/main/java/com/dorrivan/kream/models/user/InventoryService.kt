/*
 * Immutable model for an inventory service with optional status, title and description,
 * serializable by Moshi and passable through Android Parcels.
 */
package com.dorrivan.kream.models.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
public data class InventoryService(public val status: InventoryStatus?, public val title: String?, public val description: String?) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A 0/1 flag precedes the enum name so a null status survives the round trip; createFromParcel
    // must read fields in this exact order.
    if (status == null) out.writeInt(0) else {out.writeInt(1);out.writeString(status.name)}
    out.writeString(title)
    out.writeString(description)
  }

  public class InventoryServiceCreator:Parcelable.Creator<InventoryService>{
    override fun createFromParcel(parcel: Parcel):InventoryService = InventoryService(
        if(parcel.readInt()==0) null else InventoryStatus.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString())
    override fun newArray(size: Int): Array<InventoryService?> = arrayOfNulls(size)
  }
  public companion object {
    @Suppress("unused")@JvmField val CREATOR:Parcelable.Creator<InventoryService> = InventoryServiceCreator()
  }
}
