package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Stable

import androidx.compose.runtime.Immutable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Stable
@Immutable
data class ProductOption(
  val id: Int? = null,
  val key: String,
  @Json(name = "name_display")
  val _nameDisplay: String?,
  @Json(name = "product_id")
  val productId: Int? = null
) : Parcelable {
  val keyOrNull: String? get() = key

  /** The option's key, in the call form the order details use. */
  fun optionKey(): String = key

  /** The option's key under the name the order details read it by. */
  val value: String get() = key

  /**
   * A null name_display shows as an empty string here, while _nameDisplay keeps the null for JSON
   * and parcels.
   */
  val displayName: String = _nameDisplay ?: ""

  /**
   * Uses identifier as both key and display name, leaving id and productId null.
   */
  constructor(identifier: String) : this(null, identifier, identifier, null)

  /** The storage-sell option row's label: the option's display name (its key where it has none). */
  val translation: String get() = _nameDisplay ?: key

  /** The storage-sell screens' preview forms: a key with its display name. */
  constructor(key: String, value: String) : this(null, key, value, null)
  @Suppress("UNUSED_PARAMETER")
  constructor(option: String, translation: String, skuId: Int, available: Boolean) : this(null, option, translation, null)

  override fun describeContents(): Int = 0

  // Nullable ints are preceded by a presence flag (0 = null, 1 = present).
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (id == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(id)
    }
    out.writeString(key)
    out.writeString(_nameDisplay)
    if (productId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(productId)
    }
  }

  class Creator : Parcelable.Creator<ProductOption> {
    override fun createFromParcel(parcel: Parcel): ProductOption = ProductOption(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!, parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun newArray(size: Int): Array<ProductOption?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProductOption> = Creator()
  }
}
