/*
 * Defines the parcelable arguments for the filter screen, with one variant for each place it is
 * opened from: category sub, search, shop feed, brand feed and brand store. The interface exposes
 * the values the variants share (destination key, screen name, filter response and excluded filter
 * pair), so callers can read them without branching on the variant. Each variant writes its own
 * Parcel layout by hand. Its writeToParcel writes fields in a fixed order, and its Creator reads
 * them back in exactly that order, so the two must always be edited together.
 */
package com.dorrivan.kream.ui.shop.filter

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.ui.search.SearchTabItem

sealed interface FilterArgs : Parcelable {

    /**
     * Every variant returns its own destinationKey here, so the value may be null for any of them.
     */
    val destinationKeyOrNull: String?

    val nonNullScreenName: String

    /**
     * This may be null: writeParcelable writes a null marker and readParcelable turns it back into
     * null.
     */
    val filterResponse: ProductFilterResponse?

    val excludeFilterInfo: Pair<String, String>?

    data class CategorySub(
        val screenName: String,
        val destinationKey: String?,
        override val filterResponse: ProductFilterResponse?,
        val quick: Boolean = false,
        override val excludeFilterInfo: Pair<String, String>? = null,
    ) : FilterArgs {
        override val destinationKeyOrNull: String?
            get() = destinationKey

        override val nonNullScreenName: String
            get() = screenName

        // Returning 0 declares that no variant carries file descriptors in its parcel contents.
        override fun describeContents(): Int {
            return 0
        }

        // The layout is screenName, destinationKey, filterResponse, quick as an int (1 or 0), then
        // excludeFilterInfo. CategorySubCreator reads these back in the same sequence.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(screenName)
            parcel.writeString(destinationKey)
            parcel.writeParcelable(filterResponse, flags)
            parcel.writeInt(if (quick) 1 else 0)
            // Kotlin's Pair is Serializable, so the pair goes in whole, and a null pair comes back
            // as null.
            parcel.writeSerializable(excludeFilterInfo)
        }

        companion object {
            @JvmField
            val CREATOR = CategorySubCreator()
        }

