/*
 * Models one product listing entry that Moshi fills from JSON and that Android can pass between
 * components as a Parcelable. Both directions of the parcel format are written by hand.
 * writeToParcel emits the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so the two must always change together. Each nullable enum or list
 * is preceded by an int flag, 0 for null and 1 for present, and each list then carries its size
 * before its elements. The raw review items are kept as given and are also exposed as generic
 * display sections, converted when the object is constructed.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.common.DisplaySection
import com.dorrivan.kream.models.common.GenericDisplayItem
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.TextLookup
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@Immutable
@JsonClass(generateAdapter = true)
data class Inventory95ProductItem(
    val title: String?,
    val description: String?,
    val key: KeyType?,
    @Json(name = "destination_url")
    val destinationUrl: String?,
    @Json(name = "title_lookups")
    val titleLookups: List<TextLookup>?,
    @Json(name = "item_type")
    val itemType: ProductItemType?,
    val products: List<Inventory95Product>?,
    @Json(name = "review_items")
    val _reviewItems: List<DisplaySection>?,
    val items: List<GenericDisplayItem>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Inventory95ProductItem> = object : Parcelable.Creator<Inventory95ProductItem> {
            override fun createFromParcel(parcel: Parcel): Inventory95ProductItem {
                val title = parcel.readString()
                val description = parcel.readString()
                // The presence flag is read first. A present enum is stored by its constant name,
                // so renaming a KeyType constant makes valueOf throw on parcels written before the
                // rename.
                val key = if (parcel.readInt() == 0) null else KeyType.valueOf(parcel.readString()!!)
                val destinationUrl = parcel.readString()
                // Null and empty lists stay distinct: flag 0 yields null, while flag 1 followed by
                // size 0 yields an empty list.
                val titleLookups = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<TextLookup>(size)
                    // Each TextLookup is read through its Parcelize creator and consumes exactly
                    // the bytes its own writeToParcel produced, which leaves the parcel positioned
                    // at the next field.
                    repeat(size) { list.add(parcelableCreator<TextLookup>().createFromParcel(parcel)) }
                    list
                }
                val itemType = if (parcel.readInt() == 0) null else ProductItemType.valueOf(parcel.readString()!!)
                val products = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Inventory95Product>(size)
                    repeat(size) { list.add(Inventory95Product.CREATOR.createFromParcel(parcel)) }
                    list
                }
                val reviewItems = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<DisplaySection>(size)
                    repeat(size) { list.add(DisplaySection.CREATOR.createFromParcel(parcel)) }
                    list
                }
                val items = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<GenericDisplayItem>(size)
                    repeat(size) { list.add(GenericDisplayItem.CREATOR.createFromParcel(parcel)) }
                    list
                }
                // The arguments are positional and must follow the constructor order. reviewItems
                // lands in _reviewItems, so reviewSections is recomputed rather than read from the
                // parcel.
                return Inventory95ProductItem(
                    title, description, key, destinationUrl, titleLookups,
                    itemType, products, reviewItems, items
                )
            }

            // Allocates the empty typed array that the framework fills when it unparcels arrays of
            // this class.
            override fun newArray(size: Int): Array<Inventory95ProductItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // For example, a non-null key writes 1 and then its name, while a null key writes only 0,
        // which is the flag createFromParcel checks before it reads a string.
        if (key == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(key.name)
        }
        parcel.writeString(destinationUrl)
        if (titleLookups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A two-element list writes 1, then 2, then both elements in order, matching the
            // repeat loop on the read side.
            parcel.writeInt(titleLookups.size)
            for (s in titleLookups)
                s.writeToParcel(parcel, flags)
        }
        if (itemType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(itemType.name)
        }
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (s in products)
                s.writeToParcel(parcel, flags)
        }
        // The backing _reviewItems is parcelled rather than reviewSections, so the converted
        // sections are rebuilt from it on every read.
        if (_reviewItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_reviewItems.size)
            for (s in _reviewItems)
                s.writeToParcel(parcel, flags)
        }
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (s in items)
                s.writeToParcel(parcel, flags)
        }
    }

    // Review items converted to generic display sections
    val reviewSections: List<GenericDisplaySection>? = _reviewItems?.map { it.toGenericSection() }
}
