/*
 * Converts SocialPostParam to and from a JSON object with snake_case keys, handing each property
 * to a Moshi adapter built once in the constructor. fromJson accepts keys in any order, matches
 * them against options by index, and records in mask0 which optional keys were present.
 * aspect_ratio and text must be present and non-null. When every optional key was seen, the data
 * class constructor is called directly; otherwise a cached reflective call lets SocialPostParam
 * apply its own defaults for the absent ones.
 */
package com.dorrivan.kream.services.social

import com.dorrivan.kream.models.social.SocialPostTag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialPostParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPostParam>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * must keep this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images", "videos",
            "aspect_ratio", "text", "id", "post_tags", "title")

    private val imagesAdapter: JsonAdapter<List<SocialImageParam>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, SocialImageParam::class.java),
            emptySet(), "images")

    private val videosAdapter: JsonAdapter<List<SocialVideoParam>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, SocialVideoParam::class.java),
            emptySet(), "videos")

    private val aspectRatioAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "aspectRatio")

    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val postTagsAdapter: JsonAdapter<List<SocialPostTag>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, SocialPostTag::class.java),
            emptySet(), "postTags")

    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Looked up on the first read that lacks an optional key and then reused; volatile makes the
     * stored reference visible to other threads sharing this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<SocialPostParam>? = null

    override fun fromJson(reader: JsonReader): SocialPostParam {
        reader.beginObject()
        // Every bit starts set, meaning "use the default". Bits 0, 1, 4, 5 and 6 match the
        // parameter positions of images, videos, id, post_tags and title, and each is cleared when
        // its key is read, even if the value is null.
        var mask0 = -1
        var images: List<SocialImageParam>? = null
        var videos: List<SocialVideoParam>? = null
        var aspectRatio: Float? = null
        var text: String? = null
        var id: Int? = null
        var postTags: List<SocialPostTag>? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    images = imagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    videos = videosAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // aspect_ratio and text have no defaults and never touch mask0. An explicit null
                // throws here, and an absent key throws missingProperty after the loop.
                2 -> aspectRatio = aspectRatioAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("aspectRatio",
                            "aspect_ratio", reader)
                3 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                4 -> {
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    postTags = postTagsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    title = titleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff8c is all ones with exactly those five bits cleared, so it means every optional
        // key was seen. For example, JSON without title leaves bit 6 set, giving 0xffffffcc, which
        // takes the reflective branch.
        if (mask0 == 0xffffff8c.toInt()) {
            return SocialPostParam(
                images = images,
                videos = videos,
                aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio",
                        "aspect_ratio", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                id = id,
                postTags = postTags,
                title = title
            )
        } else {
            // The defaults-aware constructor takes the seven properties, then the Int bit mask,
            // then a marker argument, and getDeclaredConstructor needs exactly those parameter
            // types.
            val localConstructor = constructorRef ?:
                SocialPostParam::class.java.getDeclaredConstructor(java.util.List::class.java,
                    java.util.List::class.java, Float::class.javaPrimitiveType, String::class.java,
                    Int::class.javaObjectType, java.util.List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with their declared defaults,
            // and the trailing null fills the marker slot. An explicit JSON null for images
            // therefore stays null, while a missing images key takes the default.
            return localConstructor.newInstance(images, videos, aspectRatio ?:
                    throw Util.missingProperty("aspectRatio", "aspect_ratio", reader),
                        text ?: throw Util.missingProperty("text", "text", reader), id,
                            postTags, title, mask0, null)
        }
    }

    /**
     * Nullable values must be written through a nullSafe wrapper, which emits JSON null instead of
     * reaching this throw.
     */
    override fun toJson(writer: JsonWriter, value: SocialPostParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)

        writer.name("videos")
        videosAdapter.toJson(writer, value.videos)

        writer.name("aspect_ratio")
        aspectRatioAdapter.toJson(writer, value.aspectRatio)

        writer.name("text")
        textAdapter.toJson(writer, value.text)

        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("post_tags")
        postTagsAdapter.toJson(writer, value.postTags)

        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of the resulting string.
     */
    override fun toString(): String {
        return StringBuilder(37)
                .append("GeneratedJsonAdapter(").append("SocialPostParam").append(')')
                .toString()
    }
}
