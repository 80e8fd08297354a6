/*
 * Holds one filter tab (key, title, sections and a selected count) that is read from JSON and sent
 * between Android components as a Parcelable. writeToParcel and ShopFilterTabCreator must use the
 * same order: two strings, then a 0/1 flag with a size and each section, then a 0/1 flag and the
 * count.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class ShopFilterTab(
    val key: String?, val title: String?,
    val sections: List<ShopFilterSection>?, @Json(name = "selected_count") val selectedCount: Int? = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopFilterTab> = ShopFilterTabCreator();
    }

    class ShopFilterTabCreator: Parcelable.Creator<ShopFilterTab> {

        override fun createFromParcel(parcel: Parcel): ShopFilterTab {
            return ShopFilterTab(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ShopFilterSection>(size).apply {
                        // Runs only after a flag of 1, when the next int is the count: a count of
                        // 2 reads two sections back in the order writeToParcel wrote them.
                        for(i in 0 until size)
                            add(parcelableCreator<ShopFilterSection>().createFromParcel(parcel))
                    }
                },
                if(parcel.readInt() == 0) null else parcel.readInt()
            );
        }

        override fun newArray(size: Int): Array<ShopFilterTab?> {
            return arrayOfNulls(size);
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key);
        out.writeString(title);
        if(sections == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(sections.size);
            for(section in sections)
                section.writeToParcel(out, flags);
        }
        // A null count is written as flag 0, so it reads back as null and not as the constructor
        // default 0.
        if(selectedCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(selectedCount);
        }
    }

}
