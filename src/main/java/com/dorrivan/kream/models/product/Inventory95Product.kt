/*
 * Holds one product record that a Moshi-generated adapter decodes from snake_case JSON keys, and
 * presents it through the ProductDetails interface, with several interface properties computed
 * from or delegated to the constructor fields. It also implements Parcelable by hand.
 * writeToParcel writes every field in a fixed order, and each nullable non-string field is
 * preceded by a 0/1 presence flag. ParcelCreator reads the fields back in exactly that order, and
 * the CREATOR companion field exposes it to the Android framework. isSoldOut and isCache are var,
 * so they can change after construction, and isOnSale reads isSoldOut at each access.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

/**
 * The adapter builds instances through this constructor, so id, isSoldOut, name, imageUrls and
 * category are required JSON keys: they have non-null types and no defaults, and decoding fails if
 * they are absent or null.
 */
@JsonClass(generateAdapter = true)
@Immutable
data class Inventory95Product(
    override val id: Int,
    @Json(name = "product_id")
    val productId: Int?,
    @Json(name = "product_option")
    val productOption: ProductOption?,
    val price: Double?,
    @Json(name = "is_sold_out")
    var isSoldOut: Boolean,
    @Json(name = "translated_name")
    val translatedName: String?,
    override val name: String,
    @Json(name = "image_urls")
    override val imageUrls: List<String>,
    @Json(name = "reference_price")
    val referencePrice: Double?,
    @Json(name = "additional_info")
    val additionalInfo: Inventory95AdditionalInfo?,
    val items: List<Inventory95ProductItem>?,
    @Json(name = "style_code")
    val styleCode: String?,
    val category: String,
    override val notice: ProductNotice?=null,
    override val warning: ProductReleaseWarning?=null,
    override val brand: ProductExtraBrand?=null, //Brand
    @Json(name = "shop_category_id")
    val shopCategoryId: Int?=null,
    @Json(name = "shop_category_name")
    val shopCategoryName: String?,
    override var isCache: Boolean=false
) : ProductDetails, Parcelable {

    /**
     * True exactly when the additional_info object was present and non-null.
     */
    override val isActive: Boolean
        get() = (additionalInfo != null)

    fun setWishlisted(value: Boolean) {
        this.isCache = value
    }

    /**
     * Falls back to false when additionalInfo is missing or its isSharable is null.
     */
    override val isLimited: Boolean
        get() = additionalInfo?.isSharable ?: false

    /**
     * Percentage drop from referencePrice to price, truncated toward zero. For example, reference
     * 200.0 and price 150.0 give (50/200)*100 = 25, and a null price counts as 0.0, giving 100.
     */
    val pickCount: Int
        get() {
            // A null referencePrice yields 0. With a zero referencePrice the division produces NaN
            // or an infinity, which Kotlin's toInt turns into 0 or the Int bounds.
            val discountRate: Int = if (referencePrice != null) {
                (((referencePrice - (price ?: 0.0)) / referencePrice) * 100.0).toInt()
            } else {
                0
            }
            return discountRate
        }

    override val discountRate: Int?
        get() = productId


    val modelNumber: String
        get() = "#f4f4f4"
    override val salesType: String
        get() = category

    override val isExclusive: Boolean
        get() = false
    val option: ProductOption?
        get() = productOption

    override val color: String?
        get() = styleCode

    override val subtitle: String?
        get() = additionalInfo?.shareUrl

    /**
     * Uses the ProductDetails default, because no field here supplies an image URL of its own.
     */
    override val imageUrl: String?
        get() = super.imageUrl
    override val thumbnailUrl: String?
        get() = translatedName
    val releaseDate: String?
        get() = null

    override val videoUrl: String?
        get() = super.videoUrl

    /**
     * Both conditions must hold, so a product marked sold out is never on sale, whatever the
     * interface default reports.
     */
    override val isOnSale: Boolean
        get() = !isSoldOut && super.isOnSale

    fun getExtraDeliveryMethod(): ProductExtraDeliveryMethod? {
        return additionalInfo?.deliveryMethod
    }

    fun isAdditionalInfoEnabled(): Boolean {
        return additionalInfo?.isProductBannerApplicable ?: false
    }


    /**
     * Zero declares that the parcel contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format. Any field that is added, removed or reordered must
     * be changed identically in ParcelCreator.createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        // A 0 flag means null. A 1 flag is followed by the value, which lets the reader tell null
        // apart from a real 0.
        if (this.productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.productId)
        }
        if (this.productOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.productOption.writeToParcel(parcel, flags)
        }
        if (this.price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.price)
        }
        // Booleans travel as ints, 1 for true and 0 for false.
        parcel.writeInt(if (this.isSoldOut) 1 else 0)
        // writeString handles null itself, so nullable strings need no separate presence flag.
        parcel.writeString(this.translatedName)
        parcel.writeString(this.name)
        parcel.writeStringList(this.imageUrls)
        if (this.referencePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.referencePrice)
        }
        if (this.additionalInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.additionalInfo.writeToParcel(parcel, flags)
        }
        // A non-null list, even an empty one, is written as flag 1, then its size, then each item.
        // The reader uses that size to know how many items to rebuild.
        if (this.items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.items.size)
            for (item in this.items) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.styleCode)
        parcel.writeString(this.category)
        if (this.notice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.notice.writeToParcel(parcel, flags)
        }
        if (this.warning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.warning.writeToParcel(parcel, flags)
        }
        if (this.brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.brand.writeToParcel(parcel, flags)
        }
        if (this.shopCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.shopCategoryId)
        }
        parcel.writeString(this.shopCategoryName)
        // isCache is written last, so it must also be the last value read.
        parcel.writeInt(if (this.isCache) 1 else 0)
    }

    /**
     * Rebuilds a product by mirroring writeToParcel step by step. Each presence flag decides
     * whether the next value is read at all.
     */
    class ParcelCreator : Parcelable.Creator<Inventory95Product> {
        override fun createFromParcel(parcel: Parcel): Inventory95Product {
            val id = parcel.readInt()
            val productId = if (parcel.readInt() == 0) null else parcel.readInt()
            val productOption = if (parcel.readInt() == 0) null else ProductOption.CREATOR.createFromParcel(parcel)
            val price = if (parcel.readInt() == 0) null else parcel.readDouble()
            val isSoldOut = parcel.readInt() != 0
            val translatedName = parcel.readString()
            // The !! relies on writeToParcel always writing the non-null name. The same applies to
            // category below.
            val name = parcel.readString()!!
            val imageUrls = parcel.createStringArrayList() as List<String>
            val referencePrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val additionalInfo = if (parcel.readInt() == 0) null else parcelableCreator<Inventory95AdditionalInfo>().createFromParcel(parcel)
            // The list is presized from the count written before the items, and an empty list
            // stays empty instead of becoming null.
            val itemList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val items = ArrayList<Inventory95ProductItem>(size)
                for (i in 0 until size) {
                    items.add( Inventory95ProductItem.CREATOR.createFromParcel(parcel))
                }
                items
            }
            val styleCode = parcel.readString()
            val category = parcel.readString()!!
            val notice = if (parcel.readInt() == 0) null else ProductNotice.CREATOR.createFromParcel(parcel)
            val warning = if (parcel.readInt() == 0) null else ProductReleaseWarning.CREATOR.createFromParcel(parcel)
            val brand = if (parcel.readInt() == 0) null else ProductExtraBrand.CREATOR.createFromParcel(parcel)
            val shopCategoryId = if (parcel.readInt() == 0) null else parcel.readInt()
            val shopCategoryName = parcel.readString()
            val isCache = parcel.readInt() != 0

            return Inventory95Product(
                id,
                productId,
                productOption,
                price,
                isSoldOut,
                translatedName,
                name,
                imageUrls,
                referencePrice,
                additionalInfo,
                itemList,
                styleCode,
                category,
                notice,
                warning,
                brand,
                shopCategoryId,
                shopCategoryName,
                isCache
            )
        }

        /**
         * Used by the framework when unparcelling arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<Inventory95Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Inventory95Product> = ParcelCreator()
    }


}
