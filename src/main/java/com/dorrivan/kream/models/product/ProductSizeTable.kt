/*
 * Describes a size chart as column headers, row headers and rows of string cells, any of which may
 * be null, and writes itself to an Android Parcel by hand. The Creator must read back in the order
 * written: column headers, row headers, then the rows block.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 사이즈 표
 *
 * @param columnHeaders 열 헤더
 * @param rowHeaders 행 헤더
 * @param rows 행
 */
@Immutable
@JsonClass(generateAdapter = true)
data class ProductSizeTable(
    @Json(name = "column_headers")
    val columnHeaders: List<String>?,
    @Json(name = "row_headers")
    val rowHeaders: List<String>?,
    val rows: List<List<String>>?
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // writeStringList also accepts null, which createStringArrayList reads back as null, so the
    // headers need no separate flag.
    parcel.writeStringList(columnHeaders)
    parcel.writeStringList(rowHeaders)
    val rows = this.rows
    // rows gets its own 0 or 1 flag before the count because it is a list of lists; for example,
    // two rows write 1 and 2, then each row's strings.
    if (rows == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(rows.size)
      for (row in rows) {
        parcel.writeStringList(row)
      }
    }
  }

  class Creator : Parcelable.Creator<ProductSizeTable> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): ProductSizeTable {
      val columnHeaders = parcel.createStringArrayList()
      val rowHeaders = parcel.createStringArrayList()
      val rows = if (parcel.readInt() == 0) null else {
        val size = parcel.readInt()
        val rows = ArrayList<List<String>?>(size)
        for (i in 0 until size) {
          rows.add(parcel.createStringArrayList())
        }
        rows as List<List<String>>
      }
      return ProductSizeTable(columnHeaders, rowHeaders, rows)
    }

    override fun newArray(size: Int): Array<ProductSizeTable?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProductSizeTable> = Creator()
  }
}
