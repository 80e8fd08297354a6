/*
 * Holds one titled group of payment options, with an optional tag and footer, and makes it
 * parcelable for Android. Each nullable non-string field is written with a presence flag.
 * createFromParcel reads the fields back in the same order, so the two methods must change
 * together.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.common.TagItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@Immutable
@JsonClass(generateAdapter = true)
public data class PaymentMethodSection constructor(
  val title: String?,
  @Json(name = "section_type")
  val sectionType: SectionType?,
  val tag: TagItem?,
  val items: List<PaymentItem>?,
  val footer: String?
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(title)
    if (sectionType == null) {
      writeInt(0)
    } else {
      writeInt(1)
      // The enum is stored by constant name and restored with valueOf, which throws if the name no
      // longer exists, so renaming a SectionType constant breaks parcels that still hold the old
      // name.
      writeString(sectionType.name)
    }
    if (tag == null) {
      writeInt(0)
    } else {
      writeInt(1)
      tag.writeToParcel(parcel, flags)
    }
    if (items == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(items.size)
      items.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
    writeString(footer)
    Unit
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentMethodSection> = object :
        Parcelable.Creator<PaymentMethodSection> {
      public override fun createFromParcel(parcel: Parcel): PaymentMethodSection =
          PaymentMethodSection(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else SectionType.valueOf(parcel.readString()!!) },
            parcel.readInt().let { if (it == 0) null else parcelableCreator<TagItem>().createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<PaymentItem>(size).apply { repeat(size) { add(PaymentItem.CREATOR.createFromParcel(parcel)) } } } },
            parcel.readString()
          )

      public override fun newArray(size: Int): Array<PaymentMethodSection?> = arrayOfNulls(size)
    }

  }
}
