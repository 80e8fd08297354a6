/*
 * Holds a titled list of filter tabs, turned into JSON by a generated adapter and into a Parcel by
 * hand.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopFilter(
    val title: String?, val tabs: List<ShopFilterTab>?
) : Parcelable {

    /** tabs under the name the transaction lists read it by. */
    val tabsOrNull: List<ShopFilterTab>? get() = tabs

    /**
     * Sums selectedCount over the tabs, counting a null count or a null list as zero. Tabs with
     * counts 2 and null give 2, so the result is true.
     */
    fun hasTabItems(): Boolean {
        var t = 0
        (tabs ?: emptyList()).forEach {
            t += (it.selectedCount ?: 0)
        }
        return t > 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is the title, a 0/1 presence flag for tabs, then the tab count and each tab in
     * order. createFromParcel reads this exact sequence back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (tabs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tabs.size)
            tabs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<ShopFilter> {
        override fun createFromParcel(parcel: Parcel): ShopFilter {
            return ShopFilter(
                title = parcel.readString(),
                tabs = if (parcel.readInt() == 0) null else {
                    // This count sizes the list and sets how many tabs are read. Each tab is read
                    // through ShopFilterTab's creator to mirror its writeToParcel.
                    val size = parcel.readInt()
                    val t = ArrayList<ShopFilterTab>(size)
                    repeat((0 until size).count()) {
                        t.add(ShopFilterTab.CREATOR.createFromParcel(parcel))
                    }
                    t
                }
            )
        }

        override fun newArray(size: Int): Array<ShopFilter?> {
            return arrayOfNulls(size)
        }
    }

}
