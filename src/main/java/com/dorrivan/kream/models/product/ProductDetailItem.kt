/*
 * Holds one section of a product detail screen: Moshi fills it from JSON through a generated
 * adapter that maps snake_case keys, and Android passes it between components as a Parcelable
 * written by hand. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order. Each nullable enum or object starts with an int flag, 0 for null and 1 for present.
 * Each list then adds its size, and nested values write and read themselves. Adding, removing or
 * reordering a field means changing both methods the same way, or every later read goes out of
 * step.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.common.GenericDisplayItem
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.LinkDisplayItem
import com.dorrivan.kream.models.market.TransactionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Marks instances as unchanging for Compose, which lets recomposition be skipped when an equal
 * item is passed again; all properties are vals and lists are exposed as read-only List.
 */
@Immutable
@JsonClass(generateAdapter = true)
data class ProductDetailItem constructor(
    val title: String?,
    val description: String?,
    val bullets: List<String>?,
    @Json(name = "item_type") val itemType: ItemType?,
    val key: KeyType?,
    @Json(name = "destination_url") val destinationUrl: String?,
    val products: List<Product>?,
    val images: List<ImageDisplayItem>?,
    @Json(name = "delivery_methods") val deliveryMethods: List<ProductDeliveryMethodItem>?,
    val reviews: ProductReview?,
    val links: List<LinkDisplayItem>?,
    val videos: List<ProductVideo>?,
    val exhibitions : List<ProductExhibition>?,
    val header: ProductDescriptionHeader?,
    @Json(name = "brand_profile") val brandProfile : BrandProfile?,
    val items: List<GenericDisplayItem>?,
    val table: ProductSizeTable?,
    val footer: ProductDetailFooter?,
) : Parcelable {

    /**
     * Returns the delivery methods that support at least one of the given transaction types.
     */
    fun filterDeliveryMethods(vararg targets: TransactionType): List<ProductDeliveryMethodItem> {
        // A null deliveryMethods gives an empty list rather than null, and calling with no targets
        // also gives an empty list because any() over an empty vararg is never true.
        return deliveryMethods?.filter {
            // Comparing with true drops methods whose targets list is null; for example, with one
            // type passed, a method whose targets contain that type is kept, while one with null
            // or unrelated targets is dropped.
            it.targets?.any { tt -> tt in targets } == true
        } ?: emptyList()
    }

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in exactly
     * this sequence, since a Parcel has no field names or offsets to recover from a mismatch.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // writeStringList records null on its own, which createStringArrayList turns back into
        // null, so bullets needs no separate presence flag.
        parcel.writeStringList(bullets)
        if (itemType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums are stored by constant name, and reading uses valueOf, which throws if the
            // name no longer exists in ItemType.
            parcel.writeString(itemType.name)
        }
        if (key == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(key.name)
        }
        parcel.writeString(destinationUrl)
        // Lists use flag, size, elements: two products write 1, 2 and then each product, while an
        // empty list writes 1, 0, so empty and null stay distinct after reading.
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (deliveryMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryMethods.size)
            deliveryMethods.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Single objects write only the flag and the object itself, with no size.
        if (reviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reviews.writeToParcel(parcel, flags)
        }
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(links.size)
            links.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (videos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videos.size)
            videos.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (exhibitions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exhibitions.size)
            exhibitions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if(header == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            header.writeToParcel(parcel, flags)
        }


        if(brandProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brandProfile.writeToParcel(parcel, flags)
        }

        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (table == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            table.writeToParcel(parcel, flags)
        }


        // Footer is the last value written and must stay the last value read in createFromParcel.
        if(footer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            footer.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field writes a file descriptor into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ProductDetailItem> {
        override fun createFromParcel(parcel: Parcel): ProductDetailItem {

            // Kotlin evaluates the named arguments in the order they are written here, so this
            // order, not the constructor's, decides the read sequence and must match
            // writeToParcel.
            return ProductDetailItem(
                title = parcel.readString(),
                description = parcel.readString(),
                bullets = parcel.createStringArrayList(),
                itemType = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The non-null assertion relies on the writer always writing the name right
                    // after a flag of 1.
                    ItemType.valueOf(parcel.readString()!!)
                },
                key = if (parcel.readInt() == 0) {
                    null
                } else {
                    KeyType.valueOf(parcel.readString()!!)
                },
                destinationUrl = parcel.readString(),
                products = if(parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Exactly the number of elements recorded by the writer is read, which leaves
                    // the parcel positioned at the next field's flag.
                    arrayListOf<Product>().apply {
                        repeat(size) {
                            // parcelableCreator finds the Creator of Product through its reified
                            // type, while most other fields here call the CREATOR of their type
                            // directly.
                            add(parcelableCreator<Product>().createFromParcel(parcel))
                        }
                    }
                },
                images = if(parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    arrayListOf<ImageDisplayItem>().apply {
                        repeat(size) {
                            add(ImageDisplayItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                deliveryMethods = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    arrayListOf<ProductDeliveryMethodItem>().apply {
                        repeat(size) {
                            add(ProductDeliveryMethodItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                reviews = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reviews are a single object, so no size is read before it.
                    parcelableCreator<ProductReview>().createFromParcel(parcel)
                },
                links = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    arrayListOf<LinkDisplayItem>().apply {
                        repeat(size) {
                            add(LinkDisplayItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                videos = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    arrayListOf<ProductVideo>().apply {
                        repeat(size) {
                            add(ProductVideo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                exhibitions = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    arrayListOf<ProductExhibition>().apply {
                        repeat(size) {
                            add(ProductExhibition.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                header = if (parcel.readInt() == 0) {
                    null
                } else {
                    ProductDescriptionHeader.CREATOR.createFromParcel(parcel)
                },
                brandProfile = if (parcel.readInt() == 0) {
                    null
                } else {
                    BrandProfile.CREATOR.createFromParcel(parcel)
                },
                items = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    arrayListOf<GenericDisplayItem>().apply {
                        repeat(size) {
                            add(GenericDisplayItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                table = if (parcel.readInt() == 0) {
                    null
                } else {
                    ProductSizeTable.CREATOR.createFromParcel(parcel)
                },
                footer = if (parcel.readInt() == 0) {
                    null
                } else {
                    ProductDetailFooter.CREATOR.createFromParcel(parcel)
                }
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ProductDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