        class CategorySubCreator : Parcelable.Creator<CategorySub> {
            /**
             * The cast is unchecked because readSerializable returns Serializable and the Pair's
             * type arguments are erased. screenName uses !! because it was written from a non-null
             * property, so a null here means the parcel layout does not match.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): CategorySub = CategorySub(
                screenName = parcel.readString()!!,
                destinationKey = parcel.readString(),
                filterResponse = parcel.readParcelable(CategorySub::class.java.classLoader),
                quick = parcel.readInt() != 0,
                excludeFilterInfo = parcel.readSerializable() as Pair<String, String>?,
            )

            /**
             * This returns an array of nulls of the requested size, as Parcelable.Creator expects.
             */
            override fun newArray(size: Int): Array<CategorySub?> = arrayOfNulls(size)
        }
    }

    /**
     * The secondary constructor below turns a null screenName into an empty string. It builds
     * excludeFilterInfo only when both the key and the category are present: quickFilterKey "k"
     * with categoryId "c" gives ("k", "c"), and a null for either gives null.
     */
    data class Search(
        val tab: SearchTabItem,
        val screenName: String,
        val destinationKey: String?,
        override val filterResponse: ProductFilterResponse?,
        val keyword: String? = null,
        val quick: Boolean = false,
        override val excludeFilterInfo: Pair<String, String>? = null,
    ) : FilterArgs {
        override val destinationKeyOrNull: String?
            get() = destinationKey

        override val nonNullScreenName: String
            get() = screenName

        /**
         * The shop search's form (its result view model's call): the product tab, the search's category left out of
         * the sheet under its quick filter's key.
         */
        constructor(
            categoryId: String?,
            screenName: String?,
            destinationKey: String?,
            filterResponse: ProductFilterResponse?,
            keyword: String?,
            quick: Boolean,
            quickFilterKey: String?,
        ) : this(
            SearchTabItem.ProductTab,
            screenName.orEmpty(),
            destinationKey,
            filterResponse,
            keyword,
            quick,
            if (quickFilterKey != null && categoryId != null) quickFilterKey to categoryId else null,
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The tab is stored by its name and restored with SearchTabItem.valueOf. Renaming a tab
         * therefore makes parcels written under the old name fail to restore, with an exception.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tab.name)
            parcel.writeString(screenName)
            parcel.writeString(destinationKey)
            parcel.writeParcelable(filterResponse, flags)
            // The keyword is nullable and sits between filterResponse and quick, which sets
            // Search's layout apart from CategorySub's.
            parcel.writeString(keyword)
            parcel.writeInt(if (quick) 1 else 0)
            parcel.writeSerializable(excludeFilterInfo)
        }

        companion object {
            @JvmField
            val CREATOR = SearchCreator()
        }

        class SearchCreator : Parcelable.Creator<Search> {
            /**
             * Fields are read in the order writeToParcel wrote them: tab, screenName,
             * destinationKey, filterResponse, keyword, quick, excludeFilterInfo.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Search = Search(
                tab = SearchTabItem.valueOf(parcel.readString()!!),
                screenName = parcel.readString()!!,
                destinationKey = parcel.readString(),
                filterResponse = parcel.readParcelable(Search::class.java.classLoader),
                keyword = parcel.readString(),
                quick = parcel.readInt() != 0,
                excludeFilterInfo = parcel.readSerializable() as Pair<String, String>?,
            )

            /**
             * Same as the other creators: an array of nulls of the given size.
             */
            override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
        }
    }

    /**
     * Unlike CategorySub and Search, quick has no default here, so every caller must pass it.
     */
    data class ShopFeed(
        val tabKey: String,
        val screenName: String,
        val destinationKey: String?,
        override val filterResponse: ProductFilterResponse?,
        val quick: Boolean,
        override val excludeFilterInfo: Pair<String, String>? = null,
    ) : FilterArgs {
        override val destinationKeyOrNull: String?
            get() = destinationKey

        override val nonNullScreenName: String
            get() = screenName

        override fun describeContents(): Int {
            return 0
        }

        /**
         * tabKey comes first and is non-null, and ShopFeedCreator reads it back with !!.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tabKey)
            parcel.writeString(screenName)
            parcel.writeString(destinationKey)
            parcel.writeParcelable(filterResponse, flags)
            parcel.writeInt(if (quick) 1 else 0)
            parcel.writeSerializable(excludeFilterInfo)
        }

        companion object {
            @JvmField
            val CREATOR = ShopFeedCreator()
        }

        class ShopFeedCreator : Parcelable.Creator<ShopFeed> {
            /**
             * The read order mirrors writeToParcel: tabKey, screenName, destinationKey,
             * filterResponse, quick, excludeFilterInfo.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ShopFeed = ShopFeed(
                tabKey = parcel.readString()!!,
                screenName = parcel.readString()!!,
                destinationKey = parcel.readString(),
                filterResponse = parcel.readParcelable(ShopFeed::class.java.classLoader),
                quick = parcel.readInt() != 0,
                excludeFilterInfo = parcel.readSerializable() as Pair<String, String>?,
            )

            /**
             * Same as the other creators: an array of nulls of the given size.
             */
            override fun newArray(size: Int): Array<ShopFeed?> = arrayOfNulls(size)
        }
    }

    /**
     * This is ShopFeed's layout with brandName added after destinationKey.
     */
    data class BrandFeed(
        val tabKey: String,
        val screenName: String,
        val destinationKey: String?,
        val brandName: String,
        override val filterResponse: ProductFilterResponse?,
        val quick: Boolean,
        override val excludeFilterInfo: Pair<String, String>? = null,
    ) : FilterArgs {
        override val destinationKeyOrNull: String?
            get() = destinationKey

        override val nonNullScreenName: String
            get() = screenName

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tabKey)
            parcel.writeString(screenName)
            parcel.writeString(destinationKey)
            // brandName goes before filterResponse, and BrandFeedCreator must read it at the same
            // position.
            parcel.writeString(brandName)
            parcel.writeParcelable(filterResponse, flags)
            parcel.writeInt(if (quick) 1 else 0)
            parcel.writeSerializable(excludeFilterInfo)
        }

        companion object {
            @JvmField
            val CREATOR = BrandFeedCreator()
        }

        class BrandFeedCreator : Parcelable.Creator<BrandFeed> {
            /**
             * brandName, like tabKey and screenName, is read with !! because it was written from a
             * non-null property.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): BrandFeed = BrandFeed(
                tabKey = parcel.readString()!!,
                screenName = parcel.readString()!!,
                destinationKey = parcel.readString(),
                brandName = parcel.readString()!!,
                filterResponse = parcel.readParcelable(BrandFeed::class.java.classLoader),
                quick = parcel.readInt() != 0,
                excludeFilterInfo = parcel.readSerializable() as Pair<String, String>?,
            )

            /**
             * Same as the other creators: an array of nulls of the given size.
             */
            override fun newArray(size: Int): Array<BrandFeed?> = arrayOfNulls(size)
        }
    }

    /**
     * BrandStore has no quick flag, so its parcel layout contains no int.
     */
    data class BrandStore(
        val tabKey: String,
        val screenName: String,
        val destinationKey: String?,
        val brandName: String,
        override val filterResponse: ProductFilterResponse?,
        override val excludeFilterInfo: Pair<String, String>? = null,
    ) : FilterArgs {
        override val destinationKeyOrNull: String?
            get() = destinationKey

        override val nonNullScreenName: String
            get() = screenName

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is tabKey, screenName, destinationKey, brandName, filterResponse,
         * excludeFilterInfo.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tabKey)
            parcel.writeString(screenName)
            parcel.writeString(destinationKey)
            parcel.writeString(brandName)
            parcel.writeParcelable(filterResponse, flags)
            parcel.writeSerializable(excludeFilterInfo)
        }

        companion object {
            @JvmField
            val CREATOR = BrandStoreCreator()
        }

        class BrandStoreCreator : Parcelable.Creator<BrandStore> {
            /**
             * The reads match BrandStore's writeToParcel; adding a quick field would require a
             * matching read and write at the same position.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): BrandStore = BrandStore(
                tabKey = parcel.readString()!!,
                screenName = parcel.readString()!!,
                destinationKey = parcel.readString(),
                brandName = parcel.readString()!!,
                filterResponse = parcel.readParcelable(BrandStore::class.java.classLoader),
                excludeFilterInfo = parcel.readSerializable() as Pair<String, String>?,
            )

            /**
             * Same as the other creators: an array of nulls of the given size.
             */
            override fun newArray(size: Int): Array<BrandStore?> = arrayOfNulls(size)
        }
    }
}
