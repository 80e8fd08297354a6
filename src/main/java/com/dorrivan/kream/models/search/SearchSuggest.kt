/*
 * Compose-stable list of search suggestions that defaults to empty, can be decoded by Moshi, and
 * implements Parcelable with explicit write and read code.
 */
package com.dorrivan.kream.models.search

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.JsonClass

@Immutable
@JsonClass(generateAdapter = true)
public data class SearchSuggest(
        val items: List<SearchSuggestItem> = emptyList()
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The count goes first so createFromParcel knows how many items to read back; the order of
    // writes and reads must stay the same.
    dest.writeInt(items.size)
    items.forEach { it.writeToParcel(dest, flags) }
  }

  public class SearchSuggestCreator : Parcelable.Creator<SearchSuggest> {
    override fun createFromParcel(parcel: Parcel): SearchSuggest {
      // An empty list writes 0, so the loop below runs zero times and yields an empty
      // SearchSuggest.
      val size = parcel.readInt()
      val items = ArrayList<SearchSuggestItem>(size)
      for (i in 0 until size) {
        items.add(SearchSuggestItem.CREATOR.createFromParcel(parcel))
      }
      return SearchSuggest(items)
    }

    override fun newArray(size: Int): Array<SearchSuggest?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<SearchSuggest> = SearchSuggestCreator()
  }
}
