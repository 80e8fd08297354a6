/*
 * Represents one style feed entry as a nullable kind tag plus optional user, post and product-tag
 * payloads, parsed by Moshi and made Parcelable by hand. writeToParcel writes each field as an int
 * presence flag (0 means absent, 1 means present) followed by the value when present. CREATOR
 * reads the same flags and values in the same order. The write and read sides must therefore
 * change together, or every later field is read from the wrong position.
 */
package com.dorrivan.kream.models.social

@com.squareup.moshi.JsonClass(generateAdapter = true)
data class StyleFeedItem(
        @com.squareup.moshi.Json(name = "item_type") val itemType: ItemType?,
        @com.squareup.moshi.Json(name = "social_user") val socialUser: SocialUser?,
        @com.squareup.moshi.Json(name = "social_post") val socialPost: SocialPost?,
        @com.squareup.moshi.Json(name = "image_product_tag") val productTag: ProductTag?
        ) : android.os.Parcelable {
    /**
     * Moshi maps these snake_case names, but a parcel stores the Kotlin constant name, which
     * CREATOR passes to valueOf. Renaming a constant changes what the parcel can hold.
     */
    enum class ItemType {
        @com.squareup.moshi.Json(name = "social_post") SocialPost,
        @com.squareup.moshi.Json(name = "social_user") SocialUser,
        /** A product tagged in a post (a user's tagged products): its productTag is set. */
        @com.squareup.moshi.Json(name = "image_product_tag") ImageProductTag
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // Example: a SocialPost item with only socialPost set writes 1, "SocialPost", 0, then 1
        // with the post data, then 0.
        if (itemType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(itemType.name)
        }
        if (socialUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            socialUser.writeToParcel(out, flags)
        }
        if (socialPost == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            socialPost.writeToParcel(out, flags)
        }
        if (productTag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            productTag.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<StyleFeedItem> =  object : android.os.Parcelable.Creator<StyleFeedItem> {
            // Kotlin evaluates the constructor arguments left to right, so each readInt flag is
            // consumed just before its own value. ProductTag is read through the parcelize
            // creator, while SocialUser and SocialPost are read through their own CREATOR fields.
            override fun createFromParcel(parcel: android.os.Parcel): StyleFeedItem = StyleFeedItem(
                if (parcel.readInt() == 0) null else ItemType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else SocialUser.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SocialPost.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<ProductTag>().createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<StyleFeedItem?> = arrayOfNulls(size)
        }
    }
}
