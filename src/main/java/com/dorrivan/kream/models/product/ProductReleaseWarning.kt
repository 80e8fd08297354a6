/*
 * Carries a product release warning (texts, title lookups, a warning type, options and items) that
 * Moshi reads from JSON and that Android can pass through a Parcel. writeToParcel and
 * createFromParcel must handle the same fields in the same order. Strings are written directly,
 * while every nullable list or enum first gets a 0/1 presence flag. Lists then get a size followed
 * by each element.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.common.TextLookup
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

@Immutable
@JsonClass(generateAdapter = true)
public data class ProductReleaseWarning(
  val description: String?,
  val title: String?,
  @Json(name = "title_lookups")
  val titleLookups: List<TextLookup>?,
  @Json(name = "warning_type")
  val warningType: WarningType?,
  @Json(name = "product_options")
  val productOptions: List<ProductOption>?,
  val items: List<ProductReleaseWarningItem>?,
  val url: String?
): Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Example: a titleLookups with two entries writes 1, then 2, then both entries, while a null
   * titleLookups writes a single 0 and nothing else.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(description)
    dest.writeString(title)
    if (titleLookups == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(titleLookups.size)
      titleLookups.forEach { it.writeToParcel(dest, flags) }
    }
    if (warningType == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The enum is stored by name, so renaming a WarningType constant makes valueOf throw
      // IllegalArgumentException when reading a parcel that holds the old name.
      dest.writeString(warningType.name)
    }
    if (productOptions == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(productOptions.size)
      productOptions.forEach { it.writeToParcel(dest, flags) }
    }
    if (items == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(items.size)
      items.forEach { it.writeToParcel(dest, flags) }
    }
    dest.writeString(url)
  }

  public class ProductReleaseWarningCreator: Parcelable.Creator<ProductReleaseWarning> {

    override fun createFromParcel(source: Parcel): ProductReleaseWarning {
      val description = source.readString()
      val title = source.readString()
      val titleLookups = if (source.readInt() == 0) {
        null
      } else {
        // The list is sized up front from the count that writeToParcel stored just after the
        // presence flag.
        val size = source.readInt()
        (0 until size).mapTo(ArrayList(size)) { parcelableCreator<TextLookup>().createFromParcel(source) }
      }
      val warningType = if (source.readInt() == 0) {
        null
      } else {
        WarningType.valueOf(source.readString()!!)
      }
      val productOptions = if (source.readInt() == 0) {
        null
      } else {
        val size = source.readInt()
        (0 until size).mapTo(ArrayList(size)) { ProductOption.CREATOR.createFromParcel(source) }
      }
      val items = if (source.readInt() == 0) {
        null
      } else {
        val size = source.readInt()
        (0 until size).mapTo(ArrayList(size)) {
          ProductReleaseWarningItem.CREATOR.createFromParcel(source)
        }
      }
      val url = source.readString()
      return ProductReleaseWarning(description, title, titleLookups, warningType, productOptions,
          items, url)
    }

    override fun newArray(size: Int): Array<ProductReleaseWarning?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ProductReleaseWarning> = ProductReleaseWarningCreator()
  }
}
