/*
 * Converts SocialUserSuggestItem to and from a JSON object with eight snake_case keys, passing
 * each value to an adapter obtained from the supplied Moshi. fromJson reads the keys in any order
 * into locals and clears one bit of an int mask for each key it sees. toJson writes the keys back
 * in a fixed order. When all eight keys are seen, the primary constructor is called. Otherwise a
 * reflected, defaults-aware constructor is cached in constructorCache and invoked with the mask.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.social.VerifiedType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialUserSuggestItemJsonAdapter(moshi: Moshi) : JsonAdapter<SocialUserSuggestItem>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson match
     * those positions 0 to 7, so reordering keys means renumbering the branches and their mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "display_name",
            "username", "follower_count", "profile_image_url", "verified_type",
            "counter_display", "destination_url")

    /**
     * This one String adapter serves all six string properties. The name argument only labels
     * errors from the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "followerCount")

    private val verifiedTypeAdapter: JsonAdapter<VerifiedType> =
            moshi.adapter(VerifiedType::class.java, emptySet(), "verifiedType")

    /**
     * This is filled on the first object that lacks a key. Volatile makes the stored constructor
     * visible to other threads, and two racing threads both look it up and keep one result.
     */
    @Volatile
    private var constructorCache: Constructor<SocialUserSuggestItem>? = null

    override fun fromJson(reader: JsonReader): SocialUserSuggestItem {
        // All bits start set. Each branch clears one bit (1, 2, 4 … 128) for the property it read,
        // so a bit still set means "use the default".
        var mask0 = -1
        var id: kotlin.String? = null
        var displayName: kotlin.String? = null
        var username: kotlin.String? = null
        // The 0 only gives the local a value. A JSON null for follower_count throws below, and an
        // absent key leaves bit 8 set so the model's default applies.
        var followerCount: Int? = 0
        var profileImageUrl: kotlin.String? = null
        var verifiedType: VerifiedType? = null
        var counterDisplay: kotlin.String? = null
        var destinationUrl: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value. Clearing a bit that is already
                // clear changes nothing.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    username = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    followerCount = intAdapter.fromJson(reader)
                    // followerCount is a non-null Int, so an explicit null is rejected. Every
                    // other property here accepts null.
                    if (followerCount == null) {
                        throw Util.unexpectedNull("followerCount", "follower_count",
                                reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    profileImageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    verifiedType = verifiedTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    counterDisplay = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    destinationUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so the primary constructor can be used without defaults
        if (mask0 == 0xffffff00.toInt()) {
            // Clearing bits 1 through 128 from -1 leaves 0xffffff00, so only an object with all
            // eight keys reaches this call. followerCount!! cannot fail because its branch either
            // stored a value or threw.
            return SocialUserSuggestItem(
                    id = id,
                    displayName = displayName,
                    userName = username,
                    followerCount = followerCount!!,
                    profileImageUrl = profileImageUrl,
                    verifiedType = verifiedType,
                    counterDisplay = counterDisplay,
                    destinationUrl = destinationUrl
            )
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<SocialUserSuggestItem> =
                    this.constructorCache ?: SocialUserSuggestItem::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            String::class.java, VerifiedType::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // Arguments are the eight properties in declaration order, then the mask, then null
            // for the marker. For example, an object with only id and follower_count gives -1 & ~1
            // & ~8 = 0xfffffff6, so the other six properties take their defaults.
            return localConstructor.newInstance(
                    id,
                    displayName,
                    username,
                    followerCount,
                    profileImageUrl,
                    verifiedType,
                    counterDisplay,
                    destinationUrl,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocialUserSuggestItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, even for null values. Whether nulls appear in the output depends
        // on the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value_!!.id)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("username")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("follower_count")
        intAdapter.toJson(writer, value_.followerCount)
        writer.name("profile_image_url")
        stringAdapter.toJson(writer, value_.profileImageUrl)
        writer.name("verified_type")
        verifiedTypeAdapter.toJson(writer, value_.verifiedType)
        writer.name("counter_display")
        stringAdapter.toJson(writer, value_.counterDisplay)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value_.destinationUrl)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("SocialUserSuggestItem").append(')')
        return sb.toString()
    }
}
